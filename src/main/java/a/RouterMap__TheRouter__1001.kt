package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

/**
 * Routes of the entrance screens (/app/...), which the code opens by path and no generated map
 * registers; written in the generated maps' form.
 */
@Keep
class RouterMap__TheRouter__1001 : IRouterMapAPT {

    override fun init() {
        addRouteItem(
            RouteItem(
                "/app/entrance/SplashActivity",
                "com.bralevex.action.entrance.activity.SplashActivity",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/app/entrance/GuidePageActivity",
                "com.bralevex.action.entrance.activity.GuidePageActivity",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/app/entrance/GuidePageVideoFragment",
                "com.bralevex.action.entrance.fragment.GuidePageFragment",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/app/entrance/HotSplashActivity",
                "com.bralevex.action.entrance.activity.HotSplashActivity",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/app/entrance/LoginActivity",
                "com.bralevex.action.entrance.activity.LoginActivity",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/app/entrance/MainActivity",
                "com.bralevex.action.entrance.activity.MainActivity",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/app/entrance/BindMobileActivity",
                "com.bralevex.action.entrance.activity.BindMobileActivity",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/app/mine/FilingInfoActivity",
                "com.bralevex.action.mine.activity.FilingInfoActivity",
                "",
                ""
            )
        )
    }
}
