/*
 * Runs four server flows for a view: a one-click login that then loads app configuration, a video
 * download with progress, and creating a paid order for a video through Alipay or WeChat Pay,
 * which is then handed to PayHelper. Each request is tied to the view's lifecycle owner through
 * lifeOnMain and subscribed with a success Consumer and an error Consumer. The loading
 * indicator is hidden on both paths. After a successful login, hiding waits until fetchAppConfig
 * finishes.
 */
package app.provider

import alipay.AlipayOrderString
import alipay.AlipayRequest
import android.app.Activity
import app.reload.ContentContract
import callback.PayCallback
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.ConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.elvivan.module.common.bean.WechatPayBean
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.FilePathUtil
import config.AppConfig
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import base.BasePresenter
import errors.ErrorUtils
import pay.PayManager
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import javax.inject.Inject
import wechat.WechatPayApi
import wechat.WechatPayRequest

class OrderPayPresenter @Inject constructor() :
    BasePresenter<ContentContract.ContentView>(), ContentContract.ContentPresenter {

    /**
     * Logs in with the given token and the device id. On success it stores the user info and
     * chains the config request, so the loading indicator stays up across both calls. On failure
     * it hides the indicator, shows the error text and reports the login failure.
     */
    override fun onContentSelected(token: String?) {
        view.showLoading("请稍后")
            RxHttp.postForm("/index/login/oneClickLogin")
                .add("logintoken", token)
                .add("tourist_device", AppConfig.getDeviceId())
                .toObservableResponse<UserInfoBean>().lifeOnMain(
            view.lifecycleOwner()
        )
            .subscribe(
                Consumer { user ->
                    AppConfigStore.applyUserInfo(user)
                    // The indicator is still showing here, and fetchAppConfig hides it whether the
                    // config request succeeds or fails.
                    fetchAppConfig()
                },
                Consumer { throwable ->
                    view.hideLoading()
                    view.showToast(ErrorUtils.getErrorMessage(throwable))
                    view.hideContent()
                }
            )
    }

    /**
     * Downloads videoUrl to the path FilePathUtil gives for this video id and reports progress
     * through onMainProgress. The view learns only whether the download succeeded or failed, with
     * no error detail.
     */
    override fun onContentUpdated(videoId: Long, videoUrl: String) {
        view.startDownload()
        val targetFile = FilePathUtil.getVideoFilePath(videoId)
        // Remove a previous file at the target path before downloading again
        if (FileUtils.isFileExists(targetFile)) {
            FileUtils.delete(targetFile)
        }
        val observable: Observable<String> =
            RxHttp.get(videoUrl)
            .toDownloadObservable(targetFile)
            .onMainProgress { progress ->
            view.showProgress(progress.getProgress())
        }
        observable.lifeOnMain(view.lifecycleOwner())
            .subscribe(
                Consumer { view.hideDialog() },
                Consumer { view.onRetry() }
            )
    }

    /**
     * Creates an Alipay order for the video with business_type 5. The response's alipay field
     * becomes the order string for payAlipay.
     */
    override fun onContentRemoved(videoId: Long) {
        view.showLoading("支付中")
            RxHttp.postForm("/index/Order/alipayCustomLdx")
                .add("business_type", 5)
                .add("video_id", videoId)
                .toObservableResponse<AlipayOrderInfoBean>().lifeOnMain(
            view.lifecycleOwner()
        )
            .subscribe(
                Consumer { info ->
                    view.hideLoading()
                    // A null or empty order string is caught inside payAlipay and answered with a
                    // toast instead of a payment.
                    payAlipay(info.alipay)
                },
                Consumer { throwable ->
                    view.hideLoading()
                    view.showToast(ErrorUtils.getErrorMessage(throwable))
                }
            )
    }

    /**
     * Follows the same steps as the Alipay flow but calls the WeChat order endpoint and passes on
     * the wxpay bean.
     */
    override fun onContentTick(videoId: Long) {
        view.showLoading("支付中")
            RxHttp.postForm("/index/Order/wxpayCustomLdx")
                .add("business_type", 5)
                .add("video_id", videoId)
                .toObservableResponse<WechatOrderInfoBean>().lifeOnMain(
            view.lifecycleOwner()
        )
            .subscribe(
                Consumer { info ->
                    view.hideLoading()
                    startWechatPay(info.wxpay)
                },
                Consumer { throwable ->
                    view.hideLoading()
                    view.showToast(ErrorUtils.getErrorMessage(throwable))
                }
            )
    }

    /**
     * Rejects a missing order string, then starts Alipay from the current top activity. Success
     * notifies the view, and failure shows the returned reason or a fallback text. The indicator
     * was already hidden before this call.
     */
    private fun payAlipay(orderInfo: String?) {
        if (orderInfo.isNullOrEmpty()) {
            view .showToast("订单信息异常，请稍后再试")
            return
        }
        val request = AlipayRequest()
        // The payment call needs an Activity, so the current top activity is used rather than
        // anything held by the view.
        val activity: Activity = ActivityUtils.getTopActivity()
        PayManager.pay(
            request,
            activity,
            AlipayOrderString(orderInfo),
            object : PayCallback {
                override fun onSuccess() {
                    view.showContent()
                }

                override fun onFailed(code: Int, reason: String?) {
                    view.showToast(reason ?: "支付失败")
                }
            }
        )
    }

    /**
     * A null bean ends the flow with a toast. Otherwise each server field is copied unchanged into
     * the request, with only the property name changing, for example partnerid to partnerId and
     * wxPackage to packageValue.
     */
    private fun startWechatPay(bean: WechatPayBean?) {
        if (bean == null) {
            view.showToast("订单信息异常，请稍后再试")
            return
        }
        val request = WechatPayRequest()
        request.sign = bean.sign
        request.timestamp = bean.timestamp
        request.partnerid = bean.partnerid
        request.wxPackage = bean.wxPackage
        request.appid = bean.appid
        request.noncestr = bean.noncestr
        request.prepayid = bean.prepayid

        val activity: Activity = ActivityUtils.getTopActivity()
        PayManager.pay(
            WechatPayApi,
            activity,
            request,
            object : PayCallback {
                override fun onSuccess() {
                      view.showContent()
                }

                // The failure code is not used, and only the reason, or the fallback text when it
                // is null, reaches the user.
                override fun onFailed(code: Int, reason: String?) {
                    view.showToast(reason ?: "支付失败")
                }
            }
        )
    }

    /**
     * Loads the remote config. On error it still calls applyRemoteConfig(null) and onConfigLoaded,
     * so the view always moves on after login whether or not the config arrived.
     */
    private fun fetchAppConfig() {
            RxHttp.get("/index/Preloadads/appConfig")
                .toObservableResponse<ConfigBean>().lifeOnMain(
            view.lifecycleOwner()
        )
            .subscribe(
                Consumer { config ->
                    view.hideLoading()
                    AppConfigStore.applyRemoteConfig(config)
                    view.refresh()
                },
                Consumer {
                    view.hideLoading()
                    AppConfigStore.applyRemoteConfig(null)
                    view.refresh()
                }
            )
    }
}
