package app.feature.callback;

import com.elvivan.module.common.bean.CheckMemberBean;

import fGvxtGxL.ftGvxOvLO_2;
import fGvxtGxL.tfxGt8tftf_2;

import mvp.BasePresenter;
import mvp.BaseView;

/**
 * Callback contracts used by member flows.
 */
public final class MemberCallbacks {

    /**
     * Receives membership-related events.
     */
    public interface MemberListener extends BaseView {
        void onCheckMember(@ftGvxOvLO_2 CheckMemberBean bean);

        void onMemberStart();

        /**
         * messageType is a String carrying tfxGt8tftf_2, while the onCheckMember bean carries
         * ftGvxOvLO_2.
         */
        void onMemberMessage(@tfxGt8tftf_2 String messageType);

        void onMemberEnd();
    }

    /**
     * This is bound to MemberListener through the BasePresenter type argument. Every String
     * argument here carries tfxGt8tftf_2.
     */
    public interface MemberRequestCallbacks extends BasePresenter<MemberListener> {
        void onMemberRequestStart();

        void onMemberSuccess(@tfxGt8tftf_2 String msg);

        void onMemberTip(@tfxGt8tftf_2 String tip);

        void onMemberError(@tfxGt8tftf_2 String msg);
    }

}
