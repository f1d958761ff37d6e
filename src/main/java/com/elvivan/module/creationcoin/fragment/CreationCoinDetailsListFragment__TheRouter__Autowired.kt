/*
 * Copies a router-supplied Int into the fragment's `type` field. autowiredInject ignores any other
 * object, then queries each parser in TheRouter.parserList twice, first with an empty key and then
 * with the key "type". Each non-null result overwrites the field, so the last successful lookup
 * wins, and the field keeps its current value if no parser answers.
 */
package com.elvivan.module.creationcoin.fragment

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

@Keep
public object CreationCoinDetailsListFragment__TheRouter__Autowired {
    @JvmStatic
    public val TAG: String = "Created by kymjs, and KSP Version is 1.2.4."

    @JvmStatic
    public val THEROUTER_APT_VERSION: String = "1.2.4"

    // Fills the fragment's router-injected fields using every registered parser
    @JvmStatic
    public fun autowiredInject(obj: Any) {
        if (obj !is CreationCoinDetailsListFragment) return

        for (parser in TheRouter.parserList) {
                try {
                        val value = parser.parse<Int>("kotlin.Int", obj, AutowiredItem("kotlin.Int", "", 0, "", "com.elvivan.module.creationcoin.fragment.CreationCoinDetailsListFragment", "type", false, ""))
                        if (value != null) {
                            obj.type = value
                        }
                    } catch (e: Exception) {
                        // A failing lookup is swallowed and printed only in debug mode, so the
                        // remaining lookups and parsers still run.
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }

                try {
                        // Runs after the empty-key lookup, so within the same parser a value found
                        // under "type" replaces the earlier one.
                        val value = parser.parse<Int>("kotlin.Int", obj, AutowiredItem("kotlin.Int", "type", 0, "", "com.elvivan.module.creationcoin.fragment.CreationCoinDetailsListFragment", "type", false, "No desc."))
                        if (value != null) {
                            obj.type = value
                        }
                    } catch (e: Exception) {
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }

        }
    }
}
