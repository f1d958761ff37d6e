/*
 * Copies a ReloadingBean into MyWallPagerPreviewActivity.mReloadingBean by asking every provider
 * from TheRouter.parserList for it twice: once with an empty key and once with the key "bean",
 * which is the key WallPagerManageActivity uses when it routes here. Each result goes through a
 * nullable cast, so a null result leaves the field alone and a later non-null result overwrites an
 * earlier one.
 */
package com.elvivan.module.function.mine.activity

import androidx.annotation.Keep

import com.elvivan.module.function.bean.ReloadingBean
import com.therouter.TheRouter

@Keep
object MyWallPagerPreviewActivity__TheRouter__Autowired {
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"
    @JvmStatic
    val TAG: String = "Created by jdoe, and KSP Version is 1.2.4."

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any other object makes the method return at once, so a wrong target is a silent no-op.
        if (obj !is com.elvivan.module.function.mine.activity.MyWallPagerPreviewActivity) return
        for (provider in TheRouter.parserList) {
            try {
                (provider.parse("com.elvivan.module.function.bean.ReloadingBean", obj, com.therouter.router.AutowiredItem("com.elvivan.module.function.bean.ReloadingBean", "", 0, "", "com.elvivan.module.function.mine.activity.MyWallPagerPreviewActivity", "mReloadingBean", false, "")) as ReloadingBean?)?.also {
                    obj.reloadingBean = it
                }
            } catch (e: java.lang.Exception) {
                if (TheRouter.isDebug) e.printStackTrace()
            }
            try {
                (provider.parse("com.elvivan.module.function.bean.ReloadingBean", obj, com.therouter.router.AutowiredItem("com.elvivan.module.function.bean.ReloadingBean", "bean", 0, "", "com.elvivan.module.function.mine.activity.MyWallPagerPreviewActivity", "mReloadingBean", false, "No desc.")) as ReloadingBean?)?.also {
                    obj.reloadingBean = it
                }
            } catch (e: java.lang.Exception) {
                if (TheRouter.isDebug) e.printStackTrace()
            }
        }

    }
}
