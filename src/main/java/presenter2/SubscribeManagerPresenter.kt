/*
 * Fetches the refund status from the server, parsing it as a WebsiteConfigBean, and shows a
 * loading message while the request runs. The view then receives either the parsed result or the
 * error's message.
 */
package presenter2

import com.elvivan.module.common.bean.WebsiteConfigBean
import com.rxjava.rxlife.lifeOnMain
import errors.ErrorUtils
import base.BasePresenter
import contract.SubscribeManagerContract
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

class SubscribeManagerPresenter @Inject constructor(): BasePresenter<SubscribeManagerContract.SubscribeManagerView>(),SubscribeManagerContract.Presenter
{
    override fun requestCustomerService()
    {
        view.showLoading("请稍后")
        val param = RxHttp.get("/index/help/getRefundStatus")
        // Both outcomes hide the loading indicator before reporting, and the subscription is bound
        // to the view's lifecycle provider.
        param.toObservableResponse<WebsiteConfigBean>().lifeOnMain(view.lifecycleProvider()).subscribe({
            view.hideLoading()
            view.navigateToHelpAndService(it)
        }, {
            view.hideLoading()
            view.showError(ErrorUtils.errorMessage(it))
        })
    }
}
