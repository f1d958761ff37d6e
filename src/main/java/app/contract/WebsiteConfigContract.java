/*
 * Pairs the website-config presenter with its view. The presenter handles login, logout,
 * refreshing the config, loading user info and the privacy choice. The view shows the config, the
 * user, a login dialog and the logout result.
 */
package app.contract;

import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.bean.WebsiteConfigBean;

import app.annotation.NonNull2;
import app.annotation.Nullable2;
import app.mvp.BasePresenter;
import app.mvp.GoodsUseAgreement;

/**
 * 网站配置契约
 */
public final class WebsiteConfigContract {
    public interface WebsiteConfigPresenter extends BasePresenter<WebsiteConfigView> {
        void logout();

        void refreshConfig();

        void loadUserInfo();

        /**
         * code may be null.
         */
        void login(@Nullable2 String code);

        void setPrivacyAccepted(boolean accepted);
    }

    public interface WebsiteConfigView extends GoodsUseAgreement {
        void showWebsiteConfig(@NonNull2 WebsiteConfigBean config);

        void showUserInfo(@NonNull2 UserInfoBean user);

        void showLoginDialog();

        /**
         * Delivers the privacy acceptance flag together with the non-null config.
         */
        void showPrivacyConfig(boolean accepted, @NonNull2 WebsiteConfigBean config);

        void onLogout();
    }
}
