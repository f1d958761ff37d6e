package paymanager

import android.app.Activity
import paycallback.PayCallback

/** Starts a payment with the given channel (Alipay, WeChat Pay) and order. */
object PayManager {

    /** A payment channel taking orders of type [T]. */
    interface PayApi<T> {
        fun pay(activity: Activity?, order: T, callback: PayCallback)
    }

    @JvmStatic
    fun <T> pay(api: PayApi<T>, activity: Activity?, order: T, callback: PayCallback) =
        api.pay(activity, order, callback)
}
