/*
 * Registers a single route, /draw/AIDrawActivity, by passing one RouteItem to addRouteItem; init
 * on an instance forwards to the static addRoute.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem
import com.therouter.router.RouteItem
import kotlin.jvm.JvmStatic

@Keep
class RouterMap__TheRouter__660477038 : IRouterMapAPT {

    override fun init() {
        addRoute()
    }

    companion object {
        const val TAG = "Created by example-dev, and KSP Version is 1.2.4."

        const val THEROUTER_APT_VERSION = "1.2.4"

        /**
         * JSON copy of that one route, with a different package prefix on its className.
         */
        const val ROUTERMAP0 = "[{\"path\":\"/draw/AIDrawActivity\",\"className\":\"com.iccapp.module.draw.activity.AIDrawActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"

        const val COUNT = 1

        @JvmStatic
        fun addRoute() {
            // The last two RouteItem arguments are empty strings, matching the empty action and
            // description values in ROUTERMAP0.
            addRouteItem(
                RouteItem(
                "/draw/AIDrawActivity",
                "com.elvivan.module.draw.activity.AIDrawActivity",
                "",
                ""
            )
        )
        }
    }

}
