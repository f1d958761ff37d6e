/*
 * Runs three server calls for its view, each built the same way: build an RxHttp request, bind it
 * to the view's lifecycle, then hide the loading indicator and hand the view either the result or
 * an error message. The presenter keeps no state of its own and works only through the view from
 * BasePresenter.
 */
package presenter2

import com.blankj.utilcode.util.AppUtils
import com.elvivan.module.common.bean.AppVersionBean
import com.elvivan.module.common.bean.WebsiteConfigBean
import com.rxjava.rxlife.lifeOnMain
import errors.ErrorUtils
import base.BasePresenter
import contract.SetUpContract
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

class SetUpPresenter @Inject constructor(): BasePresenter<SetUpContract.View>(), SetUpContract.Presenter
{
    override fun loadWebsiteConfig(showLoading: Boolean)
    {
        // showLoading also decides whether a failure is reported, and it is passed on to
        // showWebsiteConfig.
        if (showLoading)
        {
            view.showLoading("请稍后")
        }
        val param = RxHttp.get("/index/help/getSubOrderInfo")
        // Binding with life ties the subscription to the view's lifecycle provider.
        param.toObservableResponse<WebsiteConfigBean>().lifeOnMain(view.lifecycleProvider()).subscribe({
            view.hideLoading()
            view.onWebsiteConfigLoaded(showLoading, it)
        }, {
            view.hideLoading()
            if (showLoading)
            {//后台加载不显示错误信息
                view.showError(ErrorUtils.errorMessage(it))
            }
        })
    }

    override fun checkVersion()
    {
        view.showLoading("请稍后")
        var param= RxHttp.postForm("/index/version/checkVersion")
        // Sends the installed app version name along with fixed platform and is_home fields.
        param.add("version",AppUtils.getAppVersionName())
            .add("platform","Android")
            .add("is_home",0)
        param.toObservableResponse<AppVersionBean>().lifeOnMain(view.lifecycleProvider()).subscribe({


            view.hideLoading()
            view.onAppVersionLoaded(it)
        }, {
            view.hideLoading()
            // Every failure, whatever its cause, shows this fixed message instead of the error's
            // own text.
            view.showError("已经最新版本")
        })
    }

    override fun cancelAccount()
    {
        view.showLoading("请稍后")
        var param= RxHttp.postForm("/index/member/cancelAccount")
        // The body is read as a String, but only success or failure reaches the view.
        param.toObservableResponse<String>().lifeOnMain(view.lifecycleProvider()).subscribe({
            view.hideLoading()
            view.navigateToLogin()
        }, {
            view.hideLoading()
            view.showError(ErrorUtils.errorMessage(it))
        })
    }
}
