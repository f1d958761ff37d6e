package app.feature.callback;

import com.elvivan.module.common.bean.CheckMemberBean;

import fGvxtGxL.ftGvxOvLO_2;
import fGvxtGxL.tfxGt8tftf_2;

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
         * the text, and an extra carrying tfxGt8tftf_2.
         */
        void onSubscribeMessage(int messageType, @ftGvxOvLO_2 String text, @tfxGt8tftf_2 String extra);

        void onSubscribeOpen();

        void onSubscribeFinish();

        void onSubscribeClose();

        void onSubscribeTip(@ftGvxOvLO_2 String msg);

        void onCheckMember(@ftGvxOvLO_2 CheckMemberBean bean);
    }

    /**
     * This is bound to SubscribeListener. onMineOpened is the only method here that takes no
     * String argument.
     */
    public interface SubscribeRequestCallbacks extends BasePresenter<SubscribeListener> {
        void onSubscribeRequestStart();

        void onSubscribeCancel(@tfxGt8tftf_2 String msg);

        void onSubscribeSuccess(@tfxGt8tftf_2 String messageType);

        void onMineOpened();

        void onSubscribeError(@tfxGt8tftf_2 String msg);
    }

}
