/*
 * Binds a phone number to the current (tourist) account: one call requests a verification code,
 * another logs in with number and code while naming this device's tourist account, which the server
 * then gives the number. A successful bind stores the user and reloads the app config. Requests are
 * bound to the view's lifecycle through lifeOnMain().
 */
package app.main.presenter

import app.base.BasePresenter
import app.guide.contract.MainContract
import com.elvivan.module.common.bean.ConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.StringCodec
import com.rxjava.rxlife.lifeOnMain
import config.AppConfig
import errors.ErrorUtils
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

class ModelRegistry @Inject constructor() : BasePresenter<MainContract.View2>(), MainContract.Presenter {

    override fun sendSmsCode(mobile: String?) {
        if (mobile.isNullOrEmpty()) {
            view.showToast("请输入手机号")
            return
        }
        view.showProgress("请稍后", false)
        RxHttp.postForm("/index/login/get_captcha_v2")
            .add("mobile", StringCodec.encrypt("+86$mobile"))
            .toObservableResponse<String>()
            .lifeOnMain(view.lifecycleProvider())
            .subscribe(
                {
                    view.dismissLoading()
                    view.hideLoading()
                },
                {
                    view.dismissLoading()
                    view.showToast(ErrorUtils.getErrorMessage(it))
                }
            )
    }

    /**
     * Logs in with the number and code, naming this device's tourist account in tourist_device so
     * the server binds the number to it. The progress stays up until the app config has loaded.
     */
    override fun bindMobile(mobile: String?, code: String?) {
        if (mobile.isNullOrEmpty()) {
            view.showToast("请输入手机号")
            return
        }
        if (code.isNullOrEmpty()) {
            view.showToast("请输入验证码")
            return
        }
        view.showProgress("请稍后", false)
        RxHttp.postForm("/index/login/login")
            .add("mobile", StringCodec.encrypt("+86$mobile"))
            .add("code", code)
            .add("tourist_device", AppConfig.getTouristDevice())
            .toObservableResponse<UserInfoBean>()
            .lifeOnMain(view.lifecycleProvider())
            .subscribe(
                {
                    AppConfigStore.applyUserInfo(it)
                    requestAppConfig()
                },
                {
                    view.dismissLoading()
                    view.showToast(ErrorUtils.getErrorMessage(it))
                }
            )
    }

    /** The bind counts as done whether or not the config loads. */
    private fun requestAppConfig() {
        RxHttp.get("/index/Preloadads/appConfig")
            .toObservableResponse<ConfigBean>()
            .lifeOnMain(view.lifecycleProvider())
            .subscribe(
                {
                    AppConfigStore.applyRemoteConfig(it)
                    view.dismissLoading()
                    view.showLoading()
                },
                {
                    AppConfigStore.applyRemoteConfig(null)
                    view.dismissLoading()
                    view.showLoading()
                }
            )
    }
}
