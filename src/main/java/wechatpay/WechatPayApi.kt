package wechatpay

import android.app.Activity
import paycallback.PayCallback
import paymanager.PayManager

/**
 * The WeChat Pay channel. The WeChat SDK is an outside service that isn't here, so a payment is
 * never completed: it answers unpaid.
 */
object WechatPayApi : PayManager.PayApi<WechatPayRequest> {
    override fun pay(activity: Activity?, order: WechatPayRequest, callback: PayCallback) {
        callback.onFailed(-1, "微信支付暂不可用")
    }
}
