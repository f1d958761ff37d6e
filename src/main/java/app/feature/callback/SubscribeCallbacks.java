package app.feature.callback;

import com.elvivan.module.common.bean.CheckMemberBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mvp.BasePresenter;
import mvp.BaseView;

/**
 * Collection of subscribe-related callback interfaces.
 */
public final class SubscribeCallbacks {

    /**
     * Subscribe state listener contract.
     */
    public interface SubscribeListener extends BaseView {
        /**
         * This has the same shape as CopywritingListener.onCopywritingMessage: an int messageType,
         * the text, and an extra carrying Nullable.
         */
        void onSubscribeMessage(int messageType, @NonNull String text, @Nullable String extra);

        void onSubscribeOpen();

        void onSubscribeFinish();

        void onSubscribeClose();

        void onSubscribeTip(@NonNull String msg);

        void onCheckMember(@NonNull CheckMemberBean bean);
    }

    /**
     * This is bound to SubscribeListener. onMineOpened is the only method here that takes no
     * String argument.
     */
    public interface SubscribeRequestCallbacks extends BasePresenter<SubscribeListener> {
        void onSubscribeRequestStart();

        void onSubscribeCancel(@Nullable String msg);

        void onSubscribeSuccess(@Nullable String messageType);

        void onMineOpened();

        void onSubscribeError(@Nullable String msg);
    }

}
