/*
 * Copies a ReloadingBean from the routing parameters into MyCallShowPreviewActivity.reloadingBean.
 * autowiredInject ignores any other target type. It then asks every parser in TheRouter.parserList
 * for the value twice, with two AutowiredItem descriptions, the second using the "bean" key.
 */
package com.elvivan.module.function.mine.activity

import androidx.annotation.Keep
import com.elvivan.module.function.bean.ReloadingBean
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
object MyCallShowPreviewActivity__TheRouter__Autowired {
  @JvmStatic
  val TAG = "Created by jdoe, and KSP Version is 1.2.4."

  @JvmStatic
  val THEROUTER_APT_VERSION = "1.2.4"

  @JvmStatic
  fun autowiredInject(target: Any) {
    if (target !is MyCallShowPreviewActivity) return

    // Each non-null result overwrites the field, so the last parser that yields a bean wins.
    // Within one parser, the "bean" lookup overrides the first one. A null result leaves the
    // current value unchanged.
    for (item: AutowiredParser in TheRouter.parserList) {
      try {
        (item.parse("com.elvivan.module.function.bean.ReloadingBean", target, AutowiredItem("com.elvivan.module.function.bean.ReloadingBean", "",0, "", "com.elvivan.module.function.mine.activity.MyCallShowPreviewActivity", "mReloadingBean", false, "")) as com.elvivan.module.function.bean.ReloadingBean?)
          ?.let { target.reloadingBean = it }
      } catch (e: Exception) {
        // The failure is caught so one failing parser or key does not stop the remaining lookups.
        // The stack trace is printed only in debug mode.
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
      try {
        (item.parse("com.elvivan.module.function.bean.ReloadingBean", target, AutowiredItem("com.elvivan.module.function.bean.ReloadingBean", "bean",0, "", "com.elvivan.module.function.mine.activity.MyCallShowPreviewActivity", "mReloadingBean", false, "No desc.")) as com.elvivan.module.function.bean.ReloadingBean?)
          ?.let { target.reloadingBean = it }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
    }
  }
}
