/*
 * Fills ReloadingListFragment's mReloadingType, mTabType and tabId from router values.
 * autowiredInject ignores every other type. For each parser in TheRouter.parserList, it runs six
 * lookups in a fixed order: each field first with an empty key, then with a named key
 * (reloadingType, tabType, tabId). A later non-null result overwrites an earlier one. So, within
 * one parser, the named key wins when both lookups return a value, and a later parser overrides an
 * earlier one.
 */
package com.elvivan.module.function.reloading.common.fragment

import androidx.annotation.Keep

@Keep
object ReloadingListFragment__TheRouter__Autowired {
  @JvmStatic
  val TAG = "Created by example-dev, and KSP Version is 1.2.4."

  @JvmStatic
  val THEROUTER_APT_VERSION = "1.2.4"

  /**
   * Copies route values into the fragment's fields for each instance from TheRouter.parserList. A
   * null result leaves the field at its default (1, 0, 0L).
   */
  @JvmStatic
  fun autowiredInject(obj: Any) {
    // Objects of any other type pass through unchanged.
    if (obj is ReloadingListFragment) {
      for (instance in com.therouter.TheRouter.parserList) {
        try {
          // Empty-key lookup for mReloadingType; a non-null result is cast to Int, and a failed
          // cast lands in the catch below.
          instance.parse<kotlin.Int>("kotlin.Int", obj, com.therouter.router.AutowiredItem("kotlin.Int", "", 0, "", "com.elvivan.module.function.reloading.common.fragment.ReloadingListFragment", "mReloadingType", false, ""))?.let { obj.mReloadingType = it as Int}
        } catch(e: Exception) {
          // Each field has its own try, so a failure on one never stops the rest. Traces print
          // only when TheRouter.isDebug is true.
          if (com.therouter.TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          instance.parse<kotlin.Int>("kotlin.Int", obj, com.therouter.router.AutowiredItem("kotlin.Int", "", 0, "", "com.elvivan.module.function.reloading.common.fragment.ReloadingListFragment", "mTabType", false, ""))?.let { obj.mTabType = it as Int}
        } catch(e: Exception) {
          if (com.therouter.TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          // Named key reloadingType targets the same field as the empty-key lookup above and runs
          // after it, so its value replaces that one.
          instance.parse<kotlin.Int>("kotlin.Int", obj, com.therouter.router.AutowiredItem("kotlin.Int", "reloadingType", 0, "", "com.elvivan.module.function.reloading.common.fragment.ReloadingListFragment", "mReloadingType", false, "No desc."))?.let { obj.mReloadingType = it as Int}
        } catch(e: Exception) {
          if (com.therouter.TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          // Named key tabType follows the empty-key lookup for mTabType in the same way.
          instance.parse<kotlin.Int>("kotlin.Int", obj, com.therouter.router.AutowiredItem("kotlin.Int", "tabType", 0, "", "com.elvivan.module.function.reloading.common.fragment.ReloadingListFragment", "mTabType", false, "No desc."))?.let { obj.mTabType = it as Int}
        } catch(e: Exception) {
          if (com.therouter.TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          // tabId is read as a Long, in the same empty-key then named-key order as the Int fields.
          instance.parse<kotlin.Long>("kotlin.Long", obj, com.therouter.router.AutowiredItem("kotlin.Long", "", 0, "", "com.elvivan.module.function.reloading.common.fragment.ReloadingListFragment", "tabId", false, ""))?.let { obj.tabId = it as Long}
        } catch(e: Exception) {
          if (com.therouter.TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          // The named key tabId runs last, so it decides tabId whenever it returns a value.
          instance.parse<kotlin.Long>("kotlin.Long", obj, com.therouter.router.AutowiredItem("kotlin.Long", "tabId", 0, "", "com.elvivan.module.function.reloading.common.fragment.ReloadingListFragment", "tabId", false, "No desc."))?.let { obj.tabId = it as Long}
        } catch(e: Exception) {
          if (com.therouter.TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
      }
    }
  }
}
