/*
 * Fills the categoryId property of a ReloadingRecommendListFragment from the parsers registered in
 * TheRouter.parserList; mTabType is only the field name inside each lookup's AutowiredItem.
 * autowiredInject asks every parser twice, first with an empty key and then with the key tabType.
 * Each non-null result overwrites categoryId, so the last successful parse wins.
 */
package com.elvivan.module.function.reloading.common.fragment

import androidx.annotation.Keep

import kotlin.jvm.JvmStatic

@Keep
object ReloadingRecommendListFragment__TheRouter__Autowired {  
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"
      
    @JvmStatic
    val TAG: String = "Created by jdoe, and KSP Version is 1.2.4."
      
    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any object that is not a ReloadingRecommendListFragment is ignored without any error.
        if (obj is ReloadingRecommendListFragment) {
            for (service in com.therouter.TheRouter.parserList) {
                try {
                    val tObject = service.parse<Int?>("kotlin.Int", obj, com.therouter.router.AutowiredItem("kotlin.Int", "", 0, "", "com.elvivan.module.function.reloading.common.fragment.ReloadingRecommendListFragment", "mTabType", false, ""))
                    if (tObject != null) {
                        obj.categoryId = tObject
                    }
                } catch (e: Exception) {
                    // A parser that throws only prints its stack trace, and only in debug mode;
                    // the loop then continues with the next attempt and the next parser.
                    if (com.therouter.TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val tObject = service.parse<Int?>("kotlin.Int", obj, com.therouter.router.AutowiredItem("kotlin.Int", "tabType", 0, "", "com.elvivan.module.function.reloading.common.fragment.ReloadingRecommendListFragment", "mTabType", false, "No desc."))
                    if (tObject != null) {
                        obj.categoryId = tObject
                    }
                } catch (e: Exception) {
                    if (com.therouter.TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
    
}
