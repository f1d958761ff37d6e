/*
 * Copies the routed functionType extra into an AITaskRecordsActivity; any other object passed in
 * is ignored. Each parser in TheRouter.parserList is tried in turn, with two lookups per parser. A
 * null result keeps the field's current value, so a later non-null result overwrites an earlier
 * one. If nothing matches, the field keeps its default of 0.
 */
package com.elvivan.module.common.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object AITaskRecordsActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by routerdev, and KSP Version is 1.2.4."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is AITaskRecordsActivity) {
            for (serializationService in TheRouter.parserList) {
                try {
                    // This attempt differs from the next only in its key and description fields. A
                    // value found here can still be replaced by the second attempt.
                    obj.`functionType` = serializationService.parse<kotlin.Int>(
                        "kotlin.Int",
                        obj,
                        AutowiredItem(
                            "kotlin.Int",
                            "",
                            0,
                            "",
                            "com.elvivan.module.common.activity.AITaskRecordsActivity",
                            "functionType",
                            false,
                            ""
                        )
                    ) ?: obj.`functionType`
                } catch(e: Exception) {
                    // Failures are swallowed so injection continues. A stack trace is printed only
                    // when TheRouter.isDebug is true.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // This lookup uses the "functionType" key. Because it runs second, its non-null
                // result wins for this parser.
                try {
                    obj.`functionType` = serializationService.parse<kotlin.Int>(
                        "kotlin.Int",
                        obj,
                        AutowiredItem(
                            "kotlin.Int",
                            "functionType",
                            0,
                            "",
                            "com.elvivan.module.common.activity.AITaskRecordsActivity",
                            "functionType",
                            false,
                            "No desc."
                        )
                    ) ?: obj.`functionType`
                } catch(e: Exception) {
                    // Errors here are swallowed like the first attempt's, so one failing parser
                    // does not stop the loop.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
