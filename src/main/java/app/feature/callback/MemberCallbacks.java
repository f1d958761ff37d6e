package app.feature.callback;

import com.elvivan.module.common.bean.CheckMemberBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
        void onCheckMember(@NonNull CheckMemberBean bean);

        void onMemberStart();

        /**
         * messageType is a String carrying Nullable, while the onCheckMember bean carries
         * NonNull.
         */
        void onMemberMessage(@Nullable String messageType);

        void onMemberEnd();
    }

    /**
     * This is bound to MemberListener through the BasePresenter type argument. Every String
     * argument here carries Nullable.
     */
    public interface MemberRequestCallbacks extends BasePresenter<MemberListener> {
        void onMemberRequestStart();

        void onMemberSuccess(@Nullable String msg);

        void onMemberTip(@Nullable String tip);

        void onMemberError(@Nullable String msg);
    }

}
