/*
 * Copies a route parameter into UseTutorialActivity.mTutorialType through TheRouter's registered
 * parsers. autowiredInject ignores any other object. For each parser in TheRouter.parserList it
 * tries two lookups, one with an empty key and one with the key "tutorialType", and assigns the
 * field whenever a lookup returns non-null. Later non-null results overwrite earlier ones, so the
 * last parser and its "tutorialType" lookup win; if every lookup returns null the field keeps 2.
 */
package com.elvivan.module.aichat.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

/**
 * Keeps the shrinker from removing or renaming this object.
 */
@Keep
public object UseTutorialActivity__TheRouter__Autowired {
    @JvmStatic
    public val TAG: String = "Created by sampleuser, and KSP Version is 1.2.4."

    @JvmStatic
    public val THEROUTER_APT_VERSION: String = "1.2.4"

    @JvmStatic
    public fun autowiredInject(obj: Any) {
        if (obj is UseTutorialActivity) {
            val annotationInjectService = TheRouter.parserList
            for (i in annotationInjectService) {
                try {
                    // First lookup uses an empty key.
                    var value = i.parse<kotlin.Int>("kotlin.Int", obj, 
                            AutowiredItem("kotlin.Int", "",
                            0, "", "com.elvivan.module.aichat.activity.UseTutorialActivity", 
                            "mTutorialType", false, ""))
                    value?.let{
                        // The cast throws ClassCastException for a non-Int value, which the catch
                        // below absorbs.
                        obj.mTutorialType = it as kotlin.Int
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                
                // Second lookup by the "tutorialType" key runs after the first, so its non-null
                // value takes precedence.
                try {
                    var value = i.parse<kotlin.Int>("kotlin.Int", obj, 
                            AutowiredItem("kotlin.Int", "tutorialType",
                            0, "", "com.elvivan.module.aichat.activity.UseTutorialActivity", 
                            "mTutorialType", false, "No desc."))
                    value?.let{
                        obj.mTutorialType = it as kotlin.Int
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
