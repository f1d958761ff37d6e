/*
 * Fills SameStylePictureDetailsActivity.sameStyleBean from navigation data. For each parser in
 * TheRouter.parserList, it runs two lookups, first with an empty key and then with key "bean",
 * each parsed as SameStyleBean. A non-null result overwrites the field, so later lookups win, and
 * a null leaves the field unchanged. Objects of any other type are ignored.
 */
package com.elvivan.module.samestyle

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@androidx.annotation.Keep
object SameStylePictureDetailsActivity__TheRouter__Autowired {
  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.2.4"

  @JvmStatic
  public fun autowiredInject(obj: Any): Unit {
    when (obj) {
      is SameStylePictureDetailsActivity -> {
        run {
          // Parsers run in list order, so if two parsers both return a bean, the field ends up
          // holding the second parser's "bean" value.
          for (__autowiredService in TheRouter.parserList) {
            // Each lookup catches its own exceptions, so one failing parse does not stop the rest;
            // stack traces are printed only when TheRouter.isDebug is set.
            try {
              val __executeTarget = obj
              val __targetField = AutowiredItem("com.elvivan.module.common.bean.SameStyleBean", "", 0,
                  "", "com.elvivan.module.samestyle.SameStylePictureDetailsActivity", "sameStyleBean",
                  false, "")
              // The cast to a nullable type lets a null result through, while a value of another
              // type throws and is caught below.
              val __targetValue = __autowiredService.parse("com.elvivan.module.common.bean.SameStyleBean", obj, __targetField) as com.elvivan.module.common.bean.SameStyleBean?
              if (__targetValue != null) {
                __executeTarget.sameStyleBean = __targetValue
              }
            } catch (e: Exception) {
              if (TheRouter.isDebug) {
                e.printStackTrace()
              }
            }
            try {
              val __executeTarget = obj
              val __targetField = AutowiredItem("com.elvivan.module.common.bean.SameStyleBean", "bean", 0,
                  "", "com.elvivan.module.samestyle.SameStylePictureDetailsActivity", "sameStyleBean",
                  false, "No desc.")
              val __targetValue = __autowiredService.parse("com.elvivan.module.common.bean.SameStyleBean", obj, __targetField) as com.elvivan.module.common.bean.SameStyleBean?
              if (__targetValue != null) {
                __executeTarget.sameStyleBean = __targetValue
              }
            } catch (e: Exception) {
              if (TheRouter.isDebug) {
                e.printStackTrace()
              }
            }
          }
        }
      }
      else -> {
      }
    }
  }

  @JvmStatic
  val TAG: String = "Created by jdoe, and KSP Version is 1.2.4."
}
