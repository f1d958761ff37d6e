/*
 * Fills the mRoutePath, mVideoCover and mVideoUrl fields of an EffectPictureVideoActivity from
 * every parser in TheRouter.parserList. For each parser it makes six string queries: three with an
 * empty key, then three with the keys routePath, videoCover and videoUrl. Each non-null result is
 * written into the matching field. A later non-null result overwrites an earlier one, so the keyed
 * query beats the empty-key one, and across parsers the last one to return non-null wins.
 */
package com.elvivan.module.function.home.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

// 用于实例类型自动装配器，注入目标：com.elvivan.module.function.home.activity.EffectPictureVideoActivity
@Keep
internal object EffectPictureVideoActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by routerdev, and KSP Version is 1.2.4."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // An object of any other type passes through with no field changed.
        if (obj is EffectPictureVideoActivity) {
            for (parser in TheRouter.parserList) {
                // A parse that throws is caught here, so the other five queries still run, and the
                // stack trace is printed only in debug mode.
                try {
                    val value: String? = parser.parse("kotlin.String", obj,
                        AutowiredItem("kotlin.String", "", 0, "",
                            "com.elvivan.module.function.home.activity.EffectPictureVideoActivity", "mRoutePath",
                            false, ""))
                    // A null result keeps whatever the field already held, including a value set
                    // by an earlier parser.
                    if (value != null) {
                        obj.pageRoute = value
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val value: String? = parser.parse("kotlin.String", obj,
                        AutowiredItem("kotlin.String", "", 0, "",
                            "com.elvivan.module.function.home.activity.EffectPictureVideoActivity", "mVideoCover",
                            false, ""))
                    if (value != null) {
                        obj.thumbUrl = value
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val value: String? = parser.parse("kotlin.String", obj,
                        AutowiredItem("kotlin.String", "", 0, "",
                            "com.elvivan.module.function.home.activity.EffectPictureVideoActivity", "mVideoUrl",
                            false, ""))
                    if (value != null) {
                        obj.videoUrl = value
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // The key routePath differs from the field name mRoutePath, and a non-null result
                // here replaces any value from the empty-key query above.
                try {
                    val value: String? = parser.parse("kotlin.String", obj,
                        AutowiredItem("kotlin.String", "routePath", 0, "",
                            "com.elvivan.module.function.home.activity.EffectPictureVideoActivity", "mRoutePath",
                            false, "No desc."))
                    if (value != null) {
                        obj.pageRoute = value
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // Same pattern as above: the key videoCover fills mVideoCover after its empty-key
                // query.
                try {
                    val value: String? = parser.parse("kotlin.String", obj,
                        AutowiredItem("kotlin.String", "videoCover", 0, "",
                            "com.elvivan.module.function.home.activity.EffectPictureVideoActivity", "mVideoCover",
                            false, "No desc."))
                    if (value != null) {
                        obj.thumbUrl = value
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // The key videoUrl fills mVideoUrl, the last write for each parser, so with
                // several parsers the final one that returns non-null decides.
                try {
                    val value: String? = parser.parse("kotlin.String", obj,
                        AutowiredItem("kotlin.String", "videoUrl", 0, "",
                            "com.elvivan.module.function.home.activity.EffectPictureVideoActivity", "mVideoUrl",
                            false, "No desc."))
                    if (value != null) {
                        obj.videoUrl = value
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
