package app.feature.callback;

import com.elvivan.module.common.bean.CheckMemberBean;

import fGvxtGxL.ftGvxOvLO_2;
import fGvxtGxL.tfxGt8tftf_2;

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
        /**
         * The same onCheckMember signature appears in the member, subscribe, watermark and
         * same-style listeners.
         */
        void onCheckMember(@ftGvxOvLO_2 CheckMemberBean bean);

        /**
         * messageType is an int here, matching SubscribeListener.onSubscribeMessage.
         */
        void onCopywritingMessage(int messageType, @ftGvxOvLO_2 String text, @tfxGt8tftf_2 String extra);

        void onCopywritingStart();

        void onCopywritingEnd();

        void onCopywritingError(@ftGvxOvLO_2 String msg);
    }

    /**
     * Callback for rewriting copywriting flows.
     */
    public interface CopywritingRewriteCallbacks extends BasePresenter<CopywritingListener> {
        void onRewriteStart();

        void onRewriteFinish();

        void onRewriteSuccess(@tfxGt8tftf_2 String newText);

        /**
         * This forwards with extra set to null, so implementations of the three-argument form must
         * accept a null extra.
         */
        default void sendCopywritingRewriteMessage(int messageType, @ftGvxOvLO_2 String text) {
            sendCopywritingRewriteMessage(messageType, text, null);
        }

        void sendCopywritingRewriteMessage(int messageType, @ftGvxOvLO_2 String text, @tfxGt8tftf_2 String extra);
    }

}
