package com.elvivan.module.common.util

import android.app.Activity

/** [OneKeyLoginUtils] under the names the splash, main and save screens use. */
object OneKeyLoginHelper {
    /** onResult gets the login result, onError the auth page events. */
    interface Callback : OneKeyLoginUtils.OnLoginListener {
        fun onResult(code: Int, msg: String?)

        fun onError(code: Int, msg: String?)

        override fun onLoginResult(code: Int, content: String?) = onResult(code, content)

        override fun onAuthPageEvent(code: Int, content: String?) = onError(code, content)
    }

    interface LoginCallback : Callback

    interface OnLoginListener : OneKeyLoginUtils.OnLoginListener

    @JvmStatic
    fun login(activity: Activity, allowOtherLogin: Boolean, listener: OnLoginListener) =
        OneKeyLoginUtils.login(activity, allowOtherLogin, listener)

    @JvmStatic
    fun start(activity: Activity, allowOtherLogin: Boolean, callback: Callback) =
        OneKeyLoginUtils.login(activity, allowOtherLogin, callback)
}
