/*
 * Fills the activity's reloadingBean and mTaskId from every registered router parser and ignores
 * objects of any other type. For each parser it tries four lookups in a fixed order, so the final
 * values depend on both parser order and lookup order.
 */
package com.elvivan.module.function.reloading.common.activity

import androidx.annotation.Keep

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

import kotlin.jvm.JvmStatic

@Keep
internal object ReloadingPictureMakingActivity__TheRouter__Autowired {
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"
    @JvmStatic
    val TAG: String = "Created by jdoe, and KSP Version is 1.2.4."

    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj !is ReloadingPictureMakingActivity) return
        // Every entry from TheRouter.parserList is asked in turn, so a later non-null answer overwrites an
        // earlier one.
        TheRouter.parserList.forEach {
        try {
            // The first lookup for each field uses an empty key. The second uses a named key, such
            // as "changeFaceBean" or "taskId", and because it runs later it replaces the first
            // when both return a value.
            val reloadingBeanValue1 = it.parse("com.elvivan.module.function.bean.ReloadingBean", obj, AutowiredItem("com.elvivan.module.function.bean.ReloadingBean", "", 0, "", "com.elvivan.module.function.reloading.common.activity.ReloadingPictureMakingActivity", "reloadingBean", false, "")) as com.elvivan.module.function.bean.ReloadingBean?
            if (reloadingBeanValue1 != null) {
            obj.reloadingBean = reloadingBeanValue1
            }
        } catch (e1: Exception) {
            if (TheRouter.isDebug) {
                e1.printStackTrace()
            }
        }
        try {
            val reloadingBeanValue2 = it.parse("com.elvivan.module.function.bean.ReloadingBean", obj, AutowiredItem("com.elvivan.module.function.bean.ReloadingBean", "changeFaceBean", 0, "", "com.elvivan.module.function.reloading.common.activity.ReloadingPictureMakingActivity", "reloadingBean", false, "No desc.")) as com.elvivan.module.function.bean.ReloadingBean?
            if (reloadingBeanValue2 != null) {
            obj.reloadingBean = reloadingBeanValue2
            }
        } catch (e2: Exception) {
            if (TheRouter.isDebug) {
                e2.printStackTrace()
            }
        }
        try {
            // mTaskId follows the same two-step pattern. If no parser supplies it, it stays null
            // and the activity takes its countdown-only path.
            val mTaskIdValue1 = it.parse("kotlin.String", obj, AutowiredItem("kotlin.String", "", 0, "", "com.elvivan.module.function.reloading.common.activity.ReloadingPictureMakingActivity", "mTaskId", false, "")) as String?
            if (mTaskIdValue1 != null) {
            obj.mTaskId = mTaskIdValue1
            }
        } catch (e3: Exception) {
            if (TheRouter.isDebug) {
                e3.printStackTrace()
            }
        }
        try {
            val mTaskIdValue2 = it.parse("kotlin.String", obj, AutowiredItem("kotlin.String", "taskId", 0, "", "com.elvivan.module.function.reloading.common.activity.ReloadingPictureMakingActivity", "mTaskId", false, "No desc.")) as String?
            if (mTaskIdValue2 != null) {
            obj.mTaskId = mTaskIdValue2
            }
        } catch (e4: Exception) {
            if (TheRouter.isDebug) {
                e4.printStackTrace()
            }
        }
    }
    }
}
