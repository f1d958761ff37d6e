package contract

import com.elvivan.module.common.bean.WebsiteConfigBean
import mvp.BasePresenter
import mvp.BaseView

/**
 * The subscription management page: asking for customer service loads the help config first.
 */
interface SubscribeManagerContract {
    interface SubscribeManagerView : BaseView {
        /** The help config loaded: the help and service page opens with it. */
        fun navigateToHelpAndService(websiteConfigBean: WebsiteConfigBean)
    }

    interface Presenter : BasePresenter<SubscribeManagerView> {
        fun requestCustomerService()
    }
}
