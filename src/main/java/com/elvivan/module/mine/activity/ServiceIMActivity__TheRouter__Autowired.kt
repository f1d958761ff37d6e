/*
 * Fills ServiceIMActivity.mServiceGroup from routing parameters. For each parser in
 * TheRouter.parserList it tries two lookups, first with an empty key and then with "serviceGroup".
 * Each non-null result overwrites the field, so the last non-null value wins. Each lookup catches
 * its own exception, so one failing parser does not stop the rest.
 */
package com.elvivan.module.mine.activity

import androidx.annotation.Keep
import com.therouter.router.interceptor.AutowiredParser

@Keep
object ServiceIMActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by jdoe, and KSP Version is 1.2.4."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any object that is not a ServiceIMActivity is left untouched.
        if (obj is ServiceIMActivity) {
            val activity = obj
            for (autowired: AutowiredParser in com.therouter.TheRouter.parserList) {
                try {
                    (autowired.parse("kotlin.String", activity,
                        com.therouter.router.AutowiredItem("kotlin.String", "",
                            0, "", "com.elvivan.module.mine.activity.ServiceIMActivity",
                            "mServiceGroup", false, ""))
                            as String?)?.also{activity.mServiceGroup = it}
                } catch (e: java.lang.Exception) {
                    // Errors are printed only in debug mode; otherwise a failed lookup leaves the
                    // field as it was.
                    if (com.therouter.TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    (autowired.parse("kotlin.String", activity,
                        com.therouter.router.AutowiredItem("kotlin.String", "serviceGroup",
                            0, "", "com.elvivan.module.mine.activity.ServiceIMActivity",
                            "mServiceGroup", false, "No desc.")) as String?)?.also{
                        activity.mServiceGroup = it}
                } catch (e: java.lang.Exception) {
                    if (com.therouter.TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
