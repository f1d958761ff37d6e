/*
 * Sets RemakeWallPagerActivity.mReloadingBean from the providers in TheRouter.parserList, trying
 * an empty key and then "bean", which is the bundle key WallPagerManageActivity uses when it
 * routes here. Results pass through a nullable cast, so a null result keeps the field as it is and
 * the last non-null value wins.
 */
package com.elvivan.module.function.mine.activity

import androidx.annotation.Keep

import com.elvivan.module.function.bean.ReloadingBean
import com.therouter.TheRouter

@Keep
object RemakeWallPagerActivity__TheRouter__Autowired {
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"
    @JvmStatic
    val TAG: String = "Created by jdoe, and KSP Version is 1.2.4."

    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj !is com.elvivan.module.function.mine.activity.RemakeWallPagerActivity) return
        for (provider in TheRouter.parserList) {
            try {
                (provider.parse("com.elvivan.module.function.bean.ReloadingBean", obj, com.therouter.router.AutowiredItem("com.elvivan.module.function.bean.ReloadingBean", "", 0, "", "com.elvivan.module.function.mine.activity.RemakeWallPagerActivity", "mReloadingBean", false, "")) as ReloadingBean?)?.also {
                    obj.reloadingBean = it
                }
            } catch (e: java.lang.Exception) {
                // Catching each lookup on its own keeps one failing provider or bad cast from
                // skipping the next lookup or provider; stack traces print only when TheRouter.isDebug is
                // true.
                if (TheRouter.isDebug) e.printStackTrace()
            }
            try {
                (provider.parse("com.elvivan.module.function.bean.ReloadingBean", obj, com.therouter.router.AutowiredItem("com.elvivan.module.function.bean.ReloadingBean", "bean", 0, "", "com.elvivan.module.function.mine.activity.RemakeWallPagerActivity", "mReloadingBean", false, "No desc.")) as ReloadingBean?)?.also {
                    obj.reloadingBean = it
                }
            } catch (e: java.lang.Exception) {
                if (TheRouter.isDebug) e.printStackTrace()
            }
        }

    }
}
