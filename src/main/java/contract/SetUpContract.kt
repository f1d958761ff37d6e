package contract

import com.elvivan.module.common.bean.AppVersionBean
import com.elvivan.module.common.bean.WebsiteConfigBean
import mvp.BasePresenter
import mvp.BaseView

/**
 * The settings screen: the subscription config, the version check and cancelling the account.
 */
interface SetUpContract {
    interface View : BaseView {
        /** The config loaded; isDetailLoader is true when the user asked to open the subscription page. */
        fun onWebsiteConfigLoaded(isDetailLoader: Boolean, websiteConfigBean: WebsiteConfigBean)

        fun onAppVersionLoaded(appVersionBean: AppVersionBean)

        /** The account is gone: the login screen takes over. */
        fun navigateToLogin()
    }

    interface Presenter : BasePresenter<View> {
        fun loadWebsiteConfig(showLoading: Boolean)

        fun checkVersion()

        fun cancelAccount()
    }
}
