/*
 * Copies route parameters into a SetCallShowSuccessActivity by asking every service from
 * TheRouter.parserList for pageFrom, videoId and videoCover. Each field is asked for twice, first
 * with an empty key and then with its own name as the key. Any non-null answer overwrites the
 * field, so a later service and the named lookup win. A null answer leaves the field as it was,
 * which keeps the activity's defaults. Each lookup has its own try block, so one failing service
 * or cast does not stop the other fields from being filled.
 */
package com.elvivan.module.function.reloading.common.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

/**
 * Keep stops code shrinking from removing or renaming this object.
 */
@Keep
internal object SetCallShowSuccessActivity__TheRouter__Autowired {

    /**
     * Nothing in this object reads these two strings.
     */
    @JvmStatic
    val TAG = "Created by routerdev, and KSP Version is 1.2.4."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4"

    /**
     * Objects of any other type are ignored, so a call with the wrong target does nothing.
     */
    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is SetCallShowSuccessActivity) {
            // Services are visited in order, and a later service's non-null value replaces an
            // earlier one. For example, if one service answers 1 and the next answers 2 for
            // pageFrom, the field ends as 2.
            TheRouter.parserList.forEach { service ->
                try {
                    (service.parse(
                        "kotlin.Int",
                        obj,
                        AutowiredItem(
                            "kotlin.Int",
                            "",
                            0,
                            "",
                            "com.elvivan.module.function.reloading.common.activity.SetCallShowSuccessActivity",
                            "mPageFrom",
                            false,
                            ""
                        )
                    ) as Int?)?.also {
                        // Set only when the answer is non-null and an Int. An answer of another
                        // type throws on the cast and is caught below, leaving pageFrom unchanged.
                        obj.pageFrom = it
                    }
                } catch (e : Exception) {
                    // The stack trace is printed only when TheRouter.isDebug is true;
                    // otherwise the failure passes silently.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // The second lookup uses the key pageFrom, and when it answers it overrides the
                // empty-key result above.
                try {
                    (service.parse(
                        "kotlin.Int",
                        obj,
                        AutowiredItem(
                            "kotlin.Int",
                            "pageFrom",
                            0,
                            "",
                            "com.elvivan.module.function.reloading.common.activity.SetCallShowSuccessActivity",
                            "mPageFrom",
                            false,
                            "No desc."
                        )
                    ) as Int?)?.also {
                        obj.pageFrom = it
                    }
                } catch (e : Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // videoId follows the same two-step order with Long casts. With no answer it stays
                // 0, and the activity still resolves a path for that id.
                try {
                    (service.parse(
                        "kotlin.Long",
                        obj,
                        AutowiredItem(
                            "kotlin.Long",
                            "",
                            0,
                            "",
                            "com.elvivan.module.function.reloading.common.activity.SetCallShowSuccessActivity",
                            "mVideoId",
                            false,
                            ""
                        )
                    ) as Long?)?.also {
                        obj.videoId = it
                    }
                } catch (e : Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    (service.parse(
                        "kotlin.Long",
                        obj,
                        AutowiredItem(
                            "kotlin.Long",
                            "videoId",
                            0,
                            "",
                            "com.elvivan.module.function.reloading.common.activity.SetCallShowSuccessActivity",
                            "mVideoId",
                            false,
                            "No desc."
                        )
                    ) as Long?)?.also {
                        // A named-key answer replaces whatever the empty-key lookup set.
                        obj.videoId = it
                    }
                } catch (e : Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // If neither videoCover lookup answers, the field stays null and the activity
                // passes null to the player as the thumbnail.
                try {
                    (service.parse(
                        "kotlin.String",
                        obj,
                        AutowiredItem(
                            "kotlin.String",
                            "",
                            0,
                            "",
                            "com.elvivan.module.function.reloading.common.activity.SetCallShowSuccessActivity",
                            "mVideoCover",
                            false,
                            ""
                        )
                    ) as String?)?.also {
                        obj.videoCover = it
                    }
                } catch (e : Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // The named key videoCover is tried last for each service, so its answer is the
                // final cover.
                try {
                    (service.parse(
                        "kotlin.String",
                        obj,
                        AutowiredItem(
                            "kotlin.String",
                            "videoCover",
                            0,
                            "",
                            "com.elvivan.module.function.reloading.common.activity.SetCallShowSuccessActivity",
                            "mVideoCover",
                            false,
                            "No desc."
                        )
                    ) as String?)?.also {
                        obj.videoCover = it
                    }
                } catch (e : Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
