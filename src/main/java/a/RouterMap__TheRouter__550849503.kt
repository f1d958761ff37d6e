/*
 * Registers two routes under /creationcoin, one for a fragment and one for an activity, by passing
 * RouteItem objects to addRouteItem; init only calls the static addRoute.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem
import com.therouter.router.RouteItem
import kotlin.jvm.JvmStatic

@Keep
class RouterMap__TheRouter__550849503 : IRouterMapAPT {

    override fun init() {
        addRoute()
    }

    companion object {
        const val TAG = "Created by example-dev, and KSP Version is 1.2.4."

        const val THEROUTER_APT_VERSION = "1.2.4"

        /**
         * JSON copy of the two routes with the same paths as addRoute; only the package prefix of
         * the class names differs.
         */
        const val ROUTERMAP0 = "[{\"path\":\"/creationcoin/CreationCoinDetailsListFragment\",\"className\":\"com.iccapp.module.creationcoin.fragment.CreationCoinDetailsListFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/creationcoin/CreationCoinDetailsActivity\",\"className\":\"com.iccapp.module.creationcoin.activity.CreationCoinDetailsActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"

        const val COUNT = 1

        @JvmStatic
        fun addRoute() {
            // Fragment class from the fragment subpackage; its path still uses the
            // /creationcoin/ClassName form.
            addRouteItem(
                RouteItem(
                "/creationcoin/CreationCoinDetailsListFragment",
                "com.elvivan.module.creationcoin.fragment.CreationCoinDetailsListFragment",
                "",
                ""
            )
        )
            // Activity class from the activity subpackage. Each entry is a separate call, so
            // neither depends on the other's position.
            addRouteItem(
                RouteItem(
                "/creationcoin/CreationCoinDetailsActivity",
                "com.elvivan.module.creationcoin.activity.CreationCoinDetailsActivity",
                "",
                ""
            )
        )
        }
    }

}
