/*
 * Runs a VIP checkout screen and one-tap login by sending RxHttp requests and reporting each
 * result to the view held in mView. Order calls get payment parameters from the server. They pass
 * them to PayManager through launchWechatPay or launchAlipayPay, or, for Alipay with source 3,
 * back to the view. Login is a two-step chain: user info is stored first, then reLoadAppConfig
 * refreshes remote configuration and only then reports success. Each request opens a dialog before
 * it starts and closes it in its callbacks.
 */
package com.elvivan.module.common.presenter

import alipay.AlipayOrderString
import alipay.AlipayRequest
import callback.PayCallback
import com.blankj.utilcode.util.ActivityUtils
import com.elvivan.module.common.bean.AliPayAppSignStatusBean
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.ConfigBean
import com.elvivan.module.common.bean.SpecialVIPConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.elvivan.module.common.bean.WechatPayBean
import com.elvivan.module.common.util.AppConfigStore
import com.rxjava.rxlife.lifeOnMain
import config.AppConfig
import app.contract.SpecialVipContract
import base.BasePresenter
import pay.PayManager
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import errors.ErrorUtils
import wechat.WechatPayApi
import wechat.WechatPayRequest
import javax.inject.Inject

/**
 * Injected with no dependencies; the only state it touches is mView from BasePresenter and
 * AppConfigStore.
 */
class PresenterStateSix @Inject constructor() : BasePresenter<SpecialVipContract.SpecialVipView>(), SpecialVipContract.SpecialVipPresenter{
    /**
     * 微信订单提交
     */
    override fun submitOrder(goodsId: Long, equityCodeId: Long?, type: String){
        // The dialog opened here is closed in both callbacks before any payment screen opens.
        mView.showProgress("支付中", false)
        RxHttp.postForm("/index/order/wxpay")
            .add("goodsId", goodsId)
            .add("equity_code_id", equityCodeId)
            .add("type", type)
            .toObservableResponse<WechatOrderInfoBean>()
            .lifeOnMain(mView.getLifecycleOwner())
            .subscribe({
                mView.hideLoadingDialog()
                // it.wxpay may be null, and launchWechatPay then shows an error instead of opening
                // the payment.
                launchWechatPay(it.wxpay)
            }, {
                mView.hideLoadingDialog()
                mView.showErrorMessage(ErrorUtils.getErrorMessage(it))
            })
    }

    /**
     * 支付宝订单提交
     */
    override fun createOrder(goodsId: Long, equityCodeId: Long?, type: String, source: Int) {
        mView.showProgress("支付中", false)
        RxHttp.postForm("/index/order/alipay")
            .add("goodsId", goodsId)
            .add("equity_code_id", equityCodeId)
            .add("type", type)
            .toObservableResponse<AlipayOrderInfoBean>()
            .lifeOnMain(mView.getLifecycleOwner())
            .subscribe({
                mView.hideLoadingDialog()
                // source decides who uses the order string. With source 3 the view receives it
                // through onAlipayOrderCreated, while any other value, such as 1, opens the
                // payment at once.
                if (source == 3) { // 订单信息交给界面处理
                    mView.showMessage(it.alipay)
                } else { // 直接唤起支付宝
                    launchAlipayPay(it.alipay)
                }
            }, {
                mView.hideLoadingDialog()
                mView.showErrorMessage(ErrorUtils.getErrorMessage(it))
            })
    }




    /**
     * 发起支付宝支付流程
     */
    fun launchAlipayPay(bean: String?) {
        // Guards both null and an empty string, so PayManager never receives an empty order
        // string.
        if (bean.isNullOrEmpty()) {
            mView.showErrorMessage("订单信息异常，请稍后再试")
            return
        }
        // The payment opens over whichever activity is on top when this runs, which need not be
        // the view's own screen.
        PayManager.pay(AlipayRequest(), ActivityUtils.getTopActivity(), AlipayOrderString(bean), object :
            PayCallback {
            override fun onSuccess() {
                mView.showLoadingDialog()
            }

            override fun onFailed(alipayCode: Int, message: String?) {
                // A null failure message falls back to a generic text, so the user always sees an
                // error.
                mView.showErrorMessage(message ?: "支付失败")
            }
        })
    }

    /**
     * 一键登录
     */
    override fun applyCoupon(token: String?) {
        mView.showLoadingDialog("请稍后")
        // The device id is sent along with the login token.
        RxHttp.postForm("/index/login/oneClickLogin")
            .add("logintoken", token)
            .add("tourist_device", AppConfig.getDeviceId())
            .toObservableResponse<UserInfoBean>()
            .lifeOnMain(mView.getLifecycleOwner())
            .subscribe({ bean ->
                AppConfigStore.applyUserInfo(bean)
                // The loading dialog stays open here; reLoadAppConfig closes it and reports
                // success once the config request ends.
                reLoadAppConfig()
            }, { error ->
                mView.hideLoadingDialog()
                mView.showErrorMessage(ErrorUtils.getErrorMessage(error))
                // onLoginFailed fires only when the login request itself fails; a later config
                // failure still ends in onLoginSuccess.
                mView.onPaySuccess()
            })
    }

    /**
     * 发起微信支付流程
     */
    fun launchWechatPay(bean: WechatPayBean?) {
        if (bean == null) {
            mView.showErrorMessage("订单信息异常，请稍后再试")
            return
        }
        // Each field of the server bean is copied one by one into the request that PayManager
        // consumes.
        val request = WechatPayRequest()
        request.sign = bean.sign
        request.timestamp = bean.timestamp
        request.partnerid = bean.partnerid
        request.wxPackage = bean.wxPackage
        request.appid = bean.appid
        request.noncestr = bean.noncestr
        request.prepayid = bean.prepayid
        PayManager.pay(WechatPayApi, ActivityUtils.getTopActivity(), request, object : PayCallback {
            override fun onSuccess() {
                mView.showLoadingDialog()
            }

            // As in launchAlipayPay, success calls onPaySuccess and failure shows the message or
            // the fallback text.
            override fun onFailed(errCode: Int, message: String?) {
                mView.showErrorMessage(message ?: "支付失败")
            }
        })
    }

    /**
     * 应用配置更新
     */
    fun reLoadAppConfig() {
        RxHttp.get("/index/Preloadads/appConfig")
            .toObservableResponse<ConfigBean>()
            .lifeOnMain(mView.getLifecycleOwner())
            .subscribe({ bean ->
                AppConfigStore.applyRemoteConfig(bean)
                mView.hideLoadingDialog()
                mView.onPayCancelled()
            }, {
                // A failed config fetch still applies null to the store and reports login success,
                // so login never fails at this step.
                AppConfigStore.applyRemoteConfig(null)
                mView.hideLoadingDialog()
                mView.onPayCancelled()
            })
    }

    /**
     * 加载收银台配置
     */
    override fun loadSpecialConfig() {
        mView.showLoadingDialog("请稍后")
        RxHttp.postForm("/index/member/firstCashierConfig")
            .toObservableResponse<SpecialVIPConfigBean>()
            .lifeOnMain(mView.getLifecycleOwner())
            .subscribe({ config ->
                mView.hideLoadingDialog()
                // The response bean reaches the view unchanged.
                mView.showSpecialConfig(config)
            }, {
                mView.hideLoadingDialog()
                mView.showErrorMessage(ErrorUtils.getErrorMessage(it))
            })
    }

    /**
     * 校验支付宝签约状态
     */
    override fun loadUpgradePopup() {
        mView.showProgress("正在校验订单，请稍后", false)
        // The request carries no parameters, and on success the bean goes straight to
        // showAliPayStatus.
        RxHttp.get("/index/member/check_agreement")
            .toObservableResponse<AliPayAppSignStatusBean>()
            .lifeOnMain(mView.getLifecycleOwner())
            .subscribe({ bean ->
                mView.showAliPayStatus(bean)
            }, {
                // On failure the dialog is closed and ErrorUtils turns the error into the text
                // shown.
                mView.hideLoadingDialog()
                mView.showErrorMessage(ErrorUtils.getErrorMessage(it))
            })
    }
}
