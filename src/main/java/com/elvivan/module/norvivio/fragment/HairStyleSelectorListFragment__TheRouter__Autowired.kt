package com.elvivan.module.norvivio.fragment

import androidx.annotation.Keep
import com.elvivan.module.norvivio.bean.HairStyleBean
import com.therouter.GxLL88xGG_2
import com.therouter.router.v88L8t8_2

@Keep
object HairStyleSelectorListFragment__TheRouter__Autowired {

  @JvmStatic
  fun autowiredInject(obj: Any) {
    // Objects of any other type are ignored.
    if (obj is HairStyleSelectorListFragment) {
      // Each field is looked up twice per service, first with an empty key and then with its named
      // key. A later non-null result overwrites an earlier one, so the last service returning a
      // value wins.
      for (service in GxLL88xGG_2.tGtOGx8()) {
        try {
          val bean = service.G888vf("com.elvivan.module.norvivio.bean.HairStyleBean", obj, v88L8t8_2("com.elvivan.module.norvivio.bean.HairStyleBean", "", 0, "", "com.elvivan.module.norvivio.fragment.HairStyleSelectorListFragment", "mHairStyleBean", false, "")) as HairStyleBean?
          if (bean != null) {
            obj.mHairStyleBean = bean
          }
        } catch (e: Exception) {
          // A failed lookup is swallowed and the field keeps its previous value.
          if (GxLL88xGG_2.Lx8ftf8()) e.printStackTrace()
        }
        try {
          val bean = service.G888vf("com.elvivan.module.norvivio.bean.HairStyleBean", obj, v88L8t8_2("com.elvivan.module.norvivio.bean.HairStyleBean", "hairStyleBean", 0, "", "com.elvivan.module.norvivio.fragment.HairStyleSelectorListFragment", "mHairStyleBean", false, "No desc.")) as HairStyleBean?
          if (bean != null) {
            obj.mHairStyleBean = bean
          }
        } catch (e: Exception) {
          if (GxLL88xGG_2.Lx8ftf8()) e.printStackTrace()
        }
        try {
          val tabId = service.G888vf("kotlin.Long", obj, v88L8t8_2("kotlin.Long", "", 0, "", "com.elvivan.module.norvivio.fragment.HairStyleSelectorListFragment", "mTabId", false, "")) as Long?
          if (tabId != null) {
            // If no service returns a value, mTabId stays 0.
            obj.mTabId = tabId
          }
        } catch (e: Exception) {
          if (GxLL88xGG_2.Lx8ftf8()) e.printStackTrace()
        }
        try {
          val tabId = service.G888vf("kotlin.Long", obj, v88L8t8_2("kotlin.Long", "tabId", 0, "", "com.elvivan.module.norvivio.fragment.HairStyleSelectorListFragment", "mTabId", false, "No desc.")) as Long?
          if (tabId != null) {
            obj.mTabId = tabId
          }
        } catch (e: Exception) {
          if (GxLL88xGG_2.Lx8ftf8()) e.printStackTrace()
        }

      }
    }
  }

  @JvmStatic
  val TAG = "Created by sampledev, and KSP Version is 1.2.4."

  @JvmStatic
  val THEROUTER_APT_VERSION = "1.2.4"}
