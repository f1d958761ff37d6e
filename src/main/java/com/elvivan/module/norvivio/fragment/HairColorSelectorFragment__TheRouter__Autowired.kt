/*
 * Fills HairColorSelectorFragment.mHairStyleBean from TheRouter's registered parsers and does
 * nothing for any other object. For each parser in TheRouter.parserList it asks twice for a
 * HairStyleBean, first with an empty key and then with the key hairStyleBean. Any non-null result
 * overwrites the field, so the last successful lookup wins, and a lookup returning null keeps the
 * earlier value.
 */
package com.elvivan.module.norvivio.fragment

import androidx.annotation.Keep

import com.elvivan.module.norvivio.bean.HairStyleBean
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object HairColorSelectorFragment__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by devuser, and KSP Version is 1.2.4."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is HairColorSelectorFragment) {
            val instance = obj
            // Example: with two parsers, suppose only the first finds the bean under the empty key
            // and only the second finds it under hairStyleBean. The field then ends with the
            // second parser's result.
            for (autowiredProvider in TheRouter.parserList) {
                try {
                    val bean: HairStyleBean? =
                        autowiredProvider.parse("com.elvivan.module.norvivio.bean.HairStyleBean", instance, AutowiredItem("com.elvivan.module.norvivio.bean.HairStyleBean", "", 0, "", "com.elvivan.module.norvivio.fragment.HairColorSelectorFragment", "mHairStyleBean", false, ""))
                    if (bean != null) {
                        instance.mHairStyleBean = bean
                    }
                } catch (e: Exception) {
                    // Exceptions are swallowed so one failing provider does not stop the rest. The
                    // trace prints only when TheRouter.isDebug is true.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val bean: HairStyleBean? =
                        autowiredProvider.parse("com.elvivan.module.norvivio.bean.HairStyleBean", instance, AutowiredItem("com.elvivan.module.norvivio.bean.HairStyleBean", "hairStyleBean", 0, "", "com.elvivan.module.norvivio.fragment.HairColorSelectorFragment", "mHairStyleBean", false, "No desc."))
                    if (bean != null) {
                        instance.mHairStyleBean = bean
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
