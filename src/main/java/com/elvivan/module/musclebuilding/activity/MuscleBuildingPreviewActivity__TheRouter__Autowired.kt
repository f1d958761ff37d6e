/*
 * Fills the preview activity's two string fields from TheRouter's registered parsers. For each
 * parser in turn, it makes four lookups: first both fields with an empty key, then both keyed by
 * their field names. Any non-null result overwrites the field, so the last successful lookup wins,
 * and a null result leaves the current value.
 */
package com.elvivan.module.musclebuilding.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object MuscleBuildingPreviewActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by jdoe, and KSP Version is 1.2.4."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4"

    /**
     * Objects of any other type are ignored and left untouched.
     */
    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is MuscleBuildingPreviewActivity) {
            val t = obj
            // Example: if the first parser yields "a" for the keyed muscleBuildingPictureUrl
            // lookup and the second yields null, the field ends as "a". If the second yields "b",
            // it ends as "b".
            val providers = TheRouter.parserList
            for (provider in providers) {
                // A parser that throws only skips this one lookup, and the remaining lookups still
                // run. The stack trace is printed only in debug mode.
                try {
                    val cacheObj = provider.parse("kotlin.String", t, AutowiredItem("kotlin.String", "", 0, "", "com.elvivan.module.musclebuilding.activity.MuscleBuildingPreviewActivity", "muscleBuildingPictureUrl", false, "")) as String?
                    if (cacheObj != null) {
                        t.muscleBuildingPictureUrl = cacheObj
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val cacheObj = provider.parse("kotlin.String", t, AutowiredItem("kotlin.String", "", 0, "", "com.elvivan.module.musclebuilding.activity.MuscleBuildingPreviewActivity", "userPictureDesPath", false, "")) as String?
                    if (cacheObj != null) {
                        t.userPictureDesPath = cacheObj
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // The keyed lookups come after the empty-key ones, so within one parser a value
                // found by field name replaces one found without a key.
                try {
                    val cacheObj = provider.parse("kotlin.String", t, AutowiredItem("kotlin.String", "muscleBuildingPictureUrl", 0, "", "com.elvivan.module.musclebuilding.activity.MuscleBuildingPreviewActivity", "muscleBuildingPictureUrl", false, "No desc.")) as String?
                    if (cacheObj != null) {
                        t.muscleBuildingPictureUrl = cacheObj
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val cacheObj = provider.parse("kotlin.String", t, AutowiredItem("kotlin.String", "userPictureDesPath", 0, "", "com.elvivan.module.musclebuilding.activity.MuscleBuildingPreviewActivity", "userPictureDesPath", false, "No desc.")) as String?
                    if (cacheObj != null) {
                        t.userPictureDesPath = cacheObj
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
