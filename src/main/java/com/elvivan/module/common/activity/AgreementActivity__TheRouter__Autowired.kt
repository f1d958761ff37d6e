/*
 * Copies routed values into an AgreementActivity's type, mBusinessId and titleName fields by
 * asking every parser in TheRouter.parserList for them. Each parser runs six lookups. Every field
 * is tried once with an empty key; then type is tried under "type", mBusinessId under "businessId"
 * and titleName under "titleName". Any non-null result overwrites the field, so a later lookup or
 * later parser beats an earlier one. A field that no lookup fills keeps its default: 0, null or
 * the empty string.
 */
package com.elvivan.module.common.activity

import androidx.annotation.Keep

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object AgreementActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by jdoe, and KSP Version is 1.2.4."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4"

    /**
     * Perform dependency injection to the target
     */
    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Only AgreementActivity is handled; any other object is ignored.
        if (obj is AgreementActivity) {
            for (item in TheRouter.parserList) {
                // The page switch in AgreementActivity.onCreate reads type, so type must be set
                // before that runs. If it stays 0, no page is loaded.
                try {
                    val value = item.parse(
                        "kotlin.Int",
                        obj,
                        AutowiredItem(
                            "kotlin.Int", "", 0, "",
                            "com.elvivan.module.common.activity.AgreementActivity", "type", false, ""
                        )
                    ) as Int?
                    if (value != null) {
                        obj.type = value
                    }
                } catch (e: Exception) {
                    // A failing lookup is swallowed so the remaining fields are still tried. Stack
                    // traces print only when TheRouter.isDebug is true.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // Keyed lookup for type. A parser that finds "type" replaces any value from the
                // empty-key attempt above.
                try {
                    val value = item.parse(
                        "kotlin.Int",
                        obj,
                        AutowiredItem(
                            "kotlin.Int", "type", 0, "",
                            "com.elvivan.module.common.activity.AgreementActivity", "type", false, "No desc."
                        )
                    ) as Int?
                    if (value != null) {
                        obj.type = value
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // Empty-key lookup for mBusinessId. The keyed attempt for this field comes later,
                // under "businessId" rather than the field name.
                try {
                    val value = item.parse(
                        "kotlin.String",
                        obj,
                        AutowiredItem(
                            "kotlin.String", "", 0, "",
                            "com.elvivan.module.common.activity.AgreementActivity", "mBusinessId", false, ""
                        )
                    ) as String?
                    if (value != null) {
                        obj.mBusinessId = value
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // If a parser returns a non-String value, the cast fails and the catch keeps the
                // other lookups running.
                try {
                    val value = item.parse(
                        "kotlin.String",
                        obj,
                        AutowiredItem(
                            "kotlin.String", "", 0, "",
                            "com.elvivan.module.common.activity.AgreementActivity", "titleName", false, ""
                        )
                    ) as String?
                    if (value != null) {
                        obj.titleName = value
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // For example, if a parser returns null here but "7" was found earlier with the
                // empty key, mBusinessId stays "7". If it returns "9", mBusinessId becomes "9".
                try {
                    val value = item.parse(
                        "kotlin.String",
                        obj,
                        AutowiredItem(
                            "kotlin.String", "businessId", 0, "",
                            "com.elvivan.module.common.activity.AgreementActivity", "mBusinessId", false, "No desc."
                        )
                    ) as String?
                    if (value != null) {
                        obj.mBusinessId = value
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // This is the last lookup for each parser, so a titleName found under this key
                // outranks the empty-key result from the same parser.
                try {
                    val value = item.parse(
                        "kotlin.String",
                        obj,
                        AutowiredItem(
                            "kotlin.String", "titleName", 0, "",
                            "com.elvivan.module.common.activity.AgreementActivity", "titleName", false, "No desc."
                        )
                    ) as String?
                    if (value != null) {
                        obj.titleName = value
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
