package com.elvivan.module.common.util

import android.app.Activity

/**
 * Phone binding through the carrier's one-key service ([OneKeyLoginUtils]): onCallback gets the
 * result (6000 = the number's token), onFailure the auth page events.
 */
object MobileBindUtils {
    interface Callback : OneKeyLoginUtils.OnLoginListener {
        fun onCallback(code: Int, telephone: String?)

        fun onFailure(code: Int, errorMsg: String?)

        override fun onLoginResult(code: Int, content: String?) = onCallback(code, content)

        override fun onAuthPageEvent(code: Int, content: String?) = onFailure(code, content)
    }

    @JvmStatic
    fun requestBind(activity: Activity, allowOtherLogin: Boolean, callback: Callback) =
        OneKeyLoginUtils.login(activity, allowOtherLogin, callback)
}
