/*
 * Runs the recharge flow. The balance comes from a GET, and the package lists of both pay ways are
 * fetched together and shown as a pair. Each order request turns the server's order data into a
 * pay request for PayManager against the top activity. Every call here that shows loading hides it
 * on both success and error.
 */
package presenter

import alipay.AlipayOrderString
import alipay.AlipayRequest
import base.BasePresenter
import callback.PayCallback
import com.blankj.utilcode.util.ActivityUtils
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.elvivan.module.creationcoin.bean.CreationCoinInfoBean
import com.elvivan.module.creationcoin.bean.RechargeCreationCoinBean
import com.rxjava.rxlife.lifeOnMain
import contract.CreationCoinContract
import errors.ErrorUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import javax.inject.Inject
import pay.PayManager
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import wechat.WechatPayApi
import wechat.WechatPayRequest

/**
 * The creation-coin screen: the balance, the recharge packages of both pay ways, and a recharge
 * order paid through PayManager; a paid order reloads the balance, a failed one shows its message.
 */
class CreationCoinPresenter @Inject constructor() : BasePresenter<CreationCoinContract.View>() {

    fun getCreationCoinInfo() {
        RxHttp.get("/index/tushengvideo/creativeCurrencyBalance")
            .toObservableResponse<CreationCoinInfoBean>()
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({ view.onCoinInfoLoaded(it) }, { view.showError(ErrorUtils.getErrorMessage(it)) })
    }

    fun getRechargeCoins() {
        view.showLoading("请稍后", false)
        // zip emits only after both package requests answer, with alipay first and wechat second.
        // If either request fails, the error branch runs once and no packages are shown.
        Observable.zip(packages("alipay"), packages("wechat"),
            BiFunction<RechargeCreationCoinBean, RechargeCreationCoinBean, Pair<RechargeCreationCoinBean, RechargeCreationCoinBean>> { ali, wx -> ali to wx })
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                view.showRechargeCoins(it.first, it.second)
            }, {
                view.hideLoading()
                view.showError(ErrorUtils.getErrorMessage(it))
            })
    }

    /**
     * The pay_ways value picks which package list the server returns; the two callers pass alipay
     * and wechat.
     */
    private fun packages(payWays: String) = RxHttp.postForm("/index/goods/creativeCurrencyPackageList")
        .add("pay_ways", payWays)
        .toObservableResponse<RechargeCreationCoinBean>()

    fun createWxPayOrder(goodsId: Long) {
        view.showLoading("支付中", false)
        RxHttp.postForm("/index/order/wxpayCoin")
            .add("goodsId", goodsId)
            .toObservableResponse<WechatOrderInfoBean>()
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                // A reply without a wxpay object stops here with an error, before any pay request
                // is built.
                val bean = it.wxpay ?: return@subscribe view.showError("订单信息异常，请稍后再试")
                val request = WechatPayRequest()
                request.appid = bean.appid
                request.partnerid = bean.partnerid
                request.prepayid = bean.prepayid
                request.noncestr = bean.noncestr
                request.timestamp = bean.timestamp
                request.setPackage(bean.wxPackage)
                request.sign = bean.sign
                // The payment runs against whichever activity is on top when the order arrives,
                // and its outcome comes back through payCallback.
                PayManager.pay(WechatPayApi, ActivityUtils.getTopActivity(), request, payCallback())
            }, {
                view.hideLoading()
                view.showError(ErrorUtils.getErrorMessage(it))
            })
    }

    fun createAliPayOrder(goodsId: Long) {
        view.showLoading("支付中", false)
        RxHttp.postForm("/index/order/alipayCoin")
            .add("goodsId", goodsId)
            .toObservableResponse<AlipayOrderInfoBean>()
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                val orderInfo = it.alipay
                // A missing or empty order string is handled the same way as a missing wxpay
                // object.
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

    /**
     * Each order builds a fresh callback. Success reloads through the view's loadData rather than
     * calling getCreationCoinInfo directly, and a failure without a message falls back to a fixed
     * text.
     */
    private fun payCallback() = object : PayCallback {
        override fun onSuccess() {
            view.showToast("充值成功")
            view.loadData()
        }

        override fun onFailed(code: Int, msg: String?) {
            view.showError(msg ?: "支付失败")
        }
    }
}
