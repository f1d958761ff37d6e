/*
 * Fills LandeRiaEditActivity.landeRiaTemplateBean from the route's extras. autowiredInject
 * asks each service from TheRouter.parserList to resolve the value. Each service gets two lookups,
 * which differ only in the key and description in the AutowiredItem.
 */
package com.elvivan.module.picturesdance.activity

import androidx.annotation.Keep
import com.elvivan.module.picturesdance.bean.LandeRiaTemplateBean
import com.therouter.TheRouter

@Keep
object LandeRiaEditActivity__TheRouter__Autowired {
    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4"
    @JvmStatic
    val TAG = "Created by routerdev, and KSP Version is 1.2.4."

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any other object is left untouched.
        if (obj is LandeRiaEditActivity) {
            val target = obj
            // Services are tried in order, and each non-null result overwrites the field, so the
            // last successful lookup wins.
            for (service in TheRouter.parserList) {
                try {
                    (service.parse("com.elvivan.module.picturesdance.bean.LandeRiaTemplateBean", target,
                        com.therouter.router.AutowiredItem("com.elvivan.module.picturesdance.bean.LandeRiaTemplateBean", "", 0, "", "com.elvivan.module.picturesdance.activity.LandeRiaEditActivity", "landeRiaTemplateBean", false, "") ) as LandeRiaTemplateBean?)?.also {
                        // A null result leaves the field as it was.
                        target.template = it
                    }
                } catch (e: Exception) {
                    // Failures are swallowed so one service cannot stop the rest. The trace is
                    // printed only when TheRouter.isDebug is true.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // Uses the key landeRiaTemplateBean, the key LandeRiaTemplateListActivity
                // writes. It runs after the first lookup, so its value takes precedence.
                try {
                    (service.parse("com.elvivan.module.picturesdance.bean.LandeRiaTemplateBean", target,
                        com.therouter.router.AutowiredItem("com.elvivan.module.picturesdance.bean.LandeRiaTemplateBean", "landeRiaTemplateBean", 0, "", "com.elvivan.module.picturesdance.activity.LandeRiaEditActivity", "landeRiaTemplateBean", false, "No desc.") ) as LandeRiaTemplateBean?)?.also {
                        target.template = it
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
