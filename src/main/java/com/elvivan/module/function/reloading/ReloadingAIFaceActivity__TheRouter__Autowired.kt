/*
 * Copies a router-supplied Int into ReloadingAIFaceActivity.mCurrentItem, the selected page index.
 * autowiredInject asks every service returned by TheRouter.parserList twice through parse: once
 * with an empty key, then once with the key "itemIndex". Any non-null answer overwrites the field,
 * so the last answering service wins, and within one service the second lookup wins.
 */
package com.elvivan.module.function.reloading

import androidx.annotation.Keep

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
public object ReloadingAIFaceActivity__TheRouter__Autowired {
  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.2.4"

  @JvmStatic
  public val TAG: String = "Created by jdoe, and KSP Version is $THEROUTER_APT_VERSION."

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    // Objects of any other type are left untouched.
    if (obj is ReloadingAIFaceActivity) {
      for (service in TheRouter.parserList) {
        try {
          val tmp: Int? = service.parse("kotlin.Int", obj, AutowiredItem(
              "kotlin.Int",
              "",
              0,
              "",
              "com.elvivan.module.function.reloading.ReloadingAIFaceActivity",
              "mCurrentItem",
              false,
              "",
          )) as Int?
          tmp?.let { obj.mCurrentItem = it }
        } catch (e: Exception) {
          // Each lookup has its own try, so a failing service or a failed Int cast skips only that
          // one lookup. The stack trace is printed only when TheRouter.isDebug is true.
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // This lookup runs after the empty-key one, so its non-null result replaces the earlier
        // value.
        try {
          val tmp: Int? = service.parse("kotlin.Int", obj, AutowiredItem(
              "kotlin.Int",
              "itemIndex",
              0,
              "",
              "com.elvivan.module.function.reloading.ReloadingAIFaceActivity",
              "mCurrentItem",
              false,
              "No desc.",
          )) as Int?
          tmp?.let { obj.mCurrentItem = it }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
      }
    }
  }
}
