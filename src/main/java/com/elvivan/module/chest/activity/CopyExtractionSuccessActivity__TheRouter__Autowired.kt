/*
 * Fills mContent on a CopyExtractionSuccessActivity with values that TheRouter supplies.
 * autowiredInject checks the object's type and then asks every entry returned by
 * TheRouter.parserList for a kotlin.String twice: first with an empty key, then with the key
 * "content". Each non-null answer overwrites mContent, so the last successful lookup wins. Each
 * lookup has its own try block, so one failure does not stop the rest.
 */
package com.elvivan.module.chest.activity

import androidx.annotation.Keep

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object CopyExtractionSuccessActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by devuser, and KSP Version is 1.2.4."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"

    @JvmStatic
    fun autowiredInject(obj: Any) {

        // Objects of any other type are ignored and nothing changes.
        if (obj is CopyExtractionSuccessActivity) {
            val target = obj
            for (api in TheRouter.parserList) {
                try {
                    val value = api.parse<kotlin.String>(
                            "kotlin.String",
                            target!!,
                            AutowiredItem(
                                    "kotlin.String",
                                    "",
                                    0,
                                    "",
                                    "com.elvivan.module.chest.activity.CopyExtractionSuccessActivity",
                                    "mContent",
                                    false,
                                    ""
                            )
                    )
                    // A null result leaves mContent as it was, so a missing value never clears a
                    // value set earlier.
                    if (value != null) {
                        // The cast throws ClassCastException if the value is not a String. The
                        // catch below handles it, and mContent stays unchanged.
                        val string = (value as String)
                        target!!.mContent = string
                    }
                } catch (e: Exception) {
                    // Stack traces print only when TheRouter.isDebug is true; otherwise the
                    // exception is dropped silently.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                // This lookup uses the key "content", the same name given in @Autowired. Because
                // it runs after the empty-key lookup, its value takes precedence. For example, if
                // the first returns "a" and this returns "b", mContent ends as "b".
                try {
                    val value = api.parse<kotlin.String>(
                            "kotlin.String",
                            target!!,
                            AutowiredItem(
                                    "kotlin.String",
                                    "content",
                                    0,
                                    "",
                                    "com.elvivan.module.chest.activity.CopyExtractionSuccessActivity",
                                    "mContent",
                                    false,
                                    "No desc."
                            )
                    )
                    if (value != null) {
                        val string = (value as String)
                        target!!.mContent = string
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
