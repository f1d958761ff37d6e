/*
 * Declares a copywriting contract: CopywritingListener, the BasePresenter type argument, receives
 * member checks, messages, and start, end and error events, while CopywritingRewriteCallbacks
 * carries rewrite progress and sends rewrite messages.
 */
package app.feature.callback;

import com.elvivan.module.common.bean.CheckMemberBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mvp.BasePresenter;
import mvp.BaseView;

/**
 * Helper callbacks for the copywriting flows.
 */
public final class CopywritingCallbacks {

    /**
     * Callback for copywriting messages and status changes.
     */
    public interface CopywritingListener extends BaseView {
        void onCheckMember(@NonNull CheckMemberBean bean);

        void onCopywritingMessage(int messageType, @NonNull String text, @Nullable String extra);

        void onCopywritingStart();

        void onCopywritingEnd();

        void onCopywritingError(@NonNull String msg);
    }

    /**
     * Callback for rewriting copywriting flows.
     */
    public interface CopywritingRewriteCallbacks extends BasePresenter<CopywritingListener> {
        void onRewriteStart();

        void onRewriteFinish();

        void onRewriteSuccess(@Nullable String newText);

        /**
         * Overload without extra: it passes null as extra to the three-argument form, so an
         * implementation writes only that one and must accept a null extra.
         */
        default void sendCopywritingRewriteMessage(int messageType, @NonNull String text) {
            sendCopywritingRewriteMessage(messageType, text, null);
        }

        void sendCopywritingRewriteMessage(int messageType, @NonNull String text, @Nullable String extra);
    }

}
