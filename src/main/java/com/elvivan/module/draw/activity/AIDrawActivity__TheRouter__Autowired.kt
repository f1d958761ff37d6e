/*
 * Copies the router argument stored under the key "bean" into the drawStyleBean field of an
 * AIDrawActivity; a call with any other object does nothing. Each parser in TheRouter.parserList
 * is tried in turn, and every non-null DrawStyleBean a parser returns is written to the field, so
 * the last parser that yields one wins.
 */
package com.elvivan.module.draw.activity

import androidx.annotation.Keep
import com.elvivan.module.common.bean.DrawStyleBean
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

/** TheRouter's injector for AIDrawActivity: the "bean" argument into drawStyleBean. */
@Keep
object AIDrawActivity__TheRouter__Autowired {
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is AIDrawActivity) {
            TheRouter.parserList.forEach {
                try {
                    val bean: DrawStyleBean? = it.parse(
                        "com.elvivan.module.common.bean.DrawStyleBean",
                        obj,
                        AutowiredItem(
                            "com.elvivan.module.common.bean.DrawStyleBean",
                            "bean",
                            0,
                            "",
                            "com.elvivan.module.draw.activity.AIDrawActivity",
                            "drawStyleBean",
                            false,
                            "No desc."
                        )
                    )
                    // If no parser returns a value, drawStyleBean keeps whatever it held before.
                    if (bean != null) {
                        obj.drawStyleBean = bean
                    }
                } catch (e: Exception) {
                    // A parser that throws is skipped and the rest still run. The stack trace is
                    // printed only in debug mode.
                    if (TheRouter.isDebug) e.printStackTrace()
                }
            }
        }
    }
}
