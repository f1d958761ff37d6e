package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

/**
 * Routes of the function module's home and mine screens (/function/home, /function/mine), which
 * settings and the tools home open by path and no generated map registers; written in the
 * generated maps' form.
 */
@Keep
class RouterMap__TheRouter__functionmine : IRouterMapAPT {

    override fun init() {
        addRouteItem(
            RouteItem(
                "/function/mine/DebugInfoActivity",
                "com.elvivan.module.function.mine.activity.DebugInfoActivity",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/function/home/WebViewActivity",
                "com.elvivan.module.function.home.activity.WebViewActivity",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/function/mine/FaceVerificationActivity",
                "com.elvivan.module.function.mine.activity.FaceVerificationActivity",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/function/home/EffectPictureMakeSuccessActivity",
                "com.elvivan.module.function.home.activity.EffectPictureMakeSuccessActivity",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/function/home/EffectPictureVideoActivity",
                "com.elvivan.module.function.home.activity.EffectPictureVideoActivity",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/function/mine/MyTeamActivity",
                "com.elvivan.module.function.mine.activity.MyTeamActivity",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/function/mine/MyTeamListFragment",
                "com.elvivan.module.function.mine.fragment.MyTeamListFragment",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/function/mine/CallShowManageActivity",
                "com.elvivan.module.function.mine.activity.CallShowManageActivity",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/function/mine/CallShowMyCollectionListFragment",
                "com.elvivan.module.function.mine.fragment.CallShowMyCollectionListFragment",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/function/mine/CallShowMyPurchaseListFragment",
                "com.elvivan.module.function.mine.fragment.CallShowMyPurchaseListFragment",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/function/mine/CallShowMyReloadingListFragment",
                "com.elvivan.module.function.mine.fragment.CallShowMyReloadingListFragment",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/function/mine/MyCallShowPreviewActivity",
                "com.elvivan.module.function.mine.activity.MyCallShowPreviewActivity",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/function/mine/WallPagerManageActivity",
                "com.elvivan.module.function.mine.activity.WallPagerManageActivity",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/function/mine/MyWallPagerPreviewActivity",
                "com.elvivan.module.function.mine.activity.MyWallPagerPreviewActivity",
                "",
                ""
            )
        )
    }
}
