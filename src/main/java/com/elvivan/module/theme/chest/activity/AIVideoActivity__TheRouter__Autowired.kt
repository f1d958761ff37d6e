/*
 * Fills an AIVideoActivity's aiGenerateInfoBean and fragmentIndex from TheRouter's parsers; any
 * other object is ignored. For each parser in parserList, each field is looked up twice, first
 * with an empty key and then with the field name as key. Every non-null result overwrites the
 * field, so later lookups and later parsers win.
 */
package com.elvivan.module.theme.chest.activity

import androidx.annotation.Keep
import com.elvivan.module.common.bean.AIGenerateInfoBean
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object AIVideoActivity__TheRouter__Autowired {
  @JvmStatic
  val TAG: String = "Created by sample_author, and KSP Version is 1.2.4."

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.2.4"

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    if (obj is AIVideoActivity) {
      val activity = obj
      for (parser in TheRouter.parserList) {
        try {
          // A value of the wrong type fails the cast; the catch swallows that like any parser
          // error and leaves the field unchanged.
          val temp = parser.parse("com.elvivan.module.common.bean.AIGenerateInfoBean", activity, AutowiredItem("com.elvivan.module.common.bean.AIGenerateInfoBean", "", 0, "", "com.elvivan.module.theme.chest.activity.AIVideoActivity", "aiGenerateInfoBean", false, """""")) as AIGenerateInfoBean?
          if (temp != null) {
            activity.aiGenerateInfoBean = temp
          }
        } catch (e:Exception) {
          // Errors are printed only when TheRouter.isDebug is true; otherwise they are silent.
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }

        try {
          val temp = parser.parse("com.elvivan.module.common.bean.AIGenerateInfoBean", activity, AutowiredItem("com.elvivan.module.common.bean.AIGenerateInfoBean", "aiGenerateInfoBean", 0, "", "com.elvivan.module.theme.chest.activity.AIVideoActivity", "aiGenerateInfoBean", false, "No desc.")) as AIGenerateInfoBean?
          if (temp != null) {
            activity.aiGenerateInfoBean = temp
          }
        } catch (e:Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }

        try {
          // For example, if a parser returns 1 here, fragmentIndex becomes 1; a null result keeps
          // the current value.
          val temp = parser.parse("kotlin.Int", activity, AutowiredItem("kotlin.Int", "", 0, "", "com.elvivan.module.theme.chest.activity.AIVideoActivity", "fragmentIndex", false, """""")) as Int?
          if (temp != null) {
            activity.fragmentIndex = temp
          }
        } catch (e:Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }

        try {
          val temp = parser.parse("kotlin.Int", activity, AutowiredItem("kotlin.Int", "fragmentIndex", 0, "", "com.elvivan.module.theme.chest.activity.AIVideoActivity", "fragmentIndex", false, "No desc.")) as Int?
          if (temp != null) {
            activity.fragmentIndex = temp
          }
        } catch (e:Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }

      }
    }
  }
}
