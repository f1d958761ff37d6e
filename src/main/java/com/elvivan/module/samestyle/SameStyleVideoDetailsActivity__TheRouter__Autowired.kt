/*
 * Fills the activity's sameStyleBean from navigation data. autowiredInject asks each parser in
 * TheRouter.parserList, in order, to parse a SameStyleBean. It makes two lookups per parser, which
 * differ only in the key and description they pass. Each non-null result overwrites the field, so
 * the last successful lookup wins. If every lookup returns null or throws, the field keeps its
 * current value.
 */
package com.elvivan.module.samestyle

import androidx.annotation.Keep
import com.elvivan.module.common.bean.SameStyleBean
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object SameStyleVideoDetailsActivity__TheRouter__Autowired {
    /**
     * These are descriptive constants, and autowiredInject does not read them.
     */
    @JvmStatic
    val TAG: String = "Created by jmorrow, and KSP Version is 1.2.4."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any other object is ignored without an error.
        if (obj is SameStyleVideoDetailsActivity) {
            with(obj) {
                TheRouter.parserList.forEach {
                    try {
                        val bean: SameStyleBean? = it.parse(
                            "com.elvivan.module.common.bean.SameStyleBean",
                            this,
                            AutowiredItem(
                                "com.elvivan.module.common.bean.SameStyleBean",
                                "",
                                0,
                                "",
                                "com.elvivan.module.samestyle.SameStyleVideoDetailsActivity",
                                "sameStyleBean",
                                false,
                                ""
                            )
                        )
                        // A null result leaves the field as it was, so a value set by an earlier
                        // parser is not cleared.
                        if (bean != null) {
                            this.sameStyleBean = bean
                        }
                    } catch (e: Exception) {
                        // Each lookup has its own catch, so one failing parser or key does not
                        // stop the rest. The stack trace prints only when TheRouter.isDebug is
                        // set.
                        if (TheRouter.isDebug) e.printStackTrace()
                    }
                    try {
                        // Runs after the first lookup for the same parser, so a value found under
                        // "bean" replaces one found above.
                        val bean: SameStyleBean? = it.parse(
                            "com.elvivan.module.common.bean.SameStyleBean",
                            this,
                            AutowiredItem(
                                "com.elvivan.module.common.bean.SameStyleBean",
                                "bean",
                                0,
                                "",
                                "com.elvivan.module.samestyle.SameStyleVideoDetailsActivity",
                                "sameStyleBean",
                                false,
                                "No desc."
                            )
                        )
                        if (bean != null) {
                            this.sameStyleBean = bean
                        }
                    } catch (e: Exception) {
                        if (TheRouter.isDebug) e.printStackTrace()
                    }
                }
            }
        }
    }
}
