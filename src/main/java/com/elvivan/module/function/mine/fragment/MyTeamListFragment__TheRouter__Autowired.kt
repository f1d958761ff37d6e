/*
 * Copies a router-supplied Int into MyTeamListFragment.mTeamType. autowiredInject asks every
 * service returned by TheRouter.parserList twice through parse: once with an empty key, then
 * once with the key "teamType". Any non-null answer overwrites the field, so the last answering
 * service wins, and within one service the second lookup wins.
 */
package com.elvivan.module.function.mine.fragment

import androidx.annotation.Keep

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
public object MyTeamListFragment__TheRouter__Autowired {
  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.2.4"

  @JvmStatic
  public val TAG: String = "Created by jdoe, and KSP Version is $THEROUTER_APT_VERSION."

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    // Objects of any other type are left untouched.
    if (obj is MyTeamListFragment) {
      for (service in TheRouter.parserList) {
        try {
          val tmp: Int? = service.parse("kotlin.Int", obj, AutowiredItem(
              "kotlin.Int",
              "",
              0,
              "",
              "com.elvivan.module.function.mine.fragment.MyTeamListFragment",
              "mTeamType",
              false,
              "",
          )) as Int?
          tmp?.let { obj.teamType = it }
        } catch (e: Exception) {
          // Each lookup has its own try, so a failing service or a failed Int cast skips only that
          // one lookup. The stack trace is printed only when TheRouter.isDebug is true.
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // This lookup runs after the empty-key one, so its non-null result replaces the earlier
        // value.
        try {
          val tmp: Int? = service.parse("kotlin.Int", obj, AutowiredItem(
              "kotlin.Int",
              "teamType",
              0,
              "",
              "com.elvivan.module.function.mine.fragment.MyTeamListFragment",
              "mTeamType",
              false,
              "No desc.",
          )) as Int?
          tmp?.let { obj.teamType = it }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
      }
    }
  }
}
