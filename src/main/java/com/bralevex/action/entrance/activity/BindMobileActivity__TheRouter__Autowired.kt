/*
 * Copies the isForceBindMobile routing value into BindMobileActivity.mIsForceBindMobile by
 * querying every parser registered in TheRouter. Each parser gets two lookups, first with an empty
 * key and then with the key isForceBindMobile. Any non-null Boolean overwrites the field, so the
 * last successful lookup across all parsers wins.
 */
package com.bralevex.action.entrance.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object BindMobileActivity__TheRouter__Autowired {
    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any other object returns without changes.
        val act = obj as? BindMobileActivity ?: return
        TheRouter.parserList.forEach { injector ->
            try {
                var value = injector.parse(
                    "kotlin.Boolean", act,
                    AutowiredItem(
                        "kotlin.Boolean", "", 0, "",
                        "com.bralevex.action.entrance.activity.BindMobileActivity", "mIsForceBindMobile", false, ""
                    )
                ) as Boolean?
                if (value != null) {
                    act.mIsForceBindMobile = value!!
                }
            } catch (e: Exception) {
                // Errors are swallowed and printed only in debug mode, so the field keeps its
                // previous value.
                if (TheRouter.isDebug) e.printStackTrace()
            }
            // The second lookup has its own try block, so it still runs when the first one throws.
            try {
                var value = injector.parse(
                    "kotlin.Boolean", act,
                    AutowiredItem(
                        "kotlin.Boolean", "isForceBindMobile", 0, "",
                        "com.bralevex.action.entrance.activity.BindMobileActivity", "mIsForceBindMobile", false,
                        "No desc."
                    )
                ) as Boolean?
                if (value != null) {
                    act.mIsForceBindMobile = value!!
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) e.printStackTrace()
            }
        }
    }

    @JvmStatic
    val TAG = "Created by rdev, and KSP Version is 1.2.4."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4"
}
