package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

/**
 * Routes of the main screen's tab pages (/theme/...), which MainActivity creates by path and no
 * generated map registers; written in the generated maps' form.
 */
@Keep
class RouterMap__TheRouter__1002 : IRouterMapAPT {

    override fun init() {
        addRouteItem(
            RouteItem(
                "/theme/home/TreasureChestFragment",
                "com.elvivan.module.theme.chest.TreasureChestFragment",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/theme/painting/AIDrawStyleFragment",
                "com.elvivan.module.theme.painting.AIDrawStyleFragment",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/theme/build/SyteVoFragment",
                "com.elvivan.module.theme.build.SyteVoFragment",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/theme/samestyle/SameStyleFragment",
                "com.elvivan.module.theme.samestyle.SameStyleFragment",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/theme/chatgpt/AIAdviserFragment",
                "com.elvivan.module.theme.chat.AIAdviserFragment",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/theme/mine/MineFragment",
                "com.elvivan.module.theme.mine.MineFragment",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/mine/MyWorksFragment",
                "com.elvivan.module.theme.mine.fragment.MyWorksFragment",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/mine/MyCollectionFragment",
                "com.elvivan.module.theme.mine.fragment.MyCollectionFragment",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/theme/samestyle/SameStyleListFragment",
                "com.elvivan.module.theme.samestyle.fragment.SameStyleListFragment",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/theme/build/SyteVoListFragment",
                "com.elvivan.module.theme.build.fragment.SyteVoListFragment",
                "",
                ""
            )
        )
    }
}
