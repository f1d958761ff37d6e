package com.elvivan.module.common.util

import android.app.Activity

/**
 * The phone-number check after a first-purchase payment, through the carrier's one-key service
 * ([OneKeyLoginUtils]): onResult gets the result (6000 = the number's token), onFailure the auth
 * page events.
 */
object PaymentVerifier {
    interface Callback : OneKeyLoginUtils.OnLoginListener {
        fun onResult(errorCode: Int, orderId: String?)

        fun onFailure(errorCode: Int, msg: String?)

        override fun onLoginResult(code: Int, content: String?) = onResult(code, content)

        override fun onAuthPageEvent(code: Int, content: String?) = onFailure(code, content)
    }

    @JvmStatic
    fun verifyPayment(activity: Activity, allowOtherLogin: Boolean, callback: Callback) =
        OneKeyLoginUtils.login(activity, allowOtherLogin, callback)
}
