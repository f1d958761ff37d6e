/*
 * Fills the video fields of a SetWallPagerPayActivity from TheRouter's registered parsers.
 * autowiredInject checks the instance type, then runs every parser in TheRouter.parserList over a
 * fixed set of AutowiredItem descriptions covering price, videoId, videoCover and videoUrl. Each
 * field is described twice: once with an empty name and once with a name such as "videoPrice".
 * Each description gets its own try block, so one failing parse never stops the others. A non-null
 * result overwrites the field, so the last successful parse for a field decides its final value.
 */
package com.elvivan.module.function.reloading.common.activity

import androidx.annotation.Keep

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

import java.math.BigDecimal

import kotlin.jvm.JvmStatic

@Keep
object SetWallPagerPayActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by kymjs, and KSP Version is 1.2.4."
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"

    /**
     * Runs no parsing until it is given an object, and it writes straight into the activity's
     * public fields. The activity must already exist before this is called.
     */
    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any other type of object falls through, and the call does nothing.
        if (obj is SetWallPagerPayActivity) {
            val activity: SetWallPagerPayActivity = obj
            // Parsers run in list order, and every description is tried with each parser. With two
            // parsers that both return a value for videoId, the second parser's value is the one
            // left in the field.
            for (parser in TheRouter.parserList) {
                try {
                    // This first description for price carries no name and an empty text in its
                    // last argument. Its result lands in activity.price, even though the
                    // description names mVideoPrice.
                    val decimal = parser.parse<BigDecimal>(
                        "java.math.BigDecimal",
                        activity,
                        AutowiredItem(
                            "java.math.BigDecimal",
                            "",
                            0,
                            "",
                            "com.elvivan.module.function.reloading.common.activity.SetWallPagerPayActivity",
                            "mVideoPrice",
                            false,
                            ""
                        )
                    )
                    // A null result leaves whatever price already held, so a parser that has
                    // nothing to give never clears a value.
                    if (decimal != null) {
                        activity.price = decimal
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // This description carries the name "videoPrice" and runs after the unnamed one.
                // When both return a value within one parser, this one wins.
                try {
                    val decimal = parser.parse<BigDecimal>("java.math.BigDecimal", activity, AutowiredItem(
                        "java.math.BigDecimal",
                        "videoPrice",
                        0,
                        "",
                        "com.elvivan.module.function.reloading.common.activity.SetWallPagerPayActivity",
                        "mVideoPrice",
                        false,
                        "No desc."
                    ))
                    if (decimal != null) {
                        activity.price = decimal
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // videoId gets the same pair of descriptions, unnamed first and then "videoId". If
                // neither returns a value from any parser, the field keeps its declared initial
                // value.
                try {
                    val l = parser.parse<Long>("kotlin.Long", activity, AutowiredItem(
                        "kotlin.Long",
                        "",
                        0,
                        "",
                        "com.elvivan.module.function.reloading.common.activity.SetWallPagerPayActivity",
                        "mVideoId",
                        false,
                        ""
                    ))
                    if (l != null) {
                        activity.videoId = l
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val l = parser.parse<Long>("kotlin.Long", activity, AutowiredItem(
                        "kotlin.Long",
                        "videoId",
                        0,
                        "",
                        "com.elvivan.module.function.reloading.common.activity.SetWallPagerPayActivity",
                        "mVideoId",
                        false,
                        "No desc."
                    ))
                    if (l != null) {
                        activity.videoId = l
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // For the two String fields, both unnamed descriptions run before either named
                // one. The named "videoCover" and "videoUrl" results therefore still override them
                // within a parser.
                try {
                    val s = parser.parse<String>("kotlin.String", activity, AutowiredItem(
                        "kotlin.String",
                        "",
                        0,
                        "",
                        "com.elvivan.module.function.reloading.common.activity.SetWallPagerPayActivity",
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
                try {
                    val s = parser.parse<String>("kotlin.String", activity, AutowiredItem(
                        "kotlin.String",
                        "",
                        0,
                        "",
                        "com.elvivan.module.function.reloading.common.activity.SetWallPagerPayActivity",
                        "mVideoUrl",
                        false,
                        ""
                    ))
                    if (s != null) {
                        activity.videoUrl = s
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // This is the named description for videoCover. A non-null String from it replaces
                // any value set by the unnamed pass just above.
                try {
                    val s = parser.parse<String>(
                        "kotlin.String",
                        activity,
                        AutowiredItem(
                            "kotlin.String",
                            "videoCover",
                            0,
                            "",
                            "com.elvivan.module.function.reloading.common.activity.SetWallPagerPayActivity",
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
                // This is the last description in each parser pass, so a value from it is final
                // for that pass of videoUrl.
                try {
                    val s = parser.parse<String>(
                        "kotlin.String", activity,
                        AutowiredItem(
                            "kotlin.String",
                            "videoUrl",
                            0,
                            "",
                            "com.elvivan.module.function.reloading.common.activity.SetWallPagerPayActivity",
                            "mVideoUrl",
                            false,
                            "No desc."
                        )
                    )
                    if (s != null) {
                        activity.videoUrl = s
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
