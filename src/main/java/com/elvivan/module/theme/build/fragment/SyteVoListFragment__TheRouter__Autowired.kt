/*
 * Fills the index and mTabId fields of a SyteVoListFragment from values supplied by TheRouter's
 * parsers, and ignores any other object. Each parser gets four attempts: index with an empty key
 * and then the key "index", and mTabId with an empty key and then the key "tabId". Each attempt
 * sits in its own try block, so an exception only skips that attempt, and the stack trace is
 * printed only in debug mode. A null result leaves the field unchanged. Within one parser, the
 * keyed attempt runs after the empty-key one, so its non-null value wins.
 */
package com.elvivan.module.theme.build.fragment

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object SyteVoListFragment__TheRouter__Autowired {
  @JvmStatic
  val TAG: String = "Created by jdoe, and KSP Version is 1.2.4."

  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.2.4"

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    // Any object of another type returns without a change.
    if (obj !is com.elvivan.module.theme.build.fragment.SyteVoListFragment) {
      return
    }
    // Every entry returned by TheRouter.parserList is asked in turn. A later non-null result overwrites an
    // earlier one.
    for (it in TheRouter.parserList) {
      try {
        // The result is cast to Int?; a value of another type throws here and is caught below.
        val temp = it.parse(
          "kotlin.Int",
          obj, AutowiredItem(
            "kotlin.Int", "", 0, "",
            "com.elvivan.module.theme.build.fragment.SyteVoListFragment", "index", false, ""
          )
        ) as Int?
        if (temp != null) {
          obj.index = temp
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
      try {
        // The key "index" matches the annotated field's default name.
        val temp = it.parse(
          "kotlin.Int",
          obj, AutowiredItem(
            "kotlin.Int", "index", 0, "",
            "com.elvivan.module.theme.build.fragment.SyteVoListFragment", "index", false,
            "No desc."
          )
        ) as Int?
        if (temp != null) {
          obj.index = temp
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
      try {
        val temp = it.parse(
          "kotlin.Long",
          obj, AutowiredItem(
            "kotlin.Long", "", 0, "",
            "com.elvivan.module.theme.build.fragment.SyteVoListFragment", "mTabId", false, ""
          )
        ) as Long?
        if (temp != null) {
          obj.mTabId = temp
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
      try {
        // The key "tabId" matches the name given in the field's @Autowired annotation.
        val temp = it.parse(
          "kotlin.Long",
          obj, AutowiredItem(
            "kotlin.Long", "tabId", 0, "",
            "com.elvivan.module.theme.build.fragment.SyteVoListFragment", "mTabId", false,
            "No desc."
          )
        ) as Long?
        if (temp != null) {
          obj.mTabId = temp
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
    }
  }
}
