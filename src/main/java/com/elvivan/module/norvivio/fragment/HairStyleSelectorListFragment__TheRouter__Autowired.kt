/*
 * Copies routing arguments into the mHairStyleBean and mTabId fields of a
 * HairStyleSelectorListFragment. Any other object passed in is ignored. For each parser TheRouter
 * registers, it tries each field twice: first with an empty key, then with the key hairStyleBean
 * or tabId. Each non-null result overwrites the field, so later attempts and later parsers win,
 * while a null result keeps the previous value. Parse failures are swallowed, with the stack trace
 * printed only in debug mode, so one failing attempt does not stop the rest.
 */
package com.elvivan.module.norvivio.fragment

import androidx.annotation.Keep
import com.elvivan.module.norvivio.bean.HairStyleBean
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object HairStyleSelectorListFragment__TheRouter__Autowired {

  @JvmStatic
  fun autowiredInject(obj: Any) {
    if (obj is HairStyleSelectorListFragment) {
      for (service in TheRouter.parserList) {
        try {
          val bean = service.parse("com.elvivan.module.norvivio.bean.HairStyleBean", obj, AutowiredItem("com.elvivan.module.norvivio.bean.HairStyleBean", "", 0, "", "com.elvivan.module.norvivio.fragment.HairStyleSelectorListFragment", "mHairStyleBean", false, "")) as HairStyleBean?
          if (bean != null) {
            obj.mHairStyleBean = bean
          }
        } catch (e: Exception) {
          // Errors never reach the caller, and the next attempt still runs.
          if (TheRouter.isDebug) e.printStackTrace()
        }
        try {
          // Runs after the empty-key attempt, so a bean found under hairStyleBean replaces any
          // bean found above.
          val bean = service.parse("com.elvivan.module.norvivio.bean.HairStyleBean", obj, AutowiredItem("com.elvivan.module.norvivio.bean.HairStyleBean", "hairStyleBean", 0, "", "com.elvivan.module.norvivio.fragment.HairStyleSelectorListFragment", "mHairStyleBean", false, "No desc.")) as HairStyleBean?
          if (bean != null) {
            obj.mHairStyleBean = bean
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) e.printStackTrace()
        }
        try {
          val tabId = service.parse("kotlin.Long", obj, AutowiredItem("kotlin.Long", "", 0, "", "com.elvivan.module.norvivio.fragment.HairStyleSelectorListFragment", "mTabId", false, "")) as Long?
          if (tabId != null) {
            obj.mTabId = tabId
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) e.printStackTrace()
        }
        try {
          // A Long found under tabId overrides the empty-key result. If neither attempt finds one,
          // mTabId keeps its default of 0.
          val tabId = service.parse("kotlin.Long", obj, AutowiredItem("kotlin.Long", "tabId", 0, "", "com.elvivan.module.norvivio.fragment.HairStyleSelectorListFragment", "mTabId", false, "No desc.")) as Long?
          if (tabId != null) {
            obj.mTabId = tabId
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) e.printStackTrace()
        }

      }
    }
  }

  @JvmStatic
  val TAG = "Created by sampledev, and KSP Version is 1.2.4."

  @JvmStatic
  val THEROUTER_APT_VERSION = "1.2.4"}
