/*
 * Fills the fields of a SetCallShowVIPRemindActivity from the objects returned by
 * TheRouter.parserList. For each field it calls parse with a type name, the activity, and a
 * AutowiredItem descriptor naming the target class and an m-prefixed property. A non-null result is
 * cast and assigned. Each field is tried twice: first with an empty key, then with a key equal to
 * the field name. Since assignments run in order, the named lookup and later injectors overwrite
 * earlier non-null values. Any failure, including a failed cast, is caught and leaves the field
 * unchanged.
 */
package com.elvivan.module.function.reloading.common.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

@Keep
object SetCallShowVIPRemindActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by jdoe, and KSP Version is 1.2.4."
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"
    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any other object is ignored, so calling this with the wrong type has no effect.
        if (obj !is SetCallShowVIPRemindActivity) return
        // Every object is asked for every field, so when two of them return non-null values, the
        // one later in iteration order decides the result.
        for (inject in TheRouter.parserList) {
            try {
                // The first descriptor has an empty key and description; its result stands only if
                // the named lookup below returns null or fails.
                val rePropertyName = inject.parse<java.math.BigDecimal>("java.math.BigDecimal", obj, AutowiredItem("java.math.BigDecimal", "", 0, "", "com.elvivan.module.function.reloading.common.activity.SetCallShowVIPRemindActivity", "mVideoPrice", false, ""))
                if (rePropertyName != null) obj.videoPrice = rePropertyName as java.math.BigDecimal
            } catch (e:Exception) {
               // The exception is swallowed either way, and the stack trace is printed only when
               // TheRouter.isDebug is true.
               if (TheRouter.isDebug) e.printStackTrace()
            }
            try {
                // This runs after the empty-key attempt, so a non-null value here replaces
                // anything that attempt assigned.
                val rePropertyName = inject.parse<java.math.BigDecimal>("java.math.BigDecimal", obj, AutowiredItem("java.math.BigDecimal", "videoPrice", 0, "", "com.elvivan.module.function.reloading.common.activity.SetCallShowVIPRemindActivity", "mVideoPrice", false, "No desc."))
                if (rePropertyName != null) obj.videoPrice = rePropertyName as java.math.BigDecimal
            } catch (e:Exception) {
               if (TheRouter.isDebug) e.printStackTrace()
            }
            try {
                val rePropertyName = inject.parse<kotlin.Long>("kotlin.Long", obj, AutowiredItem("kotlin.Long", "", 0, "", "com.elvivan.module.function.reloading.common.activity.SetCallShowVIPRemindActivity", "mVideoId", false, ""))
                // The value is cast to a nullable-style boxed Long and unboxed into the primitive
                // field. A non-Long result throws, is caught, and leaves videoId at 0.
                if (rePropertyName != null) obj.videoId = rePropertyName as kotlin.Long
            } catch (e:Exception) {
               if (TheRouter.isDebug) e.printStackTrace()
            }
            try {
                val rePropertyName = inject.parse<kotlin.Long>("kotlin.Long", obj, AutowiredItem("kotlin.Long", "videoId", 0, "", "com.elvivan.module.function.reloading.common.activity.SetCallShowVIPRemindActivity", "mVideoId", false, "No desc."))
                if (rePropertyName != null) obj.videoId = rePropertyName as kotlin.Long
            } catch (e:Exception) {
               if (TheRouter.isDebug) e.printStackTrace()
            }
            try {
                // The string fields are tried in this order: remindContent, videoCover and
                // videoUrl with empty keys, then the same three with named keys.
                val rePropertyName = inject.parse<kotlin.String>("kotlin.String", obj, AutowiredItem("kotlin.String", "", 0, "", "com.elvivan.module.function.reloading.common.activity.SetCallShowVIPRemindActivity", "mRemindContent", false, ""))
                if (rePropertyName != null) obj.remindContent = rePropertyName as kotlin.String
            } catch (e:Exception) {
               if (TheRouter.isDebug) e.printStackTrace()
            }
            try {
                // A non-String result fails the cast, is caught, and leaves videoCover at its
                // initial value.
                val rePropertyName = inject.parse<kotlin.String>("kotlin.String", obj, AutowiredItem("kotlin.String", "", 0, "", "com.elvivan.module.function.reloading.common.activity.SetCallShowVIPRemindActivity", "mVideoCover", false, ""))
                if (rePropertyName != null) obj.videoCover = rePropertyName as kotlin.String
            } catch (e:Exception) {
               if (TheRouter.isDebug) e.printStackTrace()
            }
            try {
                val rePropertyName = inject.parse<kotlin.String>("kotlin.String", obj, AutowiredItem("kotlin.String", "", 0, "", "com.elvivan.module.function.reloading.common.activity.SetCallShowVIPRemindActivity", "mVideoUrl", false, ""))
                if (rePropertyName != null) obj.videoUrl = rePropertyName as kotlin.String
            } catch (e:Exception) {
               if (TheRouter.isDebug) e.printStackTrace()
            }
            try {
                val rePropertyName = inject.parse<kotlin.String>("kotlin.String", obj, AutowiredItem("kotlin.String", "remindContent", 0, "", "com.elvivan.module.function.reloading.common.activity.SetCallShowVIPRemindActivity", "mRemindContent", false, "No desc."))
                if (rePropertyName != null) obj.remindContent = rePropertyName as kotlin.String
            } catch (e:Exception) {
               if (TheRouter.isDebug) e.printStackTrace()
            }
            try {
                val rePropertyName = inject.parse<kotlin.String>("kotlin.String", obj, AutowiredItem("kotlin.String", "videoCover", 0, "", "com.elvivan.module.function.reloading.common.activity.SetCallShowVIPRemindActivity", "mVideoCover", false, "No desc."))
                if (rePropertyName != null) obj.videoCover = rePropertyName as kotlin.String
            } catch (e:Exception) {
               if (TheRouter.isDebug) e.printStackTrace()
            }
            try {
                // This is the last assignment for each injector, so a non-null named videoUrl
                // overrides the empty-key result above.
                val rePropertyName = inject.parse<kotlin.String>("kotlin.String", obj, AutowiredItem("kotlin.String", "videoUrl", 0, "", "com.elvivan.module.function.reloading.common.activity.SetCallShowVIPRemindActivity", "mVideoUrl", false, "No desc."))
                if (rePropertyName != null) obj.videoUrl = rePropertyName as kotlin.String
            } catch (e:Exception) {
               if (TheRouter.isDebug) e.printStackTrace()
            }
        }
    }
}
