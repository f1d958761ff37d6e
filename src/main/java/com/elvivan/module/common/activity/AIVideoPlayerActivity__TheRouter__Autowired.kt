/*
 * Fills the aiGenerateInfoBean property of an AIVideoPlayerActivity from TheRouter's parsers. For
 * every parser in TheRouter.parserList it makes two lookups for the field mAiVideoBean, first with
 * an empty key and then with the key "bean". Each non-null result overwrites the property. The
 * last parser and lookup that return a value therefore win, and when none does, the property keeps
 * whatever it already held.
 */
package com.elvivan.module.common.activity

import androidx.annotation.Keep

import com.elvivan.module.common.bean.AIGenerateInfoBean
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object AIVideoPlayerActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by jdoe, and KSP Version is 1.2.4."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4"

    /**
     * Perform dependency injection to the target
     */
    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any other object passes through untouched, so a call with a different target does
        // nothing.
        if (obj is AIVideoPlayerActivity) {
            for (item in TheRouter.parserList) {
                try {
                    // If a parser returns something other than an AIGenerateInfoBean, the cast
                    // throws and the catch below absorbs it.
                    val value = item.parse(
                        "com.elvivan.module.common.bean.AIGenerateInfoBean",
                        obj,
                        AutowiredItem(
                            "com.elvivan.module.common.bean.AIGenerateInfoBean", "", 0, "",
                            "com.elvivan.module.common.activity.AIVideoPlayerActivity", "mAiVideoBean", false, ""
                        )
                    ) as AIGenerateInfoBean?
                    if (value != null) {
                        obj.aiGenerateInfoBean = value
                    }
                } catch (e: Exception) {
                    // A failing parse is swallowed so it cannot abort injection. The trace prints
                    // only when TheRouter.isDebug is true.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // This runs after the empty-key lookup, so a bean found under "bean" replaces one
                // found there.
                try {
                    val value = item.parse(
                        "com.elvivan.module.common.bean.AIGenerateInfoBean",
                        obj,
                        AutowiredItem(
                            "com.elvivan.module.common.bean.AIGenerateInfoBean", "bean", 0, "",
                            "com.elvivan.module.common.activity.AIVideoPlayerActivity", "mAiVideoBean", false, "No desc."
                        )
                    ) as AIGenerateInfoBean?
                    if (value != null) {
                        obj.aiGenerateInfoBean = value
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
