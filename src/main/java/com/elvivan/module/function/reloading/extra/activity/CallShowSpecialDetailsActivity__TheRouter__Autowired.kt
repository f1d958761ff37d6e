/*
 * Copies a ReloadingSpecialBean into the specialBean field of a CallShowSpecialDetailsActivity,
 * taking the value from TheRouter's parsers and ignoring any other object. Each element of
 * TheRouter.parserList is asked twice, first with an empty key and then with the key "bean". Every
 * non-null result overwrites the field, so the last successful lookup decides the final value.
 */
package com.elvivan.module.function.reloading.extra.activity

import androidx.annotation.Keep
import com.elvivan.module.common.bean.ReloadingSpecialBean
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

/**
 *
 * 该类由apt自动生成, 请勿修改
 */
@Keep
public object CallShowSpecialDetailsActivity__TheRouter__Autowired {
  /**
   * Generated injector that fills mReloadingSpecialBean on a CallShowSpecialDetailsActivity,
   * asking every element of TheRouter.parserList in turn.
   */
  @kotlin.jvm.JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.2.4"

  @kotlin.jvm.JvmStatic
  public val TAG: String = "Created by jdoe, and KSP Version is 1.2.4."

  @kotlin.jvm.JvmStatic
  public fun autowiredInject(obj: Any) {
          // Any object that is not a CallShowSpecialDetailsActivity returns here unchanged; the
          // smart cast after this check is what allows obj.specialBean to be assigned below.
          if (obj !is CallShowSpecialDetailsActivity) return

        // Parsers run in list order and none can stop the loop, so if two parsers both return a
        // bean, the later one's value stays in specialBean.
        TheRouter.parserList.forEach {
                    // A null result leaves specialBean as it was. A result of another type fails
                    // the cast to ReloadingSpecialBean?, and the catch below absorbs the failure
                    // without changing the field.
                    try {
                        (it.parse(
                            "com.elvivan.module.common.bean.ReloadingSpecialBean",
                            obj,
                            AutowiredItem(
                                "com.elvivan.module.common.bean.ReloadingSpecialBean",
                                "",
                                0,
                                "",
                                "com.elvivan.module.function.reloading.extra.activity.CallShowSpecialDetailsActivity",
                                "specialBean",
                                false,
                                "",
                            ),
                        ) as ReloadingSpecialBean?)?.run { obj.specialBean = this }
                    } catch (e: Exception) {
                        // Each lookup catches its own failure, so one failed lookup never stops
                        // the next. The trace prints only when TheRouter.isDebug is true.
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }
                    // Same lookup with the key "bean". It runs after the empty-key lookup for the
                    // same parser, so a non-null value here replaces whatever that lookup set.
                    try {
                        (it.parse(
                            "com.elvivan.module.common.bean.ReloadingSpecialBean",
                            obj,
                            AutowiredItem(
                                "com.elvivan.module.common.bean.ReloadingSpecialBean",
                                "bean",
                                0,
                                "",
                                "com.elvivan.module.function.reloading.extra.activity.CallShowSpecialDetailsActivity",
                                "specialBean",
                                false,
                                "No desc.",
                            ),
                        ) as ReloadingSpecialBean?)?.run { obj.specialBean = this }
                    } catch (e: Exception) {
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }
                }
        }
  }
