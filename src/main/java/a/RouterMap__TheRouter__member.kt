package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

/**
 * Routes of the member shop screens under /function/mine/, which no generated map registers;
 * written in the generated maps' form.
 */
@Keep
class RouterMap__TheRouter__member : IRouterMapAPT {

    override fun init() {
        addRouteItem(
            RouteItem(
                "/function/mine/MemberUpgradeActivity",
                "com.elvivan.module.function.mine.activity.MemberUpgradeActivity",
                "",
                ""
            )
        )
    }
}
