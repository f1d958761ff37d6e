/*
 * Fills NorviVioEditActivity's two route arguments from every registered parser in turn. For each
 * parser it parses the hairStyleBean value and the faceKeyPointsBean value into their fields. A
 * null result leaves a field untouched, so a later parser's non-null result overwrites an earlier
 * one. Any other object type is ignored.
 */
package com.elvivan.module.norvivio.activity

import androidx.annotation.Keep
import com.elvivan.module.norvivio.bean.FaceKeyPointsBean
import com.elvivan.module.norvivio.bean.HairStyleBean
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

/**
 * TheRouter's injector for NorviVioEditActivity: the "hairStyleBean" argument into
 * selectedHairStyle and "faceKeyPointsBean" into faceKeyPoints.
 */
@Keep
object NorviVioEditActivity__TheRouter__Autowired {
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any object that is not a NorviVioEditActivity is left alone, with no error.
        if (obj is NorviVioEditActivity) {
            TheRouter.parserList.forEach {
                try {
                    val bean: HairStyleBean? = it.parse(
                        "com.elvivan.module.norvivio.bean.HairStyleBean", obj,
                        AutowiredItem("com.elvivan.module.norvivio.bean.HairStyleBean", "hairStyleBean", 0, "",
                            "com.elvivan.module.norvivio.activity.NorviVioEditActivity", "selectedHairStyle", false, "No desc.")
                    )
                    // Skipping null keeps whatever value the field already held, including one set
                    // by an earlier parser.
                    if (bean != null) {
                        obj.selectedHairStyle = bean
                    }
                } catch (e: Exception) {
                    // A failing parse is swallowed, so the next argument and the next parser still
                    // run. The stack trace is printed only in debug mode.
                    if (TheRouter.isDebug) e.printStackTrace()
                }
                try {
                    val bean: FaceKeyPointsBean? = it.parse(
                        "com.elvivan.module.norvivio.bean.FaceKeyPointsBean", obj,
                        AutowiredItem("com.elvivan.module.norvivio.bean.FaceKeyPointsBean", "faceKeyPointsBean", 0, "",
                            "com.elvivan.module.norvivio.activity.NorviVioEditActivity", "faceKeyPoints", false, "No desc.")
                    )
                    if (bean != null) {
                        obj.faceKeyPoints = bean
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) e.printStackTrace()
                }
            }
        }
    }
}
