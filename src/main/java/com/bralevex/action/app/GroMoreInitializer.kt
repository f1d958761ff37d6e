package com.bralevex.action.app

import android.content.Context
import android.util.Log
import androidx.startup.Initializer
import com.blankj.utilcode.util.AppUtils
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * Starts the Pangle / GroMore ad SDK once (androidx.startup keeps the result): init with the app's
 * GroMore app id, then start; until the start reports success no ad is served.
 */
class GroMoreInitializer : Initializer<Boolean> {

    override fun create(context: Context): Boolean {
        val config = TTAdConfig.Builder()
            .appId(GROMORE_APP_ID)
            .appName(context.applicationInfo.loadLabel(context.packageManager).toString())
            .useMediation(true)
            .debug(AppUtils.isAppDebug())
            .build()
        TTAdSdk.init(context.applicationContext, config)
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                Log.d(TAG, "ad SDK started")
            }

            override fun fail(code: Int, msg: String?) {
                Log.w(TAG, "ad SDK start failed: $code $msg")
            }
        })
        return true
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    private companion object {
        const val TAG = "GroMoreInitializer"
        const val GROMORE_APP_ID = "GROMORE_APP_ID"
    }
}
