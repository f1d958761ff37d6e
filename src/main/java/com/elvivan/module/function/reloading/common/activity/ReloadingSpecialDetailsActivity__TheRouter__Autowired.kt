/*
 * Copies a route value into ReloadingSpecialDetailsActivity.mSpecialId. autowiredInject returns at
 * once for any other object type. For each injector from TheRouter.parserList it asks for a
 * kotlin.Long described by an AutowiredItem record that names the target class and field. Two lookups
 * run per injector, the second keyed by "specialId". Each non-null result overwrites the field, so
 * the last non-null value wins. Null results leave the field unchanged, keeping any earlier value
 * or the -1 default.
 */
package com.elvivan.module.function.reloading.common.activity

import androidx.annotation.Keep

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object ReloadingSpecialDetailsActivity__TheRouter__Autowired {

    @JvmStatic
    val TAG: String = "Created by routerdev, and KSP Version is 1.2.4."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj !is ReloadingSpecialDetailsActivity) return
        for (inject in TheRouter.parserList) {
            // Each lookup has its own try, so a failed cast or injector error here does not stop
            // the second lookup. The exception is printed only when TheRouter.isDebug is
            // true.
            try {
                val value = inject.parse(
                    "kotlin.Long",
                    obj,
                    AutowiredItem(
                        "kotlin.Long",
                        "",
                        0,
                        "",
                        "com.elvivan.module.function.reloading.common.activity.ReloadingSpecialDetailsActivity",
                        "mSpecialId",
                        false,
                        "",
                    )
                ) as Long?
                if (value != null) {
                    obj.mSpecialId = value
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            // This lookup uses the "specialId" key and runs even if the first one threw. A
            // non-null result replaces whatever the first lookup set.
            try {
                val value = inject.parse(
                    "kotlin.Long",
                    obj,
                    AutowiredItem(
                        "kotlin.Long",
                        "specialId",
                        0,
                        "",
                        "com.elvivan.module.function.reloading.common.activity.ReloadingSpecialDetailsActivity",
                        "mSpecialId",
                        false,
                        "No desc.",
                    )
                ) as Long?
                if (value != null) {
                    obj.mSpecialId = value
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
        }
    }
}
