/*
 * Fills mTabType and tabId on a CallShowListFragment from the values returned by TheRouter's
 * parsers, and ignores any other object. A value is assigned only when a parser returns a non-null
 * value of the matching type, so a field no parser supplies keeps its current value.
 */
package com.elvivan.module.function.reloading.extra.fragment

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

/**
 *
 * 该类由apt自动生成, 请勿修改
 */
@Keep
public object CallShowListFragment__TheRouter__Autowired {
  @kotlin.jvm.JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.2.4"

  @kotlin.jvm.JvmStatic
  public val TAG: String = "Created by jdoe, and KSP Version is 1.2.4."

  @kotlin.jvm.JvmStatic
  public fun autowiredInject(obj: Any) {
          // This check is the only guard, and the smart cast after it is what makes the two fields
          // assignable below.
          if (obj !is CallShowListFragment) return

        // Every element of TheRouter.parserList runs four lookups. mTabType is tried with an empty
        // key and then "tabType". tabId is tried with an empty key and then "tabId".
        TheRouter.parserList.forEach {
                    // A non-null Int overwrites mTabType, and a null result keeps it. A value of
                    // another type fails the cast, and the catch leaves the field unchanged.
                    try {
                        (it.parse(
                            "kotlin.Int",
                            obj,
                            AutowiredItem(
                                "kotlin.Int",
                                "",
                                0,
                                "",
                                "com.elvivan.module.function.reloading.extra.fragment.CallShowListFragment",
                                "mTabType",
                                false,
                                "",
                            ),
                        ) as Int?)?.run { obj.mTabType = this }
                    } catch (e: Exception) {
                        // Each lookup catches its own failure, so the remaining lookups still run.
                        // The trace prints only when TheRouter.isDebug is true.
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }
                    // This runs after the empty-key lookup for the same parser, so its value wins.
                    // Example: if that lookup gives 2 and this one gives 5, mTabType ends at 5.
                    try {
                        (it.parse(
                            "kotlin.Int",
                            obj,
                            AutowiredItem(
                                "kotlin.Int",
                                "tabType",
                                0,
                                "",
                                "com.elvivan.module.function.reloading.extra.fragment.CallShowListFragment",
                                "mTabType",
                                false,
                                "No desc.",
                            ),
                        ) as Int?)?.run { obj.mTabType = this }
                    } catch (e: Exception) {
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }
                    // The cast is to Long?, so a parser that returns an Int here throws, and tabId
                    // keeps its earlier value.
                    try {
                        (it.parse(
                            "kotlin.Long",
                            obj,
                            AutowiredItem(
                                "kotlin.Long",
                                "",
                                0,
                                "",
                                "com.elvivan.module.function.reloading.extra.fragment.CallShowListFragment",
                                "tabId",
                                false,
                                "",
                            ),
                        ) as Long?)?.run { obj.tabId = this }
                    } catch (e: Exception) {
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }
                    // As with mTabType, a value found under "tabId" overrides one found with the
                    // empty key from the same parser. A later parser's value overrides both.
                    try {
                        (it.parse(
                            "kotlin.Long",
                            obj,
                            AutowiredItem(
                                "kotlin.Long",
                                "tabId",
                                0,
                                "",
                                "com.elvivan.module.function.reloading.extra.fragment.CallShowListFragment",
                                "tabId",
                                false,
                                "No desc.",
                            ),
                        ) as Long?)?.run { obj.tabId = this }
                    } catch (e: Exception) {
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }
                }
        }
  }
