/*
 * Drives the equity-code screen: redeems a code, looks up the package a pushed offer names, and pays
 * for it with WeChat or Alipay through PayManager; a paid order reaches the view as
 * showLoadingDialog, a failed one as an error message.
 */
package com.elvivan.module.common.presenter

import alipay.AlipayOrderString
import alipay.AlipayRequest
import app.contract.EquityContract.EquityView
import base.BasePresenter
import callback.PayCallback
import com.blankj.utilcode.util.ActivityUtils
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.EquityInfoBean
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.rxjava.rxlife.lifeOnMain
import errors.ErrorUtils
import javax.inject.Inject
import pay.PayManager
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import wechat.WechatPayApi
import wechat.WechatPayRequest

class EquityCodeCenterPresenter @Inject constructor() : BasePresenter<EquityView>() {

    /** Redeems the code; the equity it gives goes to showEquityInfo, a refusal to showError. */
    fun exchangeCode(code: String, pushChannel: String?) {
        // Every request in this presenter first shows a loading message. On both success and
        // failure it hides that message before reporting to the view. Each subscription is tied to
        // the view's lifecycle owner through lifeOnMain.
        view.showLoading("请稍后", false)
        // Form POST that sends the push channel along with the code; the channel may be null.
        RxHttp.postForm("/index/member/uesEquityCode")
            .add("code", code)
            .add("push_channel", pushChannel)
            .toObservableResponse<EquityInfoBean>()
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                view.showEquityInfo(it)
            }, {
                view.hideLoading()
                view.showError(ErrorUtils.getErrorMessage(it))
            })
    }

    fun queryGoodsDetail(goodsId: String?) {
        view.showLoading("请稍后", false)
        RxHttp.postForm("/index/goods/getPackageInfo")
            .add("goodsId", goodsId)
            .toObservableResponse<VIPPackageBean>()
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                view.showPackage(it)
            }, {
                view.hideLoading()
                view.showError(ErrorUtils.getErrorMessage(it))
            })
    }

    fun payByWechat(goodsId: Long) {
        view.showLoading("支付中", false)
        RxHttp.postForm("/index/order/wxpay")
            .add("goodsId", goodsId)
            .toObservableResponse<WechatOrderInfoBean>()
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                // A response without the wxpay part ends here with an error, and no payment is
                // started.
                val bean = it.wxpay ?: return@subscribe view.showError("订单信息异常，请稍后再试")
                // The server's order fields are copied one for one into the request that
                // PayManager passes to WechatPayApi. The package value goes through setPackage.
                val request = WechatPayRequest()
                request.appid = bean.appid
                request.partnerid = bean.partnerid
                request.prepayid = bean.prepayid
                request.noncestr = bean.noncestr
                request.timestamp = bean.timestamp
                request.setPackage(bean.wxPackage)
                request.sign = bean.sign
                // The payment is launched from whatever activity is on top when the order arrives.
                // Its outcome comes back through payCallback.
                PayManager.pay(WechatPayApi, ActivityUtils.getTopActivity(), request, payCallback())
            }, {
                view.hideLoading()
                view.showError(ErrorUtils.getErrorMessage(it))
            })
    }

    fun payByAlipay(goodsId: Long) {
        view.showLoading("支付中", false)
        RxHttp.postForm("/index/order/alipay")
            .add("goodsId", goodsId)
            .toObservableResponse<AlipayOrderInfoBean>()
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                val orderInfo = it.alipay
                // A null order string and an empty one both count as a broken order.
                if (orderInfo.isNullOrEmpty()) {
                    view.showError("订单信息异常，请稍后再试")
                } else {
                    PayManager.pay(AlipayRequest(), ActivityUtils.getTopActivity(), AlipayOrderString(orderInfo), payCallback())
                }
            }, {
                view.hideLoading()
                view.showError(ErrorUtils.getErrorMessage(it))
            })
    }

    /** Tells the server the pushed offer was opened (fire-and-forget). */
    fun reportPushExtra(pushExtraParam: String?) {
        // Shows no loading message and handles no result: success and failure are both ignored, so
        // a failed report is silent.
        RxHttp.postForm("/index/push/popupDetails")
            .add("extra_param", pushExtraParam)
            .toObservableResponse<String>()
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({}, {})
    }

    /**
     * A new callback is made for each payment. The loading message is already hidden when it runs,
     * so success only switches to the view's loading dialog.
     */
    private fun payCallback() = object : PayCallback {
        override fun onSuccess() {
            view.showLoadingDialog()
        }

        override fun onFailed(code: Int, msg: String?) {
            // Shows the payment SDK's message, or a fixed text when that message is null.
            view.showError(msg ?: "支付失败")
        }
    }
}
