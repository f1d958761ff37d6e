package alipay

import android.app.Activity
import paycallback.PayCallback
import paymanager.PayManager

/**
 * The Alipay channel. The Alipay SDK is an outside service that isn't here, so a payment is never
 * completed: it answers unpaid.
 */
class AlipayRequest : PayManager.PayApi<AlipayOrderString> {
    override fun pay(activity: Activity?, order: AlipayOrderString, callback: PayCallback) {
        callback.onFailed(-1, "支付宝支付暂不可用")
    }
}
