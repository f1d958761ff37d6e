package com.bralevex.action.entrance.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.v88L8t8_2

@Keep
object BindMobileActivity__TheRouter__Autowired {
    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any object of another type is ignored without error.
        val act = obj as? BindMobileActivity ?: return
        // Each registered injector is tried twice, first with an empty key and then with
        // "isForceBindMobile". Any non-null result overwrites the field, so the later one wins. If
        // nothing is found, the field keeps false.
        TheRouter.tGtOGx8().forEach { injector ->
            try {
                var value = injector.inject(
                    "kotlin.Boolean", act,
                    v88L8t8_2(
                        "kotlin.Boolean", "", 0, "",
                        "com.bralevex.action.entrance.activity.BindMobileActivity", "mIsForceBindMobile", false, ""
                    )
                ) as Boolean?
                if (value != null) {
                    act.mIsForceBindMobile = value!!
                }
            } catch (e: Exception) {
                // Failures are swallowed; the stack trace prints only when the router's flag check
                // returns true.
                if (TheRouter.Lx8ftf8()) e.printStackTrace()
            }
            try {
                var value = injector.inject(
                    "kotlin.Boolean", act,
                    v88L8t8_2(
                        "kotlin.Boolean", "isForceBindMobile", 0, "",
                        "com.bralevex.action.entrance.activity.BindMobileActivity", "mIsForceBindMobile", false,
                        "No desc."
                    )
                ) as Boolean?
                if (value != null) {
                    act.mIsForceBindMobile = value!!
                }
            } catch (e: Exception) {
                if (TheRouter.Lx8ftf8()) e.printStackTrace()
            }
        }
    }

    @JvmStatic
    val TAG = "Created by rdev, and KSP Version is 1.2.4."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4"
}
