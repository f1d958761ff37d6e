package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

/**
 * Routes of the call-show and live-wallpaper screens (/function/...), which the tools home, the
 * settings and the call-show screens open by path and no generated map registers; written in the
 * generated maps' form.
 */
@Keep
class RouterMap__TheRouter__callshow : IRouterMapAPT {

    override fun init() {
        addRouteItem(RouteItem("/function/reloading/extra/CallShowActivity", "com.elvivan.module.function.reloading.extra.activity.CallShowActivity", "", ""))
        addRouteItem(RouteItem("/function/reloading/extra/CallShowListFragment", "com.elvivan.module.function.reloading.extra.fragment.CallShowListFragment", "", ""))
        addRouteItem(RouteItem("/function/home/UnlockAllCallShowPayActivity", "com.elvivan.module.function.home.activity.UnlockAllCallShowPayActivity", "", ""))
        addRouteItem(RouteItem("/function/home/UnlockAllWallPagerPayActivity", "com.elvivan.module.function.home.activity.UnlockAllWallPagerPayActivity", "", ""))
        addRouteItem(RouteItem("/function/reloading/CallShowPreviewActivity", "com.elvivan.module.function.reloading.extra.activity.CallShowPreviewActivity", "", ""))
        addRouteItem(RouteItem("/function/reloading/extra/CallShowRecommendListFragment", "com.elvivan.module.function.reloading.extra.fragment.CallShowRecommendListFragment", "", ""))
        addRouteItem(RouteItem("/function/reloading/CallShowSpecialDetailsActivity", "com.elvivan.module.function.reloading.extra.activity.CallShowSpecialDetailsActivity", "", ""))
        addRouteItem(RouteItem("/function/reloading/CallShowMakingActivity", "com.elvivan.module.function.reloading.extra.activity.CallShowMakingActivity", "", ""))
        addRouteItem(RouteItem("/function/reloading/CallShowMakeSuccessActivity", "com.elvivan.module.function.reloading.extra.activity.CallShowMakeSuccessActivity", "", ""))
        addRouteItem(RouteItem("/function/reloading/SetCallShowPermissionActivity", "com.elvivan.module.function.reloading.common.activity.SetCallShowPermissionActivity", "", ""))
        addRouteItem(RouteItem("/function/reloading/SetCallShowPreviewActivity", "com.elvivan.module.function.reloading.common.activity.SetCallShowPayActivity", "", ""))
        addRouteItem(RouteItem("/function/reloading/SetCallShowVIPRemindActivity", "com.elvivan.module.function.reloading.common.activity.SetCallShowVIPRemindActivity", "", ""))
        addRouteItem(RouteItem("/function/reloading/SetWallPagerVIPRemindActivity", "com.elvivan.module.function.reloading.common.activity.SetWallPagerVIPRemindActivity", "", ""))
        addRouteItem(RouteItem("/function/reloading/SetWallPagerPayActivity", "com.elvivan.module.function.reloading.common.activity.SetWallPagerPayActivity", "", ""))
        addRouteItem(RouteItem("/function/reloading/SetWallPagerSuccessActivity", "com.elvivan.module.function.reloading.common.activity.SetWallPagerSuccessActivity", "", ""))
        addRouteItem(RouteItem("/function/reloading/SetCallShowSuccessActivity", "com.elvivan.module.function.reloading.common.activity.SetCallShowSuccessActivity", "", ""))
    }
}
