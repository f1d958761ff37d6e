/*
 * Registers two routes under /musclebuilding, each pairing a path with an activity class, through
 * addRouteItem, with init forwarding to the companion's static addRoute.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem
import com.therouter.router.RouteItem
import kotlin.jvm.JvmStatic

@Keep
class RouterMap__TheRouter__571892720 : IRouterMapAPT {

    /**
     * Holds no state; all work happens in the companion, so every instance gives the same result.
     */
    override fun init() {
        addRoute()
    }

    companion object {
        const val TAG = "Created by example-dev, and KSP Version is 1.2.4."

        const val THEROUTER_APT_VERSION = "1.2.4"

        /**
         * JSON array listing the same two paths as addRoute. Its class names carry a different
         * package prefix than those passed below.
         */
        const val ROUTERMAP0 = "[{\"path\":\"/musclebuilding/MuscleBuildingPreviewActivity\",\"className\":\"com.iccapp.module.musclebuilding.activity.MuscleBuildingPreviewActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/musclebuilding/MuscleBuildingActivity\",\"className\":\"com.iccapp.module.musclebuilding.activity.MuscleBuildingActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"

        const val COUNT = 1

        /**
         * Each call passes both routes to addRouteItem again, and init calls it too.
         */
        @JvmStatic
        fun addRoute() {
            // Each path ends with the simple class name it maps to, for example
            // /musclebuilding/MuscleBuildingActivity maps to MuscleBuildingActivity.
            addRouteItem(
                RouteItem(
                "/musclebuilding/MuscleBuildingPreviewActivity",
                "com.elvivan.module.musclebuilding.activity.MuscleBuildingPreviewActivity",
                "",
                ""
            )
        )
            addRouteItem(
                RouteItem(
                "/musclebuilding/MuscleBuildingActivity",
                "com.elvivan.module.musclebuilding.activity.MuscleBuildingActivity",
                "",
                ""
            )
        )
        }
    }

}
