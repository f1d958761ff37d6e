/*
 * Copies router-supplied values into a CallShowRecommendListFragment's reloadingTypeId field.
 * autowiredInject first checks the target's type, then asks every parser in TheRouter.parserList
 * to resolve two kotlin.Int items and writes each non-null result into that same field. Each write
 * replaces the previous one, so the last non-null result across all parsers and both items is what
 * stays. A parse that throws is skipped, and its stack trace is printed only when
 * TheRouter.isDebug is set.
 */
package com.elvivan.module.function.reloading.extra.fragment

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
@Keep
object CallShowRecommendListFragment__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by kymjs, and KSP Version is 1.2.4."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any other object is ignored, so calling this with the wrong type does nothing.
        if (obj !is CallShowRecommendListFragment) {
            return
        }
        val service = TheRouter.parserList
        var annotationValue : Any?
        service.forEach {
            try {
                annotationValue = it.parse("kotlin.Int", obj, AutowiredItem(
                    "kotlin.Int",
                    "",
                    0,
                    "",
                    "com.elvivan.module.function.reloading.extra.fragment.CallShowRecommendListFragment",
                    "reloadingTypeId",
                    false,
                    ""))
                (annotationValue as Int?)?.let {
                    obj.reloadingTypeId = it
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            // This item names the "tabType" key but targets the same reloadingTypeId field, so a
            // non-null value here overwrites whatever the first item wrote for this parser.
            try {
                annotationValue = it.parse("kotlin.Int", obj, AutowiredItem(
                    "kotlin.Int",
                    "tabType",
                    0,
                    "",
                    "com.elvivan.module.function.reloading.extra.fragment.CallShowRecommendListFragment",
                    "reloadingTypeId",
                    false,
                    "No desc."))
                (annotationValue as Int?)?.let {
                    obj.reloadingTypeId = it
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
        }
    }
}
