/*
 * Copies routing values into a WebViewActivity's fields. autowiredInject first checks the target
 * type. For every entry returned by TheRouter.parserList, it calls parse for six field values
 * described by AutowiredItem records and assigns each non-null result. Later assignments overwrite
 * earlier ones, so the order of the blocks and of the entries decides which value a field keeps.
 */
package com.elvivan.module.function.home.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

@Keep
object WebViewActivity__TheRouter__Autowired {
    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any other object is ignored, so calling this with a different type does nothing.
        if (obj is WebViewActivity) {
            val target = obj as WebViewActivity
            // Every entry is tried for every field, and the last non-null result across entries
            // wins: if two entries both supply mWebUrl, the second one's value stays.
            for (autoWired in TheRouter.parserList) {
                // The first item for a field uses an empty key and the second uses the named key,
                // so a value found under the named key replaces one taken from the empty-key item.
                try {
                    (autoWired.parse<Long>("kotlin.Long", target, AutowiredItem("kotlin.Long", "", 0, "", "com.elvivan.module.function.home.activity.WebViewActivity", "mDiversionADId", false, ""))?.let {
                        target.transAdId = it
                    })
                } catch (e: Exception) {
                    // Each field sits in its own try, so one failing lookup does not stop the
                    // rest; the stack trace is printed only when TheRouter.isDebug is true.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    (autoWired.parse<Long>("kotlin.Long", target, AutowiredItem("kotlin.Long", "diversionADId", 0, "", "com.elvivan.module.function.home.activity.WebViewActivity", "mDiversionADId", false, "No desc."))?.let {
                        target.transAdId = it
                    })
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                      e.printStackTrace()
                    }
                }
                try {
                    (autoWired.parse<String>("kotlin.String", target, AutowiredItem("kotlin.String", "", 0, "", "com.elvivan.module.function.home.activity.WebViewActivity", "mWebTitle", false, ""))?.let {
                        target.pageData = it
                    })
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                      e.printStackTrace()
                    }
                }
                try {
                    (autoWired.parse<String>("kotlin.String", target, AutowiredItem("kotlin.String", "", 0, "", "com.elvivan.module.function.home.activity.WebViewActivity", "mWebUrl", false, ""))?.let {
                        target.pageUrl = it
                    })
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                      e.printStackTrace()
                    }
                }
                try {
                    (autoWired.parse<String>("kotlin.String", target, AutowiredItem("kotlin.String", "webTitle", 0, "", "com.elvivan.module.function.home.activity.WebViewActivity", "mWebTitle", false, "No desc."))?.let {
                        target.pageData = it
                    })
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                      e.printStackTrace()
                    }
                }
                try {
                    (autoWired.parse<String>("kotlin.String", target, AutowiredItem("kotlin.String", "webUrl", 0, "", "com.elvivan.module.function.home.activity.WebViewActivity", "mWebUrl", false, "No desc."))?.let {
                        target.pageUrl = it
                    })
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                      e.printStackTrace()
                    }
                }
            }
        }
    }
    /**
     * Constants carried alongside the injector; autowiredInject does not read them.
     */
    @JvmStatic
    val TAG = "Created by jdoe, and KSP Version is 1.2.4."
    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4"

}
