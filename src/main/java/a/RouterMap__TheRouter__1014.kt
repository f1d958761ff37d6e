package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

/**
 * Routes of the face-swap screens (/function/reloading), which the tools home and the face screens
 * open by path and no generated map registers; written in the generated maps' form.
 */
@Keep
class RouterMap__TheRouter__1014 : IRouterMapAPT {

    override fun init() {
        addRouteItem(
            RouteItem(
                "/function/reloading/face/AIFaceActivity",
                "com.elvivan.module.function.reloading.ReloadingAIFaceActivity",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/function/reloading/face/ChangeVideoFaceFragment",
                "com.elvivan.module.function.reloading.face.fragment.ChangeVideoFaceFragment",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/function/reloading/face/EvmeRiaFragment",
                "com.elvivan.module.function.reloading.face.fragment.ChangeEvmeRiaFragment",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/function/reloading/face/ChangePhotoFaceFragment",
                "com.elvivan.module.function.reloading.face.fragment.ChangePhotoFaceFragment",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/function/reloading/ReloadingListFragment",
                "com.elvivan.module.function.reloading.common.fragment.ReloadingListFragment",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/function/reloading/ReloadingRecommendListFragment",
                "com.elvivan.module.function.reloading.common.fragment.ReloadingRecommendListFragment",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/function/reloading/ReloadingVideoMakingActivity",
                "com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakingActivity",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/function/reloading/ReloadingEffectMakingActivity",
                "com.elvivan.module.function.reloading.common.activity.ReloadingPictureMakingActivity",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/function/reloading/ReloadingPreviewActivity",
                "com.elvivan.module.function.reloading.common.activity.ReloadingPreviewActivity",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/function/reloading/ReloadingPictureMakeSuccessActivity",
                "com.elvivan.module.function.reloading.common.activity.ReloadingPictureMakeSuccessActivity",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/function/reloading/face/ImageEffectActivity",
                "com.elvivan.module.function.reloading.ReloadingImageEffectActivity",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/function/reloading/effect/EffectAvatarFragment",
                "com.elvivan.module.function.reloading.effect.EffectAvatarFragment",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/function/reloading/ReloadingSpecialDetailsActivity",
                "com.elvivan.module.function.reloading.common.activity.ReloadingSpecialDetailsActivity",
                "",
                ""
            )
        )
    }
}
