/*
 * Fills mHairStyleBean of a HairStyleSelectorFragment from TheRouter's registered parsers. Each
 * parser is tried twice, once with an empty key and once with the key "hairStyleBean". A non-null
 * result overwrites the field, so the last non-null result wins: later parsers beat earlier ones,
 * and the keyed try beats the unkeyed one. A null result leaves the current value in place. Parse
 * failures are caught and only printed in debug mode.
 */
package com.elvivan.module.norvivio.fragment

import androidx.annotation.Keep
import com.therouter.TheRouter

/**
 * Stops code shrinking from removing or renaming this object and its members.
 */
@Keep
object HairStyleSelectorFragment__TheRouter__Autowired {
    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4"
    @JvmStatic
    val TAG = "Created by jdoe, and KSP Version is 1.2.4."

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any other object type is ignored, and nothing is injected.
        if (obj is HairStyleSelectorFragment) {
            val fragment = obj as HairStyleSelectorFragment
            TheRouter.parserList.forEach { service ->
                try {
                    val value = service.parse(
                        "com.elvivan.module.norvivio.bean.HairStyleBean",
                        fragment,
                        com.therouter.router.AutowiredItem(
                            "com.elvivan.module.norvivio.bean.HairStyleBean",
                            "",
                            0,
                            "",
                            "com.elvivan.module.norvivio.fragment.HairStyleSelectorFragment",
                            "mHairStyleBean",
                            false,
                            ""
                        )
                    ) as com.elvivan.module.norvivio.bean.HairStyleBean?
                    if (value != null) {
                        fragment.mHairStyleBean = value
                    }
                } catch (e: Exception) {
                    // Failures are silent in release builds, and the loop moves on to the next
                    // attempt.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // Same request as above, except with the key "hairStyleBean" and a description. A
                // value found here replaces one from the unkeyed try.
                try {
                    val value = service.parse(
                        "com.elvivan.module.norvivio.bean.HairStyleBean",
                        fragment,
                        com.therouter.router.AutowiredItem(
                            "com.elvivan.module.norvivio.bean.HairStyleBean",
                            "hairStyleBean",
                            0,
                            "",
                            "com.elvivan.module.norvivio.fragment.HairStyleSelectorFragment",
                            "mHairStyleBean",
                            false,
                            "No desc."
                        )
                    ) as com.elvivan.module.norvivio.bean.HairStyleBean?
                    if (value != null) {
                        fragment.mHairStyleBean = value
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
