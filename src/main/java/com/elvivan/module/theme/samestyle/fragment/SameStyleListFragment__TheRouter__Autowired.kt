/*
 * Fills the index and mTabId fields of a SameStyleListFragment from TheRouter's registered
 * parsers. Objects of any other type are ignored. Each field gets two lookups per parser, one with
 * an empty key and one with a named key. Any non-null result overwrites the field, so the last
 * successful lookup wins.
 */
package com.elvivan.module.theme.samestyle.fragment

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
public object SameStyleListFragment__TheRouter__Autowired {
  @JvmStatic
  public val TAG: String = "Created by jdoe, and KSP Version is 1.2.4."

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.2.4"

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    if (obj is SameStyleListFragment) {
      // Parsers are tried in list order, so a later parser's value replaces an earlier one's.
      for (parser in TheRouter.parserList) {
        try {
          val v = parser.parse<Int>("kotlin.Int", obj,
              AutowiredItem("kotlin.Int", "", 0, "", "com.elvivan.module.theme.samestyle.fragment.SameStyleListFragment", "index", false, ""))
          // A null result leaves the field as it was, so with no matching value index stays 0.
          if (v != null) {
            obj.index = v
          }
        } catch (ex: Exception) {
          // A failing lookup is swallowed, so the remaining lookups still run. The stack trace is
          // printed only when TheRouter.isDebug is set.
          if (TheRouter.isDebug) {
            ex.printStackTrace()
          }
        }
        try {
          // Uses the key index and runs after the empty-key lookup, so its value wins when both
          // return one.
          val v = parser.parse<Int>("kotlin.Int", obj,
              AutowiredItem("kotlin.Int", "index", 0, "", "com.elvivan.module.theme.samestyle.fragment.SameStyleListFragment", "index", false, "No desc."))
          if (v != null) {
            obj.index = v
          }
        } catch (ex: Exception) {
          if (TheRouter.isDebug) {
            ex.printStackTrace()
          }
        }
        try {
          val v = parser.parse<Long>("kotlin.Long", obj,
              AutowiredItem("kotlin.Long", "", 0, "", "com.elvivan.module.theme.samestyle.fragment.SameStyleListFragment", "mTabId", false, ""))
          if (v != null) {
            obj.mTabId = v
          }
        } catch (ex: Exception) {
          if (TheRouter.isDebug) {
            ex.printStackTrace()
          }
        }
        try {
          // Uses the key tabId, which differs from the field name mTabId. A value under tabId
          // overrides the empty-key result above.
          val v = parser.parse<Long>("kotlin.Long", obj,
              AutowiredItem("kotlin.Long", "tabId", 0, "", "com.elvivan.module.theme.samestyle.fragment.SameStyleListFragment", "mTabId", false, "No desc."))
          if (v != null) {
            obj.mTabId = v
          }
        } catch (ex: Exception) {
          if (TheRouter.isDebug) {
            ex.printStackTrace()
          }
        }
      }
    }
  }
}
