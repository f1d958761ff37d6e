package com.bralevex.action.entrance.fragment

import androidx.annotation.Keep
import com.elvivan.module.function.bean.GuidePageBean
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object GuidePageFragment__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by jdoe, and KSP Version is 1.2.4."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"

    /**
     * Each provider is asked twice for the same field: first with an empty key, then with the key
     * "guidePageBean". Any later non-null result overwrites an earlier one, so the last value
     * found wins. Each attempt fails on its own, and the trace is printed only when
     * TheRouter.isDebug is true.
     */
    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Objects of other types are left untouched.
        if (obj is GuidePageFragment) {
            for (provider in TheRouter.parserList) {
                try {
                    val result1 = provider.parse<com.elvivan.module.function.bean.GuidePageBean>("com.elvivan.module.function.bean.GuidePageBean", obj, AutowiredItem(
                        "com.elvivan.module.function.bean.GuidePageBean",
                        "",
                        0,
                        "",
                        "com.bralevex.action.entrance.fragment.GuidePageFragment",
                        "mGuidePageBean",
                        false,
                        ""
                    ))
                    // A null result keeps the current value, so a missing argument never clears
                    // one set earlier.
                    if (result1 != null) {
                        // A value of another type throws ClassCastException here, which the catch
                        // below absorbs.
                        obj.mGuidePageBean = result1 as GuidePageBean
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val result2 = provider.parse<com.elvivan.module.function.bean.GuidePageBean>("com.elvivan.module.function.bean.GuidePageBean", obj, AutowiredItem(
                        "com.elvivan.module.function.bean.GuidePageBean",
                        "guidePageBean",
                        0,
                        "",
                        "com.bralevex.action.entrance.fragment.GuidePageFragment",
                        "mGuidePageBean",
                        false,
                        "No desc."
                    ))
                    if (result2 != null) {
                        obj.mGuidePageBean = result2 as GuidePageBean
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
