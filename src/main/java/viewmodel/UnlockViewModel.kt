package viewmodel

import alipay.AlipayOrderString
import alipay.AlipayRequest
import base.BasePresenter
import callback.PayCallback
import com.blankj.utilcode.util.ActivityUtils
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.elvivan.module.function.bean.UnlockExtraServiceBean
import com.rxjava.rxlife.lifeOnMain
import contract.UnlockContract
import errors.ErrorUtils
import pay.PayManager
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import wechat.WechatPayApi
import wechat.WechatPayRequest

/**
 * The "unlock all wallpapers" pay screen's presenter: the price of the unlock (business type 4)
 * and its WeChat Pay or Alipay order; a paid order unlocks.
 */
class UnlockViewModel @javax.inject.Inject constructor() : BasePresenter<UnlockContract.View>() {

    fun loadExtraService() {
        getView().showLoading("请稍后", false)
        RxHttp.postForm("/index/face/checkPurchasedPackage")
            .add("business_type", BUSINESS_TYPE)
            .toObservableResponse<UnlockExtraServiceBean>()
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({
                getView().dismissLoading()
                getView().onExtraServiceLoaded(it)
            }, {
                getView().dismissLoading()
                getView().onExtraServiceLoaded(null)
            })
    }

    fun payByWeChat() {
        getView().showLoading("支付中", false)
        RxHttp.postForm("/index/Order/wxpayCustomLdx")
            .add("business_type", BUSINESS_TYPE)
            .toObservableResponse<WechatOrderInfoBean>()
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({ info ->
                getView().dismissLoading()
                val bean = info.wxpay ?: return@subscribe getView().showToast("订单信息异常，请稍后再试")
                val request = WechatPayRequest()
                request.sign = bean.sign
                request.timestamp = bean.timestamp
                request.partnerid = bean.partnerid
                request.wxPackage = bean.wxPackage
                request.appid = bean.appid
                request.noncestr = bean.noncestr
                request.prepayid = bean.prepayid
                PayManager.pay(WechatPayApi, ActivityUtils.getTopActivity(), request, payCallback)
            }, {
                getView().dismissLoading()
                getView().showToast(ErrorUtils.getMessage(it))
            })
    }

    fun payByAliPay() {
        getView().showLoading("支付中", false)
        RxHttp.postForm("/index/Order/alipayCustomLdx")
            .add("business_type", BUSINESS_TYPE)
            .toObservableResponse<AlipayOrderInfoBean>()
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({ info ->
                getView().dismissLoading()
                val order = info.alipay
                if (order.isNullOrEmpty()) {
                    getView().showToast("订单信息异常，请稍后再试")
                } else {
                    PayManager.pay(AlipayRequest(), ActivityUtils.getTopActivity(), AlipayOrderString(order), payCallback)
                }
            }, {
                getView().dismissLoading()
                getView().showToast(ErrorUtils.getMessage(it))
            })
    }

    private val payCallback = object : PayCallback {
        override fun onSuccess() {
            getView().onPayRequired()
        }

        override fun onFailed(code: Int, message: String?) {
            getView().showToast(message ?: "支付失败")
        }
    }

    companion object {
        const val BUSINESS_TYPE = 4
    }
}
