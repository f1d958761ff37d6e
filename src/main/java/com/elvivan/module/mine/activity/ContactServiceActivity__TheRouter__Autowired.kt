/*
 * Copies a routed WebsiteConfigBean into ContactServiceActivity.websiteConfig. For each registered
 * parser, autowiredInject tries two lookups, one with an empty key and one with "bean". Each
 * non-null result overwrites the field, so the last successful parse wins. Parse exceptions are
 * caught and printed only in debug, and any other object type is left untouched.
 */
package com.elvivan.module.mine.activity

import androidx.annotation.Keep
import com.elvivan.module.common.bean.WebsiteConfigBean
import com.therouter.TheRouter

@Keep
object ContactServiceActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by jdoe, and KSP Version is 1.2.4."
    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Only a ContactServiceActivity has the field, so calls with other objects do nothing.
        if (obj is ContactServiceActivity) {
                TheRouter.parserList.forEach { serialization ->
                    try {
                        // First lookup uses an empty key.
                        val result: WebsiteConfigBean? = serialization.parse("com.elvivan.module.common.bean.WebsiteConfigBean", obj, com.therouter.router.AutowiredItem("com.elvivan.module.common.bean.WebsiteConfigBean", "", 0, "", "com.elvivan.module.mine.activity.ContactServiceActivity", "mWebsiteConfigBean", false, ""))
                        if (result != null) {
                        obj.websiteConfig = result
                        }
                    }catch (t: Exception) {
                        // In release the exception is dropped silently, and the field keeps
                        // whatever value it already had.
                        if (TheRouter.isDebug) {
                            t.printStackTrace()
                        }
                    }
                    try {
                        // The "bean" key matches the @Autowired name on the field. It runs after
                        // the empty-key lookup, so it wins when both succeed.
                        val result: WebsiteConfigBean? = serialization.parse("com.elvivan.module.common.bean.WebsiteConfigBean", obj, com.therouter.router.AutowiredItem("com.elvivan.module.common.bean.WebsiteConfigBean", "bean", 0, "", "com.elvivan.module.mine.activity.ContactServiceActivity", "mWebsiteConfigBean", false, "No desc."))
                        if (result != null) {
                        obj.websiteConfig = result
                        }
                    }catch (t: Exception) {
                        if (TheRouter.isDebug) {
                            t.printStackTrace()
                        }
                    }
                }
        }
    }
}
