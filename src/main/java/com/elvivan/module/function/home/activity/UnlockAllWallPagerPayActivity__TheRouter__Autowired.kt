/*
 * Copies the route extras into the activity's mVideoCover and mVideoUrl fields. For each parser in
 * TheRouter.parserList it tries four lookups. A non-null result overwrites the field, so later
 * lookups and later parsers take priority, while a null result keeps the earlier value.
 */
package com.elvivan.module.function.home.activity

import androidx.annotation.Keep

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object UnlockAllWallPagerPayActivity__TheRouter__Autowired {

 @JvmStatic
 public val THEROUTER_APT_VERSION: String = "1.2.4"
 @JvmStatic
 public val TAG: String = "Created by routerdev, and KSP Version is 1.2.4."

 @JvmStatic
 public fun autowiredInject(obj: Any) {
     // Objects of any other type are ignored, and nothing is assigned.
     if (obj is UnlockAllWallPagerPayActivity) {
             for (serviceProvider in TheRouter.parserList) {
                 // This lookup uses an empty key name and runs before the named "videoCover"
                 // lookup below, which can overwrite its result.
                 try {
                     val service = serviceProvider.parse<String>("kotlin.String", obj, AutowiredItem("kotlin.String", "", 0, "", "com.elvivan.module.function.home.activity.UnlockAllWallPagerPayActivity", "mVideoCover", false, ""))
                 service?.let {obj.mVideoCover = it}
                 }catch (e: Exception){
                     // A failing lookup is skipped quietly outside debug builds, and the remaining
                     // lookups still run.
                     if (TheRouter.isDebug) e.printStackTrace()
                 }

                 try {
                     val service = serviceProvider.parse<String>("kotlin.String", obj, AutowiredItem("kotlin.String", "", 0, "", "com.elvivan.module.function.home.activity.UnlockAllWallPagerPayActivity", "mVideoUrl", false, ""))
                 service?.let {obj.mVideoUrl = it}
                 }catch (e: Exception){
                     if (TheRouter.isDebug) e.printStackTrace()
                 }

                 try {
                     // This uses the "videoCover" key from the field's @Autowired name.
                     val service = serviceProvider.parse<String>("kotlin.String", obj, AutowiredItem("kotlin.String", "videoCover", 0, "", "com.elvivan.module.function.home.activity.UnlockAllWallPagerPayActivity", "mVideoCover", false, "No desc."))
                 service?.let {obj.mVideoCover = it}
                 }catch (e: Exception){
                     if (TheRouter.isDebug) e.printStackTrace()
                 }

                 try {
                     val service = serviceProvider.parse<String>("kotlin.String", obj, AutowiredItem("kotlin.String", "videoUrl", 0, "", "com.elvivan.module.function.home.activity.UnlockAllWallPagerPayActivity", "mVideoUrl", false, "No desc."))
                 service?.let {obj.mVideoUrl = it}
                 }catch (e: Exception){
                     if (TheRouter.isDebug) e.printStackTrace()
                 }

            }
        }
 }
}
