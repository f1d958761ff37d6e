/*
 * Fills two fields of a RemakeCallShowActivity, mReloadingBean and mPageFrom, by querying every
 * provider from TheRouter.parserList with descriptors built by AutowiredItem. Each field is tried
 * first with an empty key and then with its named key ("bean", then "pageFrom"). A null result
 * keeps the current value, and the last non-null result wins.
 */
package com.elvivan.module.function.mine.activity

import androidx.annotation.Keep

import com.elvivan.module.function.bean.ReloadingBean
import com.therouter.TheRouter

@Keep
object RemakeCallShowActivity__TheRouter__Autowired {
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"
    @JvmStatic
    val TAG: String = "Created by jdoe, and KSP Version is 1.2.4."

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // For any other type the method returns without touching anything.
        if (obj !is com.elvivan.module.function.mine.activity.RemakeCallShowActivity) return
        for (provider in TheRouter.parserList) {
            try {
                (provider.parse("com.elvivan.module.function.bean.ReloadingBean", obj, com.therouter.router.AutowiredItem("com.elvivan.module.function.bean.ReloadingBean", "", 0, "", "com.elvivan.module.function.mine.activity.RemakeCallShowActivity", "mReloadingBean", false, "")) as ReloadingBean?)?.also {
                    obj.reloadingBean = it
                }
            } catch (e: java.lang.Exception) {
                // Exceptions are swallowed per lookup, a failed cast included, so one bad lookup
                // never stops the rest; the stack trace prints only when TheRouter.isDebug is true.
                if (TheRouter.isDebug) e.printStackTrace()
            }
            try {
                (provider.parse("com.elvivan.module.function.bean.ReloadingBean", obj, com.therouter.router.AutowiredItem("com.elvivan.module.function.bean.ReloadingBean", "bean", 0, "", "com.elvivan.module.function.mine.activity.RemakeCallShowActivity", "mReloadingBean", false, "No desc.")) as ReloadingBean?)?.also {
                    obj.reloadingBean = it
                }
            } catch (e: java.lang.Exception) {
                if (TheRouter.isDebug) e.printStackTrace()
            }
            try {
            (provider.parse("kotlin.Int", obj, com.therouter.router.AutowiredItem("kotlin.Int", "", 0, "", "com.elvivan.module.function.mine.activity.RemakeCallShowActivity", "mPageFrom", false, "")) as Int?)?.also {
                // Because the cast is to Int?, a missing value stays null, so mPageFrom keeps its
                // current value rather than becoming 0.
                obj.faceMakeType = it
            }
            } catch (e: java.lang.Exception) {
                if (TheRouter.isDebug) e.printStackTrace()
            }
            try {
            (provider.parse("kotlin.Int", obj, com.therouter.router.AutowiredItem("kotlin.Int", "pageFrom", 0, "", "com.elvivan.module.function.mine.activity.RemakeCallShowActivity", "mPageFrom", false, "No desc.")) as Int?)?.also {
                obj.faceMakeType = it
            }
            } catch (e: java.lang.Exception) {
                if (TheRouter.isDebug) e.printStackTrace()
            }
        }

    }
}
