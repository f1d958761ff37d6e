/*
 * Fills mVideoCover and mVideoUrl on an UnlockAllCallShowPayActivity from route values and ignores
 * every other object. For each handler from TheRouter.parserList, it calls parse for a String
 * described by an AutowiredItem record that carries the type name, a key, the owning class and the
 * field name. Each field is looked up first with an empty key and then with its route key, and
 * each lookup has its own try.
 */
package com.elvivan.module.function.home.activity

import androidx.annotation.Keep

import kotlin.jvm.JvmStatic

@Keep
object UnlockAllCallShowPayActivity__TheRouter__Autowired {
    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any object that is not this activity passes through untouched.
        if (obj is com.elvivan.module.function.home.activity.UnlockAllCallShowPayActivity) {
            val ins = obj
            // Handlers are visited in list order, and a later non-null value replaces an earlier
            // one.
            com.therouter.TheRouter.parserList.forEach {
                try {
                    val field: String? = it.parse("kotlin.String", ins, com.therouter.router.AutowiredItem(
                            "kotlin.String",
                            "",
                            0,
                            "",
                            "com.elvivan.module.function.home.activity.UnlockAllCallShowPayActivity",
                            "mVideoCover",
                            false,
                            ""
                        )
                    )
                    // A null result leaves the field as it was, so it stays null if no lookup
                    // returns a value.
                    if (field != null) {
                        ins.mVideoCover = field
                    }
                } catch (e: Exception) {
                    // An error is printed only when TheRouter.isDebug is true and is otherwise
                    // dropped; the remaining lookups still run.
                    if (com.therouter.TheRouter.isDebug) e.printStackTrace()
                }
                try {
                    val field: String? = it.parse("kotlin.String", ins, com.therouter.router.AutowiredItem(
                            "kotlin.String",
                            "",
                            0,
                            "",
                            "com.elvivan.module.function.home.activity.UnlockAllCallShowPayActivity",
                            "mVideoUrl",
                            false,
                            ""
                        )
                    )
                    if (field != null) {
                        ins.mVideoUrl = field
                    }
                } catch (e: Exception) {
                    if (com.therouter.TheRouter.isDebug) e.printStackTrace()
                }
                try {
                    // This videoCover-key lookup runs after the empty-key one, so its non-null
                    // result wins: if the first returned "a" and this one "b", mVideoCover ends as
                    // "b".
                    val field: String? = it.parse("kotlin.String", ins, com.therouter.router.AutowiredItem(
                            "kotlin.String",
                            "videoCover",
                            0,
                            "",
                            "com.elvivan.module.function.home.activity.UnlockAllCallShowPayActivity",
                            "mVideoCover",
                            false,
                            "No desc."
                        )
                    )
                    if (field != null) {
                        ins.mVideoCover = field
                    }
                } catch (e: Exception) {
                    if (com.therouter.TheRouter.isDebug) e.printStackTrace()
                }
                try {
                    val field: String? = it.parse("kotlin.String", ins, com.therouter.router.AutowiredItem(
                            "kotlin.String",
                            "videoUrl",
                            0,
                            "",
                            "com.elvivan.module.function.home.activity.UnlockAllCallShowPayActivity",
                            "mVideoUrl",
                            false,
                            "No desc."
                        )
                    )
                    // The same overwrite rule applies to mVideoUrl with the videoUrl key.
                    if (field != null) {
                        ins.mVideoUrl = field
                    }
                } catch (e: Exception) {
                    if (com.therouter.TheRouter.isDebug) e.printStackTrace()
                }
            }
        }
    }

    @JvmStatic
    val TAG = "Created by sampledev, and KSP Version is 1.2.4."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4"
}
