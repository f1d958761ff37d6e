/*
 * The view receives member-check beans, paired result strings, a count and an error signal; its
 * presenter starts with onStart and reports a single message marked @Nullable2.
 */
package app.contract2;

import com.elvivan.module.common.bean.CheckMemberBean;

import mvp.BasePresenter;
import mvp.BaseView;
import app.annotation.NonNull2;
import app.annotation.Nullable2;

public final class MemberCheckContract {

    public interface MemberCheckView extends BaseView {

        void showMemberState(@NonNull2 CheckMemberBean data);

        void startDownload();

        void showResult(@NonNull2 String message, @NonNull2 String value);

        void showCount(int count);

        void showError();
    }

    public interface MemberCheckPresenter extends BasePresenter<MemberCheckView> {
        void onStart();

         void reportMessage(@Nullable2 String message);
    }

} //class end
