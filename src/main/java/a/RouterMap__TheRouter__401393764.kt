/*
 * Registers three routes under /build, each tying a path to an activity class in the
 * build.activity package, by passing RouteItem objects to addRouteItem. init on an instance only
 * calls the companion's static addRoute, so both reach the same three registrations.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem
import com.therouter.router.RouteItem
import kotlin.jvm.JvmStatic

@Keep
class RouterMap__TheRouter__401393764 : IRouterMapAPT {

    /**
     * Implements IRouterMapAPT by delegating all work to the static method; the instance holds no
     * state of its own.
     */
    override fun init() {
        addRoute()
    }

    companion object {
        const val TAG = "Created by example-dev, and KSP Version is 1.2.4."

        const val THEROUTER_APT_VERSION = "1.2.4"

        /**
         * JSON array naming the same three paths as addRoute, in the same order; only the package
         * prefix of each className differs.
         */
        const val ROUTERMAP0 = "[{\"path\":\"/build/QuickBuildTemplateActivity\",\"className\":\"com.iccapp.module.build.activity.QuickBuildTemplateActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/build/OneKeyVideoCustomActivity\",\"className\":\"com.iccapp.module.build.activity.OneKeyVideoCustomActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/build/OneKeyVideoActivity\",\"className\":\"com.iccapp.module.build.activity.OneKeyVideoActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"

        const val COUNT = 1

        /**
         * Registers the three routes in one pass. Calling it again passes them all to
         * addRouteItem a second time.
         */
        @JvmStatic
        fun addRoute() {
            addRouteItem(
                RouteItem(
                "/build/QuickBuildTemplateActivity",
                "com.elvivan.module.build.activity.QuickBuildTemplateActivity",
                "",
                ""
            )
        )
            // OneKeyVideoCustomActivity and OneKeyVideoActivity share a name prefix but are
            // separate paths mapped to separate classes.
            addRouteItem(
                RouteItem(
                "/build/OneKeyVideoCustomActivity",
                "com.elvivan.module.build.activity.OneKeyVideoCustomActivity",
                "",
                ""
            )
        )
            addRouteItem(
                RouteItem(
                "/build/OneKeyVideoActivity",
                "com.elvivan.module.build.activity.OneKeyVideoActivity",
                "",
                ""
            )
        )
        }
    }

}
