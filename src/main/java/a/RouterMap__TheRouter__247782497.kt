/*
 * Registers seven navigation routes, each pairing a path under /mine with a fully qualified
 * activity class name, by passing RouteItem objects to addRouteItem. The instance method init and
 * the companion's static addRoute reach the same registrations, because init only forwards to
 * addRoute. The companion also holds string constants, including a JSON copy of a route list, and
 * addRoute reads none of them.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem
import com.therouter.router.RouteItem
import kotlin.jvm.JvmStatic

/**
 * Keep tells code shrinkers to retain this class, which matters when it is reached by name or
 * reflection rather than by a direct reference.
 */
@Keep
class RouterMap__TheRouter__247782497 : IRouterMapAPT {

    /**
     * Implements the IRouterMapAPT contract by forwarding to addRoute, so registering through an
     * instance and through the static call give the same result.
     */
    override fun init() {
        addRoute()
    }

    companion object {
        const val TAG = "Created by example-dev, and KSP Version is 1.2.4."

        const val THEROUTER_APT_VERSION = "1.2.4"

        /**
         * A JSON array of route objects with path, className, action, description and params keys.
         * Its class names carry a different package prefix than the strings passed in addRoute, so
         * editing one list leaves the other unchanged.
         */
        const val ROUTERMAP0 = "[{\"path\":\"/mine/UserReportActivity\",\"className\":\"com.iccapp.module.mine.activity.UserReportActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/mine/SubscribeManagerActivity\",\"className\":\"com.iccapp.module.mine.activity.SubscribeManagerActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/mine/SetUpActivity\",\"className\":\"com.iccapp.module.mine.activity.SetUpActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/mine/ServiceIMActivity\",\"className\":\"com.iccapp.module.mine.activity.ServiceIMActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/mine/PureModeActivity\",\"className\":\"com.iccapp.module.mine.activity.PureModeActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/mine/PermissionManageActivity\",\"className\":\"com.iccapp.module.mine.activity.PermissionManageActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/mine/HelpAndServiceActivity\",\"className\":\"com.iccapp.module.mine.activity.ContactServiceActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"

        const val COUNT = 1

        /**
         * Each call passes every route to addRouteItem again. JvmStatic lets Java call it
         * without an instance.
         */
        @JvmStatic
        fun addRoute() {
            // Each RouteItem here takes the route path, the fully qualified class name, then two
            // empty strings. Nothing in this method checks that the named class exists, so a
            // package typo is not caught here.
            addRouteItem(
                RouteItem(
                "/mine/UserReportActivity",
                "com.elvivan.module.mine.activity.UserReportActivity",
                "",
                ""
            )
        )
            addRouteItem(
                RouteItem(
                "/mine/SubscribeManagerActivity",
                "com.elvivan.module.mine.activity.SubscribeManagerActivity",
                "",
                ""
            )
        )
            addRouteItem(
                RouteItem(
                "/mine/SetUpActivity",
                "com.elvivan.module.mine.activity.SetUpActivity",
                "",
                ""
            )
        )
            addRouteItem(
                RouteItem(
                "/mine/ServiceIMActivity",
                "com.elvivan.module.mine.activity.ServiceIMActivity",
                "",
                ""
            )
        )
            addRouteItem(
                RouteItem(
                "/mine/PureModeActivity",
                "com.elvivan.module.mine.activity.PureModeActivity",
                "",
                ""
            )
        )
            addRouteItem(
                RouteItem(
                "/mine/PermissionManageActivity",
                "com.elvivan.module.mine.activity.PermissionManageActivity",
                "",
                ""
            )
        )
            // Path and class name differ here: /mine/HelpAndServiceActivity maps to
            // ContactServiceActivity, so the path cannot be derived from the class name.
            addRouteItem(
                RouteItem(
                "/mine/HelpAndServiceActivity",
                "com.elvivan.module.mine.activity.ContactServiceActivity",
                "",
                ""
            )
        )
        }
    }

}
