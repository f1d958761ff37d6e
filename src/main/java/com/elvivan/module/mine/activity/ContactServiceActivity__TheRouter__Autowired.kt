package com.elvivan.module.mine.activity

import androidx.annotation.Keep
import com.elvivan.module.common.bean.WebsiteConfigBean
import com.therouter.GxLL88xGG_2

@Keep
object ContactServiceActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by jdoe, and KSP Version is 1.2.4."
    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is ContactServiceActivity) {
                GxLL88xGG_2.tGtOGx8().forEach { serialization ->
                    try {
                        val result: WebsiteConfigBean? = serialization.G888vf("com.elvivan.module.common.bean.WebsiteConfigBean", obj, com.therouter.router.v88L8t8_2("com.elvivan.module.common.bean.WebsiteConfigBean", "", 0, "", "com.elvivan.module.mine.activity.ContactServiceActivity", "mWebsiteConfigBean", false, ""))
                        if (result != null) {
                        obj.websiteConfig = result
                        }
                    }catch (t: Exception) {
                        if (GxLL88xGG_2.Lx8ftf8()) {
                            t.printStackTrace()
                        }
                    }
                    try {
                        val result: WebsiteConfigBean? = serialization.G888vf("com.elvivan.module.common.bean.WebsiteConfigBean", obj, com.therouter.router.v88L8t8_2("com.elvivan.module.common.bean.WebsiteConfigBean", "bean", 0, "", "com.elvivan.module.mine.activity.ContactServiceActivity", "mWebsiteConfigBean", false, "No desc."))
                        if (result != null) {
                        obj.websiteConfig = result
                        }
                    }catch (t: Exception) {
                        if (GxLL88xGG_2.Lx8ftf8()) {
                            t.printStackTrace()
                        }
                    }
                }
        }
    }
}
