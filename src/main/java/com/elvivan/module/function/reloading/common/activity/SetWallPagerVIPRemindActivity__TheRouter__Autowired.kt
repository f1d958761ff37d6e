/*
 * Copies router parameters into the public fields of a SetWallPagerVIPRemindActivity.
 * autowiredInject asks every parser in TheRouter.parserList to resolve each field from an
 * AutowiredItem that gives its type and name. Each field is tried twice, first with an empty key
 * argument and then with a key named after the field. A later non-null result overwrites an
 * earlier one, within one parser and across parsers. Every failure is swallowed, so a field nobody
 * resolves keeps the default declared in the activity.
 */
package com.elvivan.module.function.reloading.common.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

/**
 * Keep stops code shrinking from removing or renaming this object or its members.
 */
@Keep
object SetWallPagerVIPRemindActivity__TheRouter__Autowired {
  /**
   * 由 KSP 动态生成的存放注解字段的类
   */
  @JvmStatic
  public val TAG: String = "Created by jdoe, and KSP Version is 1.2.4."

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.2.4"

  @JvmStatic
  public fun autowiredInject(annotationRootTarget: Any) {
    // Any target that is not this activity makes the method return at once, leaving everything
    // untouched.
    val annotationTarget = annotationRootTarget as? com.elvivan.module.function.reloading.common.activity.SetWallPagerVIPRemindActivity ?:
        return

    // One variable is shared by all attempts. Each try assigns it before its own null check, and a
    // parse that throws skips that check, so a value from one field never reaches another field's
    // assignment.
    var result: Any?

    TheRouter.parserList.forEach {
      try {
        result =
            it.parse("java.math.BigDecimal", annotationTarget,
            AutowiredItem("java.math.BigDecimal", "", 0, "",
              "com.elvivan.module.function.reloading.common.activity.SetWallPagerVIPRemindActivity",
              "mVideoPrice", false,
              ""))
        // A null result means this parser gave no value, so the field keeps what it held. The cast
        // sits inside the try, so a value of the wrong type throws ClassCastException, which the
        // catch absorbs.
        if (result != null) {
          annotationTarget.videoPrice = result as java.math.BigDecimal
        }
      } catch (e: Exception) {
        // Outside debug mode the exception is ignored silently, and the next attempt still runs.
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }

      // This named-key attempt runs after the empty-key one. If both return values, for example
      // 9.90 and then 12.00, videoPrice ends as 12.00.
      try {
        result =
            it.parse("java.math.BigDecimal", annotationTarget,
            AutowiredItem("java.math.BigDecimal", "videoPrice", 0, "",
              "com.elvivan.module.function.reloading.common.activity.SetWallPagerVIPRemindActivity",
              "mVideoPrice", false,
              "No desc."))
        if (result != null) {
          annotationTarget.videoPrice = result as java.math.BigDecimal
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }

      // The cast to kotlin.Long unboxes into the primitive field. With no result, videoId stays
      // 0L.
      try {
        result =
            it.parse("kotlin.Long", annotationTarget,
            AutowiredItem("kotlin.Long", "", 0, "",
              "com.elvivan.module.function.reloading.common.activity.SetWallPagerVIPRemindActivity",
              "mVideoId", false,
              ""))
        if (result != null) {
          annotationTarget.videoId = result as kotlin.Long
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }

      try {
        result =
            it.parse("kotlin.Long", annotationTarget,
            AutowiredItem("kotlin.Long", "videoId", 0, "",
              "com.elvivan.module.function.reloading.common.activity.SetWallPagerVIPRemindActivity",
              "mVideoId", false,
              "No desc."))
        if (result != null) {
          annotationTarget.videoId = result as kotlin.Long
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }

      // Attempts are not grouped by field. remindContent's named-key try comes later in the
      // sequence, so it still overrides this one.
      try {
        result =
            it.parse("kotlin.String", annotationTarget,
            AutowiredItem("kotlin.String", "", 0, "",
              "com.elvivan.module.function.reloading.common.activity.SetWallPagerVIPRemindActivity",
              "mRemindContent", false,
              ""))
        if (result != null) {
          annotationTarget.remindContent = result as kotlin.String
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }

      try {
        result =
            it.parse("kotlin.String", annotationTarget,
            AutowiredItem("kotlin.String", "", 0, "",
              "com.elvivan.module.function.reloading.common.activity.SetWallPagerVIPRemindActivity",
              "mVideoCover", false,
              ""))
        if (result != null) {
          annotationTarget.videoCover = result as kotlin.String
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }

      try {
        result =
            it.parse("kotlin.String", annotationTarget,
            AutowiredItem("kotlin.String", "", 0, "",
              "com.elvivan.module.function.reloading.common.activity.SetWallPagerVIPRemindActivity",
              "mVideoUrl", false,
              ""))
        if (result != null) {
          annotationTarget.videoUrl = result as kotlin.String
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }

      // A non-null value here replaces any value set by the empty-key attempt for remindContent.
      try {
        result =
            it.parse("kotlin.String", annotationTarget,
            AutowiredItem("kotlin.String", "remindContent", 0, "",
              "com.elvivan.module.function.reloading.common.activity.SetWallPagerVIPRemindActivity",
              "mRemindContent", false,
              "No desc."))
        if (result != null) {
          annotationTarget.remindContent = result as kotlin.String
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }

      try {
        result =
            it.parse("kotlin.String", annotationTarget,
            AutowiredItem("kotlin.String", "videoCover", 0, "",
              "com.elvivan.module.function.reloading.common.activity.SetWallPagerVIPRemindActivity",
              "mVideoCover", false,
              "No desc."))
        if (result != null) {
          annotationTarget.videoCover = result as kotlin.String
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }

      // Last attempt of the sequence. After it, the next parser starts again from videoPrice and
      // may overwrite every field once more.
      try {
        result =
            it.parse("kotlin.String", annotationTarget,
            AutowiredItem("kotlin.String", "videoUrl", 0, "",
              "com.elvivan.module.function.reloading.common.activity.SetWallPagerVIPRemindActivity",
              "mVideoUrl", false,
              "No desc."))
        if (result != null) {
          annotationTarget.videoUrl = result as kotlin.String
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
    }

  }
}
