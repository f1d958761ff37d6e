/*
 * Fills LoginActivity.mIsUserClickLogin from TheRouter's registered parsers whenever
 * autowiredInject is called with that activity. Each parser is asked for a Boolean twice, using
 * two AutowiredItem descriptions that differ in key and description. Every non-null answer is
 * written to the field, so the last non-null answer across all parsers and both lookups wins. If
 * every answer is null, the field keeps its default of false.
 */
package com.bralevex.action.entrance.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

/**
 * Keeps the object and its members from being stripped or renamed by code shrinking.
 */
@Keep
object LoginActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by routerdev, and KSP Version is 1.2.4."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any other type is ignored without error.
        if (obj !is com.bralevex.action.entrance.activity.LoginActivity) return
        obj.apply {
            for (parser in TheRouter.parserList) {
                try {
                    val value = parser.parse<Boolean>(
                        "kotlin.Boolean",
                        obj,
                        AutowiredItem(
                            "kotlin.Boolean",
                            "",
                            0,
                            "",
                            "com.bralevex.action.entrance.activity.LoginActivity",
                            "mIsUserClickLogin",
                            false,
                            ""
                        )
                    )
                    if (value != null) {
                        mIsUserClickLogin = value
                    }
                } catch (e: Exception) {
                    // A failing parser is skipped so the remaining lookups still run; the stack
                    // trace prints only when TheRouter.isDebug is set.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    // The second lookup uses the isUserClickLogin key, and any non-null result
                    // overrides the first lookup's value.
                    val value = parser.parse<Boolean>(
                        "kotlin.Boolean",
                        obj,
                        AutowiredItem(
                            "kotlin.Boolean",
                            "isUserClickLogin",
                            0,
                            "",
                            "com.bralevex.action.entrance.activity.LoginActivity",
                            "mIsUserClickLogin",
                            false,
                            "No desc."
                        )
                    )
                    if (value != null) {
                        mIsUserClickLogin = value
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
