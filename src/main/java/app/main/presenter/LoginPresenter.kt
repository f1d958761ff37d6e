/*
 * Drives a phone-number login screen: one call requests a verification code, another submits
 * number and code, and a successful login chains into fetching remote configuration. Every request
 * is bound to the view's lifecycle provider through lifeOnMain(), so results reach the views on the main thread. Each call shows a progress dialog
 * first, and each callback path dismisses it.
 */
package app.main.presenter

import app.base.BasePresenter
import config.AppConfig
import app.guide.contract.LoginContract
import errors.ErrorUtils
import com.elvivan.module.common.bean.ConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.StringCodec
import com.rxjava.rxlife.lifeOnMain
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

class LoginPresenter @Inject constructor() : BasePresenter<LoginContract.View2>(), LoginContract.Presenter {


    /**
     * 获取全局的配置
     */
    fun requestAppConfig() {
        val request = RxHttp.get("/index/Preloadads/appConfig")
        val response = request.toObservableResponse<ConfigBean>()
        response.lifeOnMain(view.lifecycleProvider())
            .subscribe(
                {
                    AppConfigStore.applyRemoteConfig(it)
                    view.dismissLoading()
                    view.showLoading()
                },
                {
                    // On failure the store still receives null, so it is updated whether or not
                    // the request succeeded.
                    AppConfigStore.applyRemoteConfig(null)
                    // Both branches end with the same view calls, so the screen moves on whether
                    // the config loaded or not.
                    view.dismissLoading()
                    view.showLoading()
                }
            )
    }

    /**
     * Checks the phone number first, then the code. A missing value shows a toast and returns
     * before any progress is shown or a request is sent.
     */
    override fun savePage(num: String?, userCode: String?, isDevice: Boolean) {
        if (num.isNullOrEmpty()) {
            view.showToast("请输入手机号")
            return
        }
        if (userCode.isNullOrEmpty()) {
            view.showToast("请输入验证码")
            return
        }
        view.showProgress("请稍后", false)
        // The number gets a +86 prefix before encryption; for example, 13800000000 is sent as
        // encrypt("+8613800000000"). tourist_device is filled only when isDevice is true.
        val request = RxHttp.postForm("/index/login/login")
            .add("mobile", StringCodec.encrypt("+86$num"))
            .add("code", userCode)
            .add("tourist_device", if (isDevice) AppConfig.getDeviceId() else null)
        val response = request.toObservableResponse<UserInfoBean>()
        response.lifeOnMain(view.lifecycleProvider())
            .subscribe(
                {
                    AppConfigStore.applyUserInfo(it)
                    // The progress from the login call stays up here; requestAppConfig's callbacks
                    // dismiss it.
                    requestAppConfig()
                },
                {
                    view.dismissLoading()
                    view.showToast(ErrorUtils.getErrorMessage(it))
                }
            )
    }

    /**
     * Requests a verification code for the number, after the same empty check used for login.
     */
    override fun onItemSelected(num: String?) {
        if (num.isNullOrEmpty()) {
            view.showToast("请输入手机号")
            return
        }
        view.showProgress("请稍后", false)
        val request =
            RxHttp.postForm("/index/login/get_captcha_v2")
                .add("mobile", StringCodec.encrypt("+86$num"))
        val response = request.toObservableResponse<String>()
        response.lifeOnMain(view.lifecycleProvider())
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
}
