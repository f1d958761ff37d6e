/*
 * Fills OneKeyVideoCustomActivity.chatTemplate from the route argument keyed "templateBean". The
 * key and the field name differ, so the sender must keep using "templateBean" whatever the field
 * is called. Any object that is not an OneKeyVideoCustomActivity is left untouched.
 */
package com.elvivan.module.build.activity

import androidx.annotation.Keep
import com.elvivan.module.common.bean.ChatTemplateBean
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

/** TheRouter's injector for OneKeyVideoCustomActivity: the "templateBean" argument into chatTemplate. */
@Keep
object OneKeyVideoCustomActivity__TheRouter__Autowired {
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is OneKeyVideoCustomActivity) {
            // All parsers run in list order, and each non-null bean replaces the previous one, so
            // the last match is kept.
            TheRouter.parserList.forEach {
                try {
                    val bean: ChatTemplateBean? = it.parse(
                        "com.elvivan.module.common.bean.ChatTemplateBean",
                        obj,
                        AutowiredItem(
                            "com.elvivan.module.common.bean.ChatTemplateBean",
                            "templateBean",
                            0,
                            "",
                            "com.elvivan.module.build.activity.OneKeyVideoCustomActivity",
                            "chatTemplate",
                            false,
                            "No desc."
                        )
                    )
                    if (bean != null) {
                        obj.chatTemplate = bean
                    }
                } catch (e: Exception) {
                    // The failure is swallowed so later parsers still get their turn; the stack
                    // trace is printed only when TheRouter.isDebug is set.
                    if (TheRouter.isDebug) e.printStackTrace()
                }
            }
        }
    }
}
