/*
 * Drives the member-upgrade screen. Each entry point shows a loading indicator, sends an RxHttp
 * request bound to the view's lifecycleOwner through lifeOnMain, and reports the result back through
 * MemberUpgradeView. Login leads into loadAppConfig. The two pay methods first fetch a
 * server-built order for the upgrade id. They then pass its payload to startWechatPay or
 * startAlipayPay, which call PayManager on the top activity and turn its callback into paySuccess
 * or showError. The presenter keeps no state of its own; results go to the view or to
 * AppConfigStore.
 */
package presenter

import contract.MemberUpgradeContract.MemberUpgradeView
import contract.MemberUpgradeContract.PresenterContract
import errors.ErrorUtils
import config.AppConfig
import alipay.AlipayOrderString
import alipay.AlipayRequest
import callback.PayCallback
import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.ConfigBean
import com.elvivan.module.common.bean.MemberUpgradeDetailsBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.elvivan.module.common.bean.WechatPayBean
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.function.bean.MemberUpgradeRetainBean
import com.rxjava.rxlife.lifeOnMain
import pay.PayManager
import base.BasePresenter
import wechat.WechatPayApi
import wechat.WechatPayRequest
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

class MemberUpgradePresenter @Inject constructor() : BasePresenter<MemberUpgradeView>(), PresenterContract {

    /**
     * 加载一键登录后用户信息
     */
    override fun loginByToken(pastedText: String?) {
        // On success this spinner stays up until loadAppConfig hides it, so one indicator covers
        // both requests.
        getV().showLoading("请稍后")
        RxHttp.postForm("/index/login/oneClickLogin")
            .add("logintoken", pastedText)
            .add("tourist_device", AppConfig.getDeviceId())
            .toObservableResponse<UserInfoBean>()
            .lifeOnMain(getV().lifecycleOwner)
            .subscribe({
                // User info is stored before the config request starts, so that request runs after
                // the login result is saved.
                AppConfigStore.applyUserInfo(it)
                loadAppConfig()
            }, {
                // On login failure the config is never requested; the view gets the error text and
                // then onLoginFailed.
                getV().hideLoading()
                getV().showError(ErrorUtils.getErrorMessage(it))
                getV().onLoginFailed()
            })
    }

    /**
     * Both outcomes hide the loading indicator and end in onConfigLoaded, so the view always moves
     * on, with or without remote config.
     */
    fun loadAppConfig() {
        RxHttp.get("/index/Preloadads/appConfig")
            .toObservableResponse<ConfigBean>()
            .lifeOnMain(getV().lifecycleOwner)
            .subscribe({
                getV().hideLoading()
                AppConfigStore.applyRemoteConfig(it)
                getV().onConfigLoaded()
            }, {
                getV().hideLoading()
                // 请求失败时传入空配置
                AppConfigStore.applyRemoteConfig(null)
                getV().onConfigLoaded()
            })
    }

    /**
     * 加载升级弹窗数据
     */
    override fun loadRetainInfo() {
        getV().showLoading("请稍后")
        RxHttp.get("/index/Memberupgradenew/upgradePopup")
            .toObservableResponse<MemberUpgradeRetainBean>()
            .lifeOnMain(getV().lifecycleOwner)
            .subscribe({
                // A failed request is not shown as an error; the popup call receives null instead,
                // so showUpgradePopup must accept a missing bean.
                getV().hideLoading()
                getV().showUpgradePopup(it)
            }, {
                getV().hideLoading()
                getV().showUpgradePopup(null)
            })
    }

    /**
     * 加载会员升级详情
     */
    override fun loadUpgradeDetails() {
        getV().showLoading("请稍后")
        RxHttp.get("/index/Memberupgradenew/getUpgradeDetail")
            .toObservableResponse<MemberUpgradeDetailsBean>()
            .lifeOnMain(getV().lifecycleOwner)
            .subscribe({
                getV().hideLoading()
                getV().showUpgradeDetails(it)
            }, {
                getV().hideLoading()
                getV().showError(ErrorUtils.getErrorMessage(it))
            })
    }

    /**
     * 微信支付 - 升级会员
     */
    override fun payByWechat(id: Long) {
        // The indicator covers only the order request and is hidden before the payment starts; the
        // payment result arrives later through PayCallback.
        getV().showLoading("支付中")
        RxHttp.postForm("/index/Order/wxpayupgrade")
            .add("upgrade", id)
            .toObservableResponse<WechatOrderInfoBean>()
            .lifeOnMain(getV().lifecycleOwner)
            .subscribe({
                getV().hideLoading()
                // wxpay may be null; startWechatPay handles that case.
                startWechatPay(it.wxpay)
            }, {
                getV().hideLoading()
                getV().showError(ErrorUtils.getErrorMessage(it))
            })
    }

    fun startWechatPay(bean: WechatPayBean?) {
        // A missing order payload gives a generic error and no payment is started.
        if (bean == null) {
            getV().showError("订单信息异常，请稍后再试")
            return
        }
        // Each signing field from the server bean is copied unchanged into the request, so any
        // edit here must keep the server's signed values intact.
        val request = WechatPayRequest().apply {
            sign = bean.sign
            timestamp = bean.timestamp
            partnerid = bean.partnerid
            wxPackage = bean.wxPackage
            appid = bean.appid
            noncestr = bean.noncestr
            prepayid = bean.prepayid
        }
        // The payment is launched from whatever activity is in front, not from a reference held by
        // this presenter.
        val activity: Activity = ActivityUtils.getTopActivity()
        PayManager.pay(WechatPayApi, activity, request, object : PayCallback {
            override fun onSuccess() {
                getV().paySuccess()
            }

            override fun onFailed(code: Int, msg: String?) {
                // The failure code is ignored; a null message is replaced with generic text.
                getV().showError(msg ?: "支付失败")
            }
        })
    }

    /**
     * 支付宝支付 - 升级会员
     */
    override fun payByAlipay(id: Long) {
        getV().showLoading("支付中")
        RxHttp.postForm("/index/Order/alipayupgrade")
            .add("upgrade", id)
            .toObservableResponse<AlipayOrderInfoBean>()
            .lifeOnMain(getV().lifecycleOwner)
            .subscribe({
                // Same flow as the WeChat path: the indicator is hidden, then the order string
                // from the response goes to startAlipayPay.
                getV().hideLoading()
                startAlipayPay(it.alipay)
            }, {
                getV().hideLoading()
                getV().showError(ErrorUtils.getErrorMessage(it))
            })
    }

    fun startAlipayPay(orderString: String?) {
        // Both null and empty order strings are rejected before any payment call.
        if (orderString.isNullOrEmpty()) {
            getV().showError("订单信息异常，请稍后再试")
            return
        }
        val request = AlipayRequest()
        val activity: Activity = ActivityUtils.getTopActivity()
        // The order string is wrapped in AlipayOrderString; the request object comes first, the
        // opposite of the WeChat call.
        PayManager.pay(request, activity, AlipayOrderString(orderString), object : PayCallback {
            override fun onSuccess() {
                getV().paySuccess()
            }

            override fun onFailed(code: Int, msg: String?) {
                getV().showError(msg ?: "支付失败")
            }
        })
    }
}
