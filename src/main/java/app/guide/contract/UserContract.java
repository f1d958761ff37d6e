package app.guide.contract;

import com.elvivan.module.common.bean.AppVersionBean;
import com.elvivan.module.common.bean.UserInfoBean;

import fGvxtGxL.ftGvxOvLO_2;
import fGvxtGxL.tfxGt8tftf_2;

import mvp.BasePresenter;
import mvp.BaseView;

public final class UserContract {

    public interface View2 extends BaseView {
        void showLoginPage();
        /**
         * The beans here carry ftGvxOvLO_2, while onUserIdLoaded's userId carries tfxGt8tftf_2.
         * Keep each marker when implementing.
         */
        void showUserInfo(@ftGvxOvLO_2 UserInfoBean bean);
        void showLoading();

        void showVersionUpdate(@ftGvxOvLO_2 AppVersionBean bean);
    }

    public interface Presenter extends BasePresenter<View2> {
        void onPageChanged();
        void onLogout();

        void onLoginClick();
        void onUserIdLoaded(@tfxGt8tftf_2 String userId);

        void checkVersion();
    }
}
