/*
 * Sets mContent on a CopywritingRewriteActivity from values that TheRouter provides. For every
 * entry in TheRouter.parserList, autowiredInject runs two String lookups: the first with an empty
 * key and the second with the key "content". Any non-null result replaces mContent, so later
 * answers override earlier ones. Exceptions are caught per lookup, so the loop always finishes.
 */
package com.elvivan.module.chest.activity

import androidx.annotation.Keep

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object CopywritingRewriteActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by devuser, and KSP Version is 1.2.4."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"

    @JvmStatic
    fun autowiredInject(obj: Any) {

        // Does nothing unless obj is a CopywritingRewriteActivity.
        if (obj is CopywritingRewriteActivity) {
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
                                    "com.elvivan.module.chest.activity.CopywritingRewriteActivity",
                                    "mContent",
                                    false,
                                    ""
                            )
                    )
                    // Null answers are skipped, so mContent keeps whatever an earlier lookup or
                    // its initial state gave it.
                    if (value != null) {
                        // A non-String value makes this cast throw. The catch absorbs the error,
                        // and the field is left untouched.
                        val string = (value as String)
                        target!!.mContent = string
                    }
                } catch (e: Exception) {
                    // The stack trace is printed only when TheRouter.isDebug is true.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                // This lookup runs after the empty-key lookup, so a value found under "content"
                // replaces one found under the empty key. Across providers, the last non-null
                // answer is the one that stays.
                try {
                    val value = api.parse<kotlin.String>(
                            "kotlin.String",
                            target!!,
                            AutowiredItem(
                                    "kotlin.String",
                                    "content",
                                    0,
                                    "",
                                    "com.elvivan.module.chest.activity.CopywritingRewriteActivity",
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
