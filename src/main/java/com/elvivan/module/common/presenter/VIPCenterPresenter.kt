/*
 * Drives a membership purchase screen. Each public method sends one RxHttp request bound to the
 * view's lifecycle owner (results on the main thread) and passes the decoded response, a null or an error message to a matching
 * VipView callback. The WeChat and Alipay order requests feed their payload into startWechatPay or
 * startAlipayPay. These build a platform request and hand it to PayManager with a callback that
 * carries an isUpgrade flag. The one-click login path chains into loadAppConfig, so the view hears
 * back only after both requests finish.
 */
package com.elvivan.module.common.presenter

import alipay.AlipayOrderString
import alipay.AlipayRequest
import base.BasePresenter
import callback.PayCallback
import com.blankj.utilcode.util.ActivityUtils
import com.elvivan.module.common.bean.AliPayAppSignStatusBean
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.ConfigBean
import com.elvivan.module.common.bean.HighPriceGuidanceBean
import com.elvivan.module.common.bean.MemberUpgradePopupBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.bean.VIPCenterBannerBean
import com.elvivan.module.common.bean.VIPDiscountInfoBean
import com.elvivan.module.common.bean.VIPRetainBean
import com.elvivan.module.common.bean.VipCenterBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.elvivan.module.common.bean.WechatPayBean
import com.elvivan.module.common.util.AppConfigStore
import com.rxjava.rxlife.lifeOnMain
import config.AppConfig
import app.contract.VipContract.VipPresenter
import app.contract.VipContract.VipView
import errors.ErrorUtils
import javax.inject.Inject
import pay.PayManager
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import wechat.WechatPayApi
import wechat.WechatPayRequest

/**
 * Has no constructor arguments. Every method reads view from BasePresenter straight away, so a
 * view must be attached before any call.
 */
class VIPCenterPresenter @Inject constructor() : BasePresenter<VipView>(),
    VipPresenter {
    override fun loadVipCenter() {
        // Binding through lifeOnMain(view.getLifecycleOwner()) ties each subscription in this class to
        // the view's lifecycle owner.
        RxHttp.get("/index/memberconfig/getMemberimg")
            .toObservableResponseList(VIPCenterBannerBean::class.java)
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({
                // Marks the first banner as selected so the view opens with a default choice. An
                // empty list goes to showBanners unchanged.
                if (it.isNotEmpty()) it[0].isSelected = true
                view.showBanners(it)
            }, {
                view.showError(ErrorUtils.getErrorMessage(it))
            })
    }

    override fun submitOrder(goodsId: Long, equityCodeId: Long?, type: String) {
        view.showLoading("支付中", false)
        // equityCodeId is nullable and is added to the form as it is.
        RxHttp.postForm("/index/order/wxpay")
            .add("goodsId", goodsId)
            .add("equity_code_id", equityCodeId)
            .add("type", type)
            .toObservableResponse<WechatOrderInfoBean>()
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                // false marks a regular purchase, which picks the non-upgrade branch of
                // WechatPayCallback.onSuccess.
                startWechatPay(false, it.wxpay)
            }, {
                view.hideLoading()
                view.showError(ErrorUtils.getErrorMessage(it))
            })
    }

    override fun loadUpgradePopup() {
        view.showLoading("正在校验订单，请稍后", false)
        // The status bean goes straight to showAliPayStatus. The error path hides loading and
        // shows the message.
        RxHttp.get("/index/member/check_agreement")
            .toObservableResponse<AliPayAppSignStatusBean>()
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({ view.showAliPayStatus(it) }, {
                view.hideLoading()
                view.showError(ErrorUtils.getErrorMessage(it))
            })
    }

    override fun loadBanners() {
        view.showLoading("请稍后", false)
        RxHttp.get("/index/Memberconfig/memberRetentionReminder")
            .toObservableResponse<VIPRetainBean>()
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                view.showRetainDialog(it)
            }, {
                view.hideLoading()
                // A failure passes null, so the view still gets exactly one showRetainDialog call
                // and decides how to handle a missing reminder.
                view.showRetainDialog(null)
            })
    }

    override fun createOrder(goodsId: Long, equityCodeId: Long?, type: String, payType: Int) {
        view.showLoading("支付中", false)
        RxHttp.postForm("/index/order/alipay")
            .add("goodsId", goodsId)
            .add("equity_code_id", equityCodeId)
            .add("type", type)
            .toObservableResponse<AlipayOrderInfoBean>()
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                // Pay type 3 hands the order string to the view instead of starting the payment here
                if (payType == 3) {
                    view.showMessage(it.alipay)
                } else {
                    // Any payType other than 3, such as 1 or 2, starts the Alipay SDK at once as a
                    // non-upgrade payment.
                    startAlipayPay(false, it.alipay)
                }
            }, {
                view.hideLoading()
                view.showError(ErrorUtils.getErrorMessage(it))
            })
    }

    override fun loadOrder(goodsId: Long) {
        view.showLoading("请稍后")
        // Uses the snake-case key goods_id, unlike the goodsId key in the order endpoints. Both
        // outcomes go to showPriceGuidance, with null on error.
        RxHttp.postForm("/index/memberupgradethree/guideHighChannelPricing")
            .add("goods_id", goodsId)
            .toObservableResponse<HighPriceGuidanceBean>()
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({ view.showPriceGuidance(it) }, { view.showPriceGuidance(null) })
    }

    override fun checkAliPayStatus() {
        view.showLoading("请稍后", false)
        RxHttp.get("/index/memberconfig/preferentialRetention")
            .toObservableResponse<VIPDiscountInfoBean>()
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                view.showDiscountInfo(it)
            }, {
                view.hideLoading()
                view.showDiscountInfo(null)
            })
    }

    override fun applyCoupon(loginToken: String?) {
        // Sends the login token together with the tourist device id. A successful response is
        // stored and then followed by a second request, so the view hears back only from
        // loadAppConfig.
        RxHttp.postForm("/index/login/oneClickLogin")
            .add("logintoken", loginToken)
            .add("tourist_device", AppConfig.getTouristDevice())
            .toObservableResponse<UserInfoBean>()
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({
                // Stores the user before chaining loadAppConfig. On the success path, loading is
                // hidden only there.
                AppConfigStore.applyUserInfo(it)
                loadAppConfig()
            }, {
                // On error the chain stops here: loading is hidden and the message shown, and
                // loadAppConfig is never reached.
                view.hideLoading()
                view.showError(ErrorUtils.getErrorMessage(it))
                view.onPaySuccess()
            })
    }

    override fun loadVipPackage(upgrade: Long) {
        view.showLoading("支付中", false)
        // Sends only the upgrade value; no goodsId or type is added for this WeChat order.
        RxHttp.postForm("/index/Order/wxpayupgrade")
            .add("upgrade", upgrade)
            .toObservableResponse<WechatOrderInfoBean>()
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                // true flags the order as an upgrade, which picks the upgrade branch of
                // WechatPayCallback.onSuccess.
                startWechatPay(true, it.wxpay)
            }, {
                view.hideLoading()
                view.showError(ErrorUtils.getErrorMessage(it))
            })
    }

    override fun selectPlan(type: Int) {
        view.showLoading("请稍后")
        // Both outcomes hide loading and call showUpgradePopup, with null standing for a failed
        // request.
        RxHttp.postForm("/index/Memberupgradenew/getUserCoupon")
            .add("type", type)
            .toObservableResponse<MemberUpgradePopupBean>()
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                view.showUpgradePopup(it)
            }, {
                view.hideLoading()
                view.showUpgradePopup(null)
            })
    }

    override fun selectPayMethod(payMethod: Int) {
        view.showLoading("请稍后")
        RxHttp.postForm("/index/goods/getSVipPackageAndPeriodNew")
            .add("pay_ways", if (payMethod == 1) "wechat" else "alipay")
            .toObservableResponse<VipCenterBean>()
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                view.showVipCenter(payMethod, it)
            }, {
                view.hideLoading()
                view.showError(ErrorUtils.getErrorMessage(it))
            })
    }

    override fun loadDiscountInfo(upgrade: Long) {
        view.showLoading("支付中", false)
        // The Alipay counterpart of loadVipPackage: it sends only upgrade and starts payment with
        // isUpgrade true.
        RxHttp.postForm("/index/Order/alipayupgrade")
            .add("upgrade", upgrade)
            .toObservableResponse<AlipayOrderInfoBean>()
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                startAlipayPay(true, it.alipay)
            }, {
                view.hideLoading()
                view.showError(ErrorUtils.getErrorMessage(it))
            })
    }

    /**
     * Keeps a presenter reference so the SDK result can reach the view. onSuccess splits on
     * isUpgrade, and onFailed falls back to a fixed message when msg is null, ignoring code.
     */
    private class WechatPayCallback(
        private val isUpgrade: Boolean,
        private val presenter: VIPCenterPresenter,
    ) : PayCallback {
        override fun onSuccess() {
            if (isUpgrade) {
                presenter.view.showPayFailed()
            } else {
                presenter.view.showLoadingDialog()
            }
        }

        /**
         * Only defers to PayCallback's own onCancel, so this class adds no view call for a
         * cancelled payment.
         */
        override fun onCancel() {
            super.onCancel()
        }

        override fun onFailed(code: Int, msg: String?) {
            presenter.view.showError(msg ?: "支付失败")
        }
    }

    private fun startWechatPay(isUpgrade: Boolean, bean: WechatPayBean?) {
        // A null bean stops before PayManager is reached and shows a fixed error instead.
        if (bean == null) {
            view.showError("订单信息异常，请稍后再试")
            return
        }
        val request = WechatPayRequest()
        request.sign = bean.sign
        request.timestamp = bean.timestamp
        request.partnerid = bean.partnerid
        // package is a Kotlin keyword, so this field is set through its Java-style setter rather
        // than by property assignment.
        request.setPackage(bean.wxPackage)
        request.appid = bean.appid
        request.noncestr = bean.noncestr
        request.prepayid = bean.prepayid
        // The top activity at this moment hosts the WeChat SDK call, together with a fresh
        // callback for each payment.
        PayManager.pay(
            WechatPayApi, ActivityUtils.getTopActivity(),
            request,
            WechatPayCallback(
                isUpgrade,
                this
            )
        )
    }

    /**
     * Behaves the same as WechatPayCallback, so both payment platforms lead to the same view calls
     * for each isUpgrade value.
     */
    private class AlipayPayCallback(
        private val isUpgrade: Boolean, private val presenter: VIPCenterPresenter
    ) : PayCallback {
        override fun onSuccess() {
            if (isUpgrade) {
                presenter.view.showPayFailed()
            } else {
                presenter.view.showLoadingDialog()
            }
        }

        override fun onCancel() {
            super.onCancel()
        }

        override fun onFailed(code: Int, msg: String?) {
            presenter.view.showError(msg ?: "支付失败")
        }
    }

    private fun startAlipayPay(isUpgrade: Boolean, orderInfo: String?) {
        // isNullOrEmpty rejects both a null and an empty order string before the Alipay SDK is
        // invoked.
        if (orderInfo.isNullOrEmpty()) {
            view.showError("订单信息异常，请稍后再试")
            return
        }
        // The raw order string from the server is wrapped unchanged in AlipayOrderString and
        // launched from the current top activity.
        PayManager.pay(
            AlipayRequest(), ActivityUtils.getTopActivity(),
            AlipayOrderString(orderInfo),
            AlipayPayCallback(
                isUpgrade,
                this
            )

        )
    }

    private fun loadAppConfig() {
        // Both branches apply the config, passing null on failure, then hide loading and call
        // onPayCancelled. The login chain therefore always ends with the same view calls whether
        // or not this request succeeds.
        RxHttp.get("/index/Preloadads/appConfig")
            .toObservableResponse<ConfigBean>()
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({
                AppConfigStore.applyRemoteConfig(it)
                view.hideLoading()
                view.onPayCancelled()
            }, {
                AppConfigStore.applyRemoteConfig(null)
                view.hideLoading()
                view.onPayCancelled()
            })
    }
}
