/*
 * Copies the imageUrl and title values into an EffectPictureMakeSuccessActivity by asking every
 * parser in TheRouter.parserList for each one. Each parser is queried four times, first with an
 * empty key and then with a key equal to the field name, and every non-null result overwrites its
 * field. So a later query and a later parser win, and a field that no query fills keeps its
 * previous value.
 */
package com.elvivan.module.function.home.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

// 用于实例类型自动装配器，注入目标：com.elvivan.module.function.home.activity.EffectPictureMakeSuccessActivity
@Keep
internal object EffectPictureMakeSuccessActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by routerdev, and KSP Version is 1.2.4."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // An object of any other type is ignored and left unchanged.
        if (obj is EffectPictureMakeSuccessActivity) {
            for (parser in TheRouter.parserList) {
                // Each query has its own try, so one failing parse does not stop the others, and
                // errors are printed only when TheRouter.isDebug is set.
                try {
                    val value: String? = parser.parse("kotlin.String", obj,
                        AutowiredItem("kotlin.String", "", 0, "",
                            "com.elvivan.module.function.home.activity.EffectPictureMakeSuccessActivity", "imageUrl",
                            false, ""))
                    // A null result leaves the field as it was, including any value set by an
                    // earlier parser.
                    if (value != null) {
                        obj.imageUrl = value
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val value: String? = parser.parse("kotlin.String", obj,
                        AutowiredItem("kotlin.String", "", 0, "",
                            "com.elvivan.module.function.home.activity.EffectPictureMakeSuccessActivity", "title",
                            false, ""))
                    if (value != null) {
                        obj.title = value
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // This keyed query runs after the empty-key one, so its non-null value replaces
                // the one just set.
                try {
                    val value: String? = parser.parse("kotlin.String", obj,
                        AutowiredItem("kotlin.String", "imageUrl", 0, "",
                            "com.elvivan.module.function.home.activity.EffectPictureMakeSuccessActivity", "imageUrl",
                            false, "No desc."))
                    if (value != null) {
                        obj.imageUrl = value
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // The same rule holds for title: a non-null result for the key "title" overrides
                // the empty-key result.
                try {
                    val value: String? = parser.parse("kotlin.String", obj,
                        AutowiredItem("kotlin.String", "title", 0, "",
                            "com.elvivan.module.function.home.activity.EffectPictureMakeSuccessActivity", "title",
                            false, "No desc."))
                    if (value != null) {
                        obj.title = value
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
