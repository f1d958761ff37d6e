/*
 * Copies router parameters into the @Autowired fields of an EquityCodeCenterActivity by asking
 * each parser from TheRouter.parserList about each field in turn. For every parser it tries twelve
 * AutowiredItem descriptors, two per field. The first six carry an empty key, and the last six
 * carry the key names used in the activity's @Autowired annotations. A parse result is written
 * only when it is non-null, so a field keeps its earlier value when no parser supplies one.
 * Objects of any other type are left untouched, and no exception escapes autowiredInject.
 */
package com.elvivan.module.common.activity

import androidx.annotation.Keep

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object EquityCodeCenterActivity__TheRouter__Autowired {
    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is EquityCodeCenterActivity) {
            // The list is read once per call. An empty list leaves every field unchanged, and the
            // order of the list decides which parser's value survives.
            val service = TheRouter.parserList
            // Each item returned by TheRouter.parserList is tried in turn. A later non-null
            // result overwrites the value set by an earlier item, so the last non-null value wins.
            for (apt in service) {
                // Inside the loop the fields run in a fixed order. First come the six empty-key
                // items: mEquityCode, mGoodsId, mPushChannel, mPushExtraParam, mPushExtraParam1
                // and mVIPPackageImageUrl. Then come the six keyed items. Within one parser, a
                // non-null keyed result overwrites the empty-key result for the same field because
                // it runs later.
                try {
                    // parse receives the target object and an item naming the declaring class and
                    // field. The result is cast to String? before it is assigned.
                    apt.parse<kotlin.String>(
                        "kotlin.String",
                        obj,
                        AutowiredItem(
                            "kotlin.String",
                            "",
                            0,
                            "",
                            "com.elvivan.module.common.activity.EquityCodeCenterActivity",
                            "mEquityCode",
                            false,
                            ""
                        )
                    )?.let{ value ->
                        obj.mEquityCode = value as kotlin.String?
                    }
                } catch (e: Exception) {
                    // The stack trace is printed only when TheRouter.isDebug is true;
                    // otherwise the failure is silent.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // Each field has its own try block, so an exception while parsing mEquityCode does
                // not skip mGoodsId or the later fields.
                try {
                    apt.parse<kotlin.String>(
                        "kotlin.String",
                        obj,
                        AutowiredItem(
                            "kotlin.String",
                            "",
                            0,
                            "",
                            "com.elvivan.module.common.activity.EquityCodeCenterActivity",
                            "mGoodsId",
                            false,
                            ""
                        )
                    )?.let{ value ->
                        obj.mGoodsId = value as kotlin.String?
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // mPushChannel gets the same treatment. If every parser returns null here, it
                // keeps its prior value, and the activity's channel "3" checks read whatever that
                // value is.
                try {
                    apt.parse<kotlin.String>(
                        "kotlin.String",
                        obj,
                        AutowiredItem(
                            "kotlin.String",
                            "",
                            0,
                            "",
                            "com.elvivan.module.common.activity.EquityCodeCenterActivity",
                            "mPushChannel",
                            false,
                            ""
                        )
                    )?.let{ value ->
                        obj.mPushChannel = value as kotlin.String?
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // Empty-key attempt for mPushExtraParam; the activity compares this value with "1"
                // and "2" in its claim handler.
                try {
                    apt.parse<kotlin.String>(
                        "kotlin.String",
                        obj,
                        AutowiredItem(
                            "kotlin.String",
                            "",
                            0,
                            "",
                            "com.elvivan.module.common.activity.EquityCodeCenterActivity",
                            "mPushExtraParam",
                            false,
                            ""
                        )
                    )?.let{ value ->
                        obj.mPushExtraParam = value as kotlin.String?
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // Empty-key attempt for mPushExtraParam1, the value that the activity reports for
                // channel "3".
                try {
                    apt.parse<kotlin.String>(
                        "kotlin.String",
                        obj,
                        AutowiredItem(
                            "kotlin.String",
                            "",
                            0,
                            "",
                            "com.elvivan.module.common.activity.EquityCodeCenterActivity",
                            "mPushExtraParam1",
                            false,
                            ""
                        )
                    )?.let{ value ->
                        obj.mPushExtraParam1 = value as kotlin.String?
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // Last empty-key item: mVIPPackageImageUrl, which is declared first in the
                // activity but handled last in this pass.
                try {
                    apt.parse<kotlin.String>(
                        "kotlin.String",
                        obj,
                        AutowiredItem(
                            "kotlin.String",
                            "",
                            0,
                            "",
                            "com.elvivan.module.common.activity.EquityCodeCenterActivity",
                            "mVIPPackageImageUrl",
                            false,
                            ""
                        )
                    )?.let{ value ->
                        obj.mVIPPackageImageUrl = value as kotlin.String?
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // The keyed pass starts here. Its items add the key and the "No desc." text; every
                // other argument matches the empty-key item for the same field.
                try {
                    apt.parse<kotlin.String>(
                        "kotlin.String",
                        obj,
                        AutowiredItem(
                            "kotlin.String",
                            "equityCode",
                            0,
                            "",
                            "com.elvivan.module.common.activity.EquityCodeCenterActivity",
                            "mEquityCode",
                            false,
                            "No desc."
                        )
                    )?.let{ value ->
                        obj.mEquityCode = value as kotlin.String?
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // Keyed mGoodsId. The activity later calls toLong() on this string when paying, so
                // a non-numeric value is accepted here but fails at that call.
                try {
                    apt.parse<kotlin.String>(
                        "kotlin.String",
                        obj,
                        AutowiredItem(
                            "kotlin.String",
                            "goodsId",
                            0,
                            "",
                            "com.elvivan.module.common.activity.EquityCodeCenterActivity",
                            "mGoodsId",
                            false,
                            "No desc."
                        )
                    )?.let{ value ->
                        obj.mGoodsId = value as kotlin.String?
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // The imageUrl key fills mVIPPackageImageUrl. The activity takes the goods-detail
                // path only when this field and mGoodsId are both non-empty.
                try {
                    apt.parse<kotlin.String>(
                        "kotlin.String",
                        obj,
                        AutowiredItem(
                            "kotlin.String",
                            "imageUrl",
                            0,
                            "",
                            "com.elvivan.module.common.activity.EquityCodeCenterActivity",
                            "mVIPPackageImageUrl",
                            false,
                            "No desc."
                        )
                    )?.let{ value ->
                        obj.mVIPPackageImageUrl = value as kotlin.String?
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // The pushChannel key fills mPushChannel.
                try {
                    apt.parse<kotlin.String>(
                        "kotlin.String",
                        obj,
                        AutowiredItem(
                            "kotlin.String",
                            "pushChannel",
                            0,
                            "",
                            "com.elvivan.module.common.activity.EquityCodeCenterActivity",
                            "mPushChannel",
                            false,
                            "No desc."
                        )
                    )?.let{ value ->
                        obj.mPushChannel = value as kotlin.String?
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // The pushExtraParam key fills mPushExtraParam. Values "1" and "2" choose between
                // a plain finish and a RESULT_OK finish in the activity.
                try {
                    apt.parse<kotlin.String>(
                        "kotlin.String",
                        obj,
                        AutowiredItem(
                            "kotlin.String",
                            "pushExtraParam",
                            0,
                            "",
                            "com.elvivan.module.common.activity.EquityCodeCenterActivity",
                            "mPushExtraParam",
                            false,
                            "No desc."
                        )
                    )?.let{ value ->
                        obj.mPushExtraParam = value as kotlin.String?
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // The pushExtraParam1 key fills mPushExtraParam1, which is passed to
                // presenter.reportPushExtra for channel "3".
                try {
                    apt.parse<kotlin.String>(
                        "kotlin.String",
                        obj,
                        AutowiredItem(
                            "kotlin.String",
                            "pushExtraParam1",
                            0,
                            "",
                            "com.elvivan.module.common.activity.EquityCodeCenterActivity",
                            "mPushExtraParam1",
                            false,
                            "No desc."
                        )
                    )?.let{ value ->
                        obj.mPushExtraParam1 = value as kotlin.String?
                    }
                } catch (e: Exception) {
                    // After this last field the loop moves to the next parser and repeats all
                    // twelve items for it.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Static string constant; autowiredInject never reads it.
     */
    @JvmStatic
    val TAG: String = "Created by jsmith, and KSP Version is 1.2.4."

    /**
     * Static string constant holding a version string; autowiredInject does not read it either.
     */
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"

}
