/*
 * Drives a view through network requests, each bound to the view's lifecycle via `lifeOnMain` so
 * that callbacks run on the main thread. The public methods follow one pattern: show the loading
 * indicator, send the request, then hide the indicator and pass either the result or an
 * `ErrorUtils.parse` error to the view. Login chains several calls. A successful `login` stores
 * the user info in `AppConfigStore`, logs the login time and calls `loadAppConfig`.
 * `loadAppConfig` applies the remote config and then calls `refreshConfig` to fetch member data.
 * The loading indicator opened by `login` is closed only in `loadAppConfig` or on `login`'s error
 * path.
 */
package com.elvivan.module.common.presenter

import com.elvivan.module.common.bean.ConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.bean.WebsiteConfigBean
import com.elvivan.module.common.util.AppConfigStore
import com.rxjava.rxlife.life
import com.rxjava.rxlife.lifeOnMain
import config.AppConfig
import app.contract.WebsiteConfigContract
import errors.ErrorUtils
import base.BasePresenter
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import toast.ToastHelper
import javax.inject.Inject

class MinePresenter @Inject constructor() :
    BasePresenter<WebsiteConfigContract.WebsiteConfigView>(),
    WebsiteConfigContract.WebsiteConfigPresenter {

    override fun loadUserInfo() {
        view.showLoading("请稍后")
        RxHttp.get("/index/help/getRefundStatus")
            .toObservableResponse<WebsiteConfigBean>()
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                view.showWebsiteConfig(it)
            }, {
                view.hideLoading()
                view.showError(ErrorUtils.parse(it))
            })
    }

    /**
     * With `show` false the request runs silently: no indicator appears and errors are dropped.
     * `hideLoading` is still called, and `show` is passed on so `showPrivacyConfig` can tell the
     * two modes apart.
     */
    override fun setPrivacyAccepted(show: Boolean) {
        if (show) {
            view.showLoading("请稍后")
        }
        RxHttp.get("/index/help/getSubOrderInfo")
            .toObservableResponse<WebsiteConfigBean>()
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                view.showPrivacyConfig(show, it)
            }, {
                view.hideLoading()
                if (show) {
                    view.showError(ErrorUtils.parse(it))
                }
            })
    }

    override fun logout() {
        view.showLoading("请稍后")
        RxHttp.postForm("/index/member/cancelAccount")
            .toObservableResponse<String>()
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                view.onLogout()
            }, {
                view.hideLoading()
                view.showError(ErrorUtils.parse(it))
            })
    }

    override fun login(loginToken: String?) {
        view.showLoading("请稍后", false)
        RxHttp.postForm("/index/login/oneClickLogin")
            .add("logintoken", loginToken)
            .add("tourist_device", AppConfig.getDeviceId())
            .toObservableResponse<UserInfoBean>()
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({
                // The loading dialog stays open until the app config has been loaded
                AppConfigStore.applyUserInfo(it)
                // Fire-and-forget call: it uses `life` instead of `lifeOnMain` and subscribes with
                // callbacks that ignore result and error, so its result never reaches the view.
                logLoginTime()
                loadAppConfig()
            }, {
                view.hideLoading()
                view.showError(ErrorUtils.parse(it))
                // After the error is shown, the login dialog is offered again so the user can
                // retry.
                view.showLoginDialog()
            })

    }

    private fun logLoginTime() {
        RxHttp.get("/index/member/logLoginTime")
            .toObservableResponse<String>()
            .life(view.getLifecycleOwner())
            .subscribe({}, {})
    }

    private fun loadAppConfig() {
        RxHttp.get("/index/Preloadads/appConfig")
            .toObservableResponse<ConfigBean>()
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                AppConfigStore.applyRemoteConfig(it)
                refreshConfig()
                ToastHelper.showSuccess("登录成功")
            }, {
                // The error path mirrors the success path: `applyRemoteConfig` receives null,
                // member data is still refreshed and the success toast still shows, since `login`
                // had already succeeded.
                view.hideLoading()
                AppConfigStore.applyRemoteConfig(null)
                refreshConfig()
                ToastHelper.showSuccess("登录成功")
            })
    }

    /**
     * No indicator and errors are ignored here, so the view is updated only when the request
     * succeeds.
     */
    override fun refreshConfig() {
        RxHttp.get("/index/member/getMemberSpecial")
            .toObservableResponse<UserInfoBean>()
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({
                view.showUserInfo(it)
            }, {
            })
    }
}
