/*
 * Fills videoId and videoCover on a SetWallPagerSuccessActivity from every parser in
 * TheRouter.parserList. Each field is tried with two AutowiredItem descriptions: an unnamed one
 * first, then one named "videoId" or "videoCover". Every attempt has its own try block, so a
 * failed parse only loses that one value. A non-null result overwrites the field, so the last
 * successful parse decides what the activity later reads in initView.
 */
package com.elvivan.module.function.reloading.common.activity

import androidx.annotation.Keep

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

import kotlin.jvm.JvmStatic

@Keep
object SetWallPagerSuccessActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by kymjs, and KSP Version is 1.2.4."
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // An object of any other type is ignored without error.
        if (obj is SetWallPagerSuccessActivity) {
            val activity: SetWallPagerSuccessActivity = obj
            // Every description is tried with each parser in list order, so a later parser can
            // replace an earlier parser's value.
            for (parser in TheRouter.parserList) {
                // This unnamed description for videoId runs before the named one. A value from it
                // survives only if the named attempt returns null or throws.
                try {
                    val l = parser.parse<Long>(
                        "kotlin.Long",
                        activity,
                        AutowiredItem(
                            "kotlin.Long",
                            "",
                            0,
                            "",
                            "com.elvivan.module.function.reloading.common.activity.SetWallPagerSuccessActivity",
                            "mVideoId",
                            false,
                            ""
                        )
                    )
                    if (l != null) {
                        activity.videoId = l
                    }
                } catch (e: Exception) {
                    // Failures are silent unless TheRouter.isDebug is set. Either way, the next
                    // description still runs.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // This is the named "videoId" description. If it returns 42 after the unnamed one
                // returned 7, videoId ends as 42 for this parser.
                try {
                    val l = parser.parse<Long>(
                        "kotlin.Long",
                        activity,
                        AutowiredItem(
                            "kotlin.Long",
                            "videoId",
                            0,
                            "",
                            "com.elvivan.module.function.reloading.common.activity.SetWallPagerSuccessActivity",
                            "mVideoId",
                            false,
                            "No desc."
                        )
                    )
                    if (l != null) {
                        activity.videoId = l
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // The same unnamed-then-named order is used for videoCover.
                try {
                    val s = parser.parse<String>("kotlin.String", activity, AutowiredItem(
                        "kotlin.String",
                        "",
                        0,
                        "",
                        "com.elvivan.module.function.reloading.common.activity.SetWallPagerSuccessActivity",
                        "mVideoCover",
                        false,
                        ""
                    ))
                    if (s != null) {
                        activity.videoCover = s
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // This is the last attempt in each parser pass, so its non-null String is final
                // for that pass.
                try {
                    val s = parser.parse<String>(
                        "kotlin.String",
                        activity,
                        AutowiredItem(
                            "kotlin.String",
                            "videoCover",
                            0,
                            "",
                            "com.elvivan.module.function.reloading.common.activity.SetWallPagerSuccessActivity",
                            "mVideoCover",
                            false,
                            "No desc."
                        )
                    )
                    if (s != null) {
                        activity.videoCover = s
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
