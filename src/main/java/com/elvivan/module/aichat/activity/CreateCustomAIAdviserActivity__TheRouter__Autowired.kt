/*
 * Fills the roleInfoBean property of a CreateCustomAIAdviserActivity from TheRouter's registered
 * parsers. autowiredInject walks TheRouter.parserList and calls each parser twice, with
 * AutowiredItem descriptors that differ in key and description. Any non-null result is assigned,
 * so later successes overwrite earlier ones, and failures are swallowed.
 */
package com.elvivan.module.aichat.activity

import androidx.annotation.Keep
import com.elvivan.module.common.bean.AIRoleInfoBean
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

/**
 * Keep stops code shrinking from removing or renaming this object.
 */
@Keep
object CreateCustomAIAdviserActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by exampledev, and KSP Version is 1.2.4."
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Other object types are ignored, so an unrelated instance is left unchanged.
        if (obj is CreateCustomAIAdviserActivity) {
            for (item in TheRouter.parserList) {
                try {
                    item.parse<com.elvivan.module.common.bean.AIRoleInfoBean>(
                        "com.elvivan.module.common.bean.AIRoleInfoBean", obj, AutowiredItem(
                            "com.elvivan.module.common.bean.AIRoleInfoBean",
                            "",
                            0,
                            "",
                            "com.elvivan.module.aichat.activity.CreateCustomAIAdviserActivity",
                            "mRoleInfoBean",
                            false,
                            ""))?.let {
                        // The cast throws for a result of another type, and the catch below
                        // absorbs it.
                        obj.roleInfoBean = it as AIRoleInfoBean
                    }
                } catch (e: Exception) {
                    // Stack traces print only when TheRouter.isDebug is set; either way the
                    // property keeps its previous value.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    // This second attempt uses the key roleInfoBean, and a non-null result
                    // replaces the first attempt's.
                    item.parse<com.elvivan.module.common.bean.AIRoleInfoBean>("com.elvivan.module.common.bean.AIRoleInfoBean", obj, AutowiredItem(
                            "com.elvivan.module.common.bean.AIRoleInfoBean",
                            "roleInfoBean",
                            0,
                            "",
                            "com.elvivan.module.aichat.activity.CreateCustomAIAdviserActivity",
                            "mRoleInfoBean",
                            false,
                            "No desc.")
                    )?.let {
                        obj.roleInfoBean = it as AIRoleInfoBean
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
