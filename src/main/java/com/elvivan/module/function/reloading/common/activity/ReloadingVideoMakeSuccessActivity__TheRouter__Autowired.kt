/*
 * Copies routing parameters into three fields of ReloadingVideoMakeSuccessActivity:
 * mReloadingBean, mPageStartFrom and mVideoUrl. For each entry returned by TheRouter.parserList,
 * parse is asked for a value of the field's type, and the value is written only when it is
 * non-null. Each field is tried twice, first with an empty key and then with a named key. So the
 * named-key result, and a later entry's result, overwrite earlier ones, and a null leaves the
 * field's current value in place.
 */
package com.elvivan.module.function.reloading.common.activity

import androidx.annotation.Keep
import com.elvivan.module.function.bean.ReloadingBean
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

/**
 * Generated code from TheRouter. Do not modify!
 *
 * @see com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakeSuccessActivity
 */
@Keep
object ReloadingVideoMakeSuccessActivity__TheRouter__Autowired {
  @JvmStatic
  val TAG: String = "Created by jdoe, and KSP Version is 1.2.4."

  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.2.4"

  /**
   * Autowired inject method
   */
   @JvmStatic
  fun autowiredInject(obj: Any): Unit {
    // Objects of any other type are left untouched, so the call does nothing for them.
    if (obj is ReloadingVideoMakeSuccessActivity) {
      TheRouter.parserList.forEach {
        // Each lookup has its own try block, so one failure never skips the fields after it. Stack
        // traces are printed only when TheRouter.isDebug is true.
        try {
          (it.parse("com.elvivan.module.function.bean.ReloadingBean", obj, AutowiredItem("com.elvivan.module.function.bean.ReloadingBean", "", 0, "", "com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakeSuccessActivity", "mReloadingBean", false, "")) as ReloadingBean?)?.let { obj.reloadingBean = it }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // Only a non-null result for the "changeFaceBean" key replaces the bean set by the
        // empty-key lookup above.
        try {
          (it.parse("com.elvivan.module.function.bean.ReloadingBean", obj, AutowiredItem("com.elvivan.module.function.bean.ReloadingBean", "changeFaceBean", 0, "", "com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakeSuccessActivity", "mReloadingBean", false, "No desc.")) as ReloadingBean?)?.let { obj.reloadingBean = it }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // A returned value that is not an Int fails the cast and is caught here, so mPageStartFrom
        // keeps its previous value.
        try {
          ((it.parse("kotlin.Int", obj, AutowiredItem("kotlin.Int", "", 0, "", "com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakeSuccessActivity", "mPageStartFrom", false, "")) as Int?))?.let { obj.pageMode = it }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // The "pageStartFrom" key wins over the empty key whenever it yields a non-null Int.
        try {
          ((it.parse("kotlin.Int", obj, AutowiredItem("kotlin.Int", "pageStartFrom", 0, "", "com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakeSuccessActivity", "mPageStartFrom", false, "No desc.")) as Int?))?.let { obj.pageMode = it }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          ((it.parse("kotlin.String", obj, AutowiredItem("kotlin.String", "", 0, "", "com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakeSuccessActivity", "mVideoUrl", false, "")) as String?))?.let { obj.videoUrl = it }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // Same order as the fields above: the "videoUrl" key is applied last, so its non-null
        // result is the one that stays.
        try {
          ((it.parse("kotlin.String", obj, AutowiredItem("kotlin.String", "videoUrl", 0, "", "com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakeSuccessActivity", "mVideoUrl", false, "No desc.")) as String?))?.let { obj.videoUrl = it }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
      }
    }
  }
}
