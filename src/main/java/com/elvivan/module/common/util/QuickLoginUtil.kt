package com.elvivan.module.common.util

import android.app.Activity

/** [OneKeyLoginUtils] under the names the member upgrade screen uses. */
object QuickLoginUtil {
    /** onResult gets the login result, onEvent the auth page events. */
    interface Callback : OneKeyLoginUtils.OnLoginListener {
        fun onResult(code: Int, msg: String?)

        fun onEvent(code: Int, data: String?)

        override fun onLoginResult(code: Int, content: String?) = onResult(code, content)

        override fun onAuthPageEvent(code: Int, content: String?) = onEvent(code, content)
    }

    @JvmStatic
    fun startLogin(activity: Activity, allowOtherLogin: Boolean, callback: Callback) =
        OneKeyLoginUtils.login(activity, allowOtherLogin, callback)
}
