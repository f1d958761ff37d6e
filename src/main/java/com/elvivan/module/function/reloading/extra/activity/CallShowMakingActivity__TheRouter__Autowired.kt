/*
 * Fills the routing parameters of a CallShowMakingActivity from every parser registered with
 * TheRouter. autowiredInject checks the target type, then for each parser in TheRouter.parserList
 * tries each of four properties twice: once with an empty key and once with a named key. Each
 * attempt is wrapped on its own, so one failing parse never stops the rest. A non-null result
 * overwrites the property, so the last successful attempt wins: the named key beats the empty key,
 * and a later parser beats an earlier one. Properties no parser can fill keep whatever value the
 * activity already had.
 */
package com.elvivan.module.function.reloading.extra.activity

import androidx.annotation.Keep
import com.elvivan.module.function.bean.ChangeFaceTaskBean
import com.elvivan.module.function.bean.ReloadingBean
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

/**
 * Kept with its names intact through code shrinking.
 */
@Keep
object CallShowMakingActivity__TheRouter__Autowired {
    /**
     * Fixed descriptive string, exposed as a static field for Java callers.
     */
    @JvmStatic
    val TAG = "Created by jdoe, and KSP Version is 1.2.4."

    /**
     * Version string of the routing library's processor, exposed as a static field like TAG.
     */
    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj !is CallShowMakingActivity) return
        // Every parser runs all eight attempts, in order. With two parsers that both return a
        // value for videoPrice, the second parser's value is the one that remains.
        for (parser in TheRouter.parserList) {
            try {
                // Empty-key lookup for the task bean. The AutowiredItem carries the type name,
                // key, 0, an empty string, the owning class, the field name, false and a
                // description.
                val value: ChangeFaceTaskBean? =
                    parser.parse(
                        ChangeFaceTaskBean::class.java.name,
                        obj,
                        AutowiredItem(
                            ChangeFaceTaskBean::class.java.name,
                            "",
                            0,
                            "",
                            "com.elvivan.module.function.reloading.extra.activity.CallShowMakingActivity",
                            "mChangeFaceTaskBean",
                            false,
                            "")
                    )
                // A null result means this parser has no value, and it must not clear one set
                // earlier.
                if (value != null) {
                    obj.taskBean = value
                }
            } catch (err: Exception) {
                // Failures are swallowed. The stack trace is printed only in debug builds.
                if (TheRouter.isDebug) err.printStackTrace()
            }

            // Named-key lookup under "changeFaceTaskBean". It runs after the empty-key attempt, so
            // its result takes precedence.
            try {
                val value: ChangeFaceTaskBean? =
                    parser.parse(
                        ChangeFaceTaskBean::class.java.name,
                        obj,
                        AutowiredItem(
                            ChangeFaceTaskBean::class.java.name,
                            "changeFaceTaskBean",
                            0,
                            "",
                            "com.elvivan.module.function.reloading.extra.activity.CallShowMakingActivity",
                            "mChangeFaceTaskBean",
                            false,
                            "No desc.")
                    )
                if (value != null) {
                    obj.taskBean = value
                }
            } catch (err: Exception) {
                if (TheRouter.isDebug) err.printStackTrace()
            }

            // The reloading bean uses the same two-step pattern. Its named key is
            // "changeFaceBean", while the field name passed is "mReloadingBean".
            try {
                val value: ReloadingBean? =
                    parser.parse(
                        ReloadingBean::class.java.name,
                        obj,
                        AutowiredItem(
                            ReloadingBean::class.java.name,
                            "",
                            0,
                            "",
                            "com.elvivan.module.function.reloading.extra.activity.CallShowMakingActivity",
                            "mReloadingBean",
                            false,
                            "")
                    )
                if (value != null) {
                    obj.reloadingBean = value
                }
            } catch (err: Exception) {
                if (TheRouter.isDebug) err.printStackTrace()
            }

            // Any value found under "changeFaceBean" overwrites one found by the empty-key attempt
            // just above.
            try {
                val value: ReloadingBean? =
                    parser.parse(
                        ReloadingBean::class.java.name,
                        obj,
                        AutowiredItem(
                            ReloadingBean::class.java.name,
                            "changeFaceBean",
                            0,
                            "",
                            "com.elvivan.module.function.reloading.extra.activity.CallShowMakingActivity",
                            "mReloadingBean",
                            false,
                            "No desc.")
                    )
                if (value != null) {
                    obj.reloadingBean = value
                }
            } catch (err: Exception) {
                if (TheRouter.isDebug) err.printStackTrace()
            }

            // Boolean lookups use the Kotlin type name "kotlin.Boolean" rather than a Java class
            // name. A null result leaves isCallShowBuy at its current value.
            try {
                val value: Boolean? =
                    parser.parse(
                        "kotlin.Boolean",
                        obj,
                        AutowiredItem(
                            "kotlin.Boolean",
                            "",
                            0,
                            "",
                            "com.elvivan.module.function.reloading.extra.activity.CallShowMakingActivity",
                            "mIsCallShowBuy",
                            false,
                            "")
                    )
                if (value != null) {
                    obj.isCallShowBuy = value
                }
            } catch (err: Exception) {
                if (TheRouter.isDebug) err.printStackTrace()
            }

            // Named lookup under "isCallShowBuy".
            try {
                val value: Boolean? =
                    parser.parse(
                        "kotlin.Boolean",
                        obj,
                        AutowiredItem(
                            "kotlin.Boolean",
                            "isCallShowBuy",
                            0,
                            "",
                            "com.elvivan.module.function.reloading.extra.activity.CallShowMakingActivity",
                            "mIsCallShowBuy",
                            false,
                            "No desc.")
                    )
                if (value != null) {
                    obj.isCallShowBuy = value
                }
            } catch (err: Exception) {
                if (TheRouter.isDebug) err.printStackTrace()
            }

            // String lookups for the price use "kotlin.String". The value is assigned as given,
            // with no parsing or range check.
            try {
                val value: String? =
                    parser.parse(
                        "kotlin.String",
                        obj,
                        AutowiredItem(
                            "kotlin.String",
                            "",
                            0,
                            "",
                            "com.elvivan.module.function.reloading.extra.activity.CallShowMakingActivity",
                            "mVideoPrice",
                            false,
                            "")
                    )
                if (value != null) {
                    obj.videoPrice = value
                }
            } catch (err: Exception) {
                if (TheRouter.isDebug) err.printStackTrace()
            }

            // Named lookup under "videoPrice". It is the final attempt for each parser, so a
            // successful result here is what the activity ends up with.
            try {
                val value: String? =
                    parser.parse(
                        "kotlin.String",
                        obj,
                        AutowiredItem(
                            "kotlin.String",
                            "videoPrice",
                            0,
                            "",
                            "com.elvivan.module.function.reloading.extra.activity.CallShowMakingActivity",
                            "mVideoPrice",
                            false,
                            "No desc.")
                    )
                if (value != null) {
                    obj.videoPrice = value
                }
            } catch (err: Exception) {
                if (TheRouter.isDebug) err.printStackTrace()
            }

         }
    }
}
