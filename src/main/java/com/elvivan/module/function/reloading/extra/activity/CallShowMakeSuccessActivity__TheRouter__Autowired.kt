/*
 * Copies route parameters into five fields of a CallShowMakeSuccessActivity: mVideoPrice,
 * mIsCallShowBuy, mVideoId, mVideoCover and mVideoUrl. For each parser returned by
 * TheRouter.parserList, every field is requested twice, first with an empty key and then with its
 * named key. Any non-null result is cast and assigned. Because the assignments run in sequence,
 * the last non-null value wins, both between the two keys and across parsers. Each request sits in
 * its own try block, so one failing field leaves the others to be filled.
 */
package com.elvivan.module.function.reloading.extra.activity

import androidx.annotation.Keep
import com.therouter.TheRouter

/**
 * TheRouter 自动注入器
 */
@Keep
object CallShowMakeSuccessActivity__TheRouter__Autowired {
  @JvmStatic
  fun autowiredInject(obj: Any) {
    // Any other object passes through with no effect.
    if (obj is CallShowMakeSuccessActivity) {
      for (parser in TheRouter.parserList) {
        try {
          // Describes the request by type name, key (empty here), owning class and target field
          // name.
          val valueRefianceBigDecimal0 = com.therouter.router.AutowiredItem(
            "java.math.BigDecimal",
            "",
            0,
            "",
            "com.elvivan.module.function.reloading.extra.activity.CallShowMakeSuccessActivity",
            "mVideoPrice",
            false,
            ""
          )
          // A null result leaves the field unchanged. A value of another type makes the cast
          // throw, and the catch below swallows it.
          parser.parse<java.math.BigDecimal>("java.math.BigDecimal",obj, valueRefianceBigDecimal0)?.let {
            obj.price = (it as java.math.BigDecimal)
          }
        } catch (e: Exception) {
          // The stack trace prints only when TheRouter.isDebug is true; otherwise the failure is
          // silent.
          if (TheRouter.isDebug) e.printStackTrace()
        }
        try {
          val valueRefianceBigDecimal1 = com.therouter.router.AutowiredItem(
            "java.math.BigDecimal",
            "videoPrice",
            0,
            "",
            "com.elvivan.module.function.reloading.extra.activity.CallShowMakeSuccessActivity",
            "mVideoPrice",
            false,
            "No desc."
          )
          // This request runs after the empty-key one, so when both return values, the videoPrice
          // value overrides.
          parser.parse<java.math.BigDecimal>("java.math.BigDecimal",obj, valueRefianceBigDecimal1)?.let {
            obj.price = (it as java.math.BigDecimal)
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) e.printStackTrace()
        }
        try {
          val valueRefiancePrimitivesBoolean2 = com.therouter.router.AutowiredItem(
            "kotlin.Boolean",
            "",
            0,
            "",
            "com.elvivan.module.function.reloading.extra.activity.CallShowMakeSuccessActivity",
            "mIsCallShowBuy",
            false,
            ""
          )
          parser.parse<kotlin.Boolean>("kotlin.Boolean",obj, valueRefiancePrimitivesBoolean2)?.let {
            // The cast needs a boxed Boolean; any other type fails and is caught.
            obj.freeCharge = (it as Boolean)
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) e.printStackTrace()
        }
        try {
          val valueRefiancePrimitivesBoolean3 = com.therouter.router.AutowiredItem(
            "kotlin.Boolean",
            "isCallShowBuy",
            0,
            "",
            "com.elvivan.module.function.reloading.extra.activity.CallShowMakeSuccessActivity",
            "mIsCallShowBuy",
            false,
            "No desc."
          )
          parser.parse<kotlin.Boolean>("kotlin.Boolean",obj, valueRefiancePrimitivesBoolean3)?.let {
            // When present, the isCallShowBuy key overrides the earlier empty-key value.
            obj.freeCharge = (it as Boolean)
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) e.printStackTrace()
        }
        try {
          val valueRefiancePrimitivesLong4 = com.therouter.router.AutowiredItem(
            "kotlin.Long",
            "",
            0,
            "",
            "com.elvivan.module.function.reloading.extra.activity.CallShowMakeSuccessActivity",
            "mVideoId",
            false,
            ""
          )
          parser.parse<kotlin.Long>("kotlin.Long",obj, valueRefiancePrimitivesLong4)?.let {
            // The cast needs a boxed Long: an Int value such as 5 fails the cast and leaves
            // mVideoId unchanged.
            obj.videoId = (it as Long)
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) e.printStackTrace()
        }
        try {
          val valueRefiancePrimitivesLong5 = com.therouter.router.AutowiredItem(
            "kotlin.Long",
            "videoId",
            0,
            "",
            "com.elvivan.module.function.reloading.extra.activity.CallShowMakeSuccessActivity",
            "mVideoId",
            false,
            "No desc."
          )
          parser.parse<kotlin.Long>("kotlin.Long",obj, valueRefiancePrimitivesLong5)?.let {
            // When present, the videoId key overrides the earlier empty-key value.
            obj.videoId = (it as Long)
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) e.printStackTrace()
        }
        try {
          val valueRefianceString6 = com.therouter.router.AutowiredItem(
            "kotlin.String",
            "",
            0,
            "",
            "com.elvivan.module.function.reloading.extra.activity.CallShowMakeSuccessActivity",
            "mVideoCover",
            false,
            ""
          )
          parser.parse<kotlin.String>("kotlin.String",obj, valueRefianceString6)?.let {
            // The empty-key reads for mVideoCover and mVideoUrl both come before the named-key
            // reads for those two fields.
            obj.videoCover = (it as String)
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) e.printStackTrace()
        }
        try {
          val valueRefianceString7 = com.therouter.router.AutowiredItem(
            "kotlin.String",
            "",
            0,
            "",
            "com.elvivan.module.function.reloading.extra.activity.CallShowMakeSuccessActivity",
            "mVideoUrl",
            false,
            ""
          )
          parser.parse<kotlin.String>("kotlin.String",obj, valueRefianceString7)?.let {
            obj.videoUrl = (it as String)
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) e.printStackTrace()
        }
        try {
          val valueRefianceString8 = com.therouter.router.AutowiredItem(
            "kotlin.String",
            "videoCover",
            0,
            "",
            "com.elvivan.module.function.reloading.extra.activity.CallShowMakeSuccessActivity",
            "mVideoCover",
            false,
            "No desc."
          )
          parser.parse<kotlin.String>("kotlin.String",obj, valueRefianceString8)?.let {
            // When present, the videoCover key replaces what the empty-key read set.
            obj.videoCover = (it as String)
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) e.printStackTrace()
        }
        try {
          val valueRefianceString9 = com.therouter.router.AutowiredItem(
            "kotlin.String",
            "videoUrl",
            0,
            "",
            "com.elvivan.module.function.reloading.extra.activity.CallShowMakeSuccessActivity",
            "mVideoUrl",
            false,
            "No desc."
          )
          parser.parse<kotlin.String>("kotlin.String",obj, valueRefianceString9)?.let {
            // Last request in the loop, so when present, the videoUrl key decides mVideoUrl for
            // this parser.
            obj.videoUrl = (it as String)
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) e.printStackTrace()
        }
      }
    }
  }

  @JvmStatic
  val TAG = "Created by jdoe, and KSP Version is 1.2.4."

  @JvmStatic
  val THEROUTER_APT_VERSION = "1.2.4"
}
