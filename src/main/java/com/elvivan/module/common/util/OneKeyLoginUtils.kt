package com.elvivan.module.common.util

import android.app.Activity
import android.os.Handler
import android.os.Looper

/**
 * Carrier one-key login. The operator's login service can't be had here, so every attempt reports,
 * asynchronously on the main thread, a result other than 6000 (6000 = login token obtained); the
 * callers then fall back to the phone-code login or the phone binding. The auth page never opens,
 * so no auth page event is reported.
 */
object OneKeyLoginUtils {
    /** Result code when the operator login is not available (no SIM, no data network, no service). */
    private const val CODE_UNAVAILABLE = 6001

    interface OnLoginListener {
        /** code 6000 carries the login token in content; any other code is a failure message. */
        fun onLoginResult(code: Int, content: String?)

        fun onAuthPageEvent(code: Int, content: String?)
    }

    /** [allowOtherLogin] would show the "other login" way on the auth page. */
    @JvmStatic
    fun login(activity: Activity, allowOtherLogin: Boolean, listener: OnLoginListener) {
        Handler(Looper.getMainLooper()).post {
            listener.onLoginResult(CODE_UNAVAILABLE, "本机号码一键登录不可用")
        }
    }
}
