/*
 * Defines the MVP pair for a user screen: the presenter handles page changes, login clicks,
 * logout, a loaded user id and a version check, while the view shows the login page, user info,
 * loading and a version update.
 */
package app.guide.contract;

import com.elvivan.module.common.bean.AppVersionBean;
import com.elvivan.module.common.bean.UserInfoBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mvp.BasePresenter;
import mvp.BaseView;

public final class UserContract {

    public interface View2 extends BaseView {
        void showLoginPage();
        /**
         * The beans here carry NonNull, while onUserIdLoaded's userId carries Nullable.
         * Keep each marker when implementing.
         */
        void showUserInfo(@NonNull UserInfoBean bean);
        void showLoading();

        void showVersionUpdate(@NonNull AppVersionBean bean);
    }

    public interface Presenter extends BasePresenter<View2> {
        void onPageChanged();
        void onLogout();

        void onLoginClick();
        void onUserIdLoaded(@Nullable String userId);

        void checkVersion();
    }
}
