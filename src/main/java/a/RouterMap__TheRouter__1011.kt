package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

/**
 * Routes of the AI video screen and its image-to-video tab (/chest, /figurevideo), which the tools
 * home and the AI video screen open by path and no generated map registers; written in the
 * generated maps' form.
 */
@Keep
class RouterMap__TheRouter__1011 : IRouterMapAPT {

    override fun init() {
        addRouteItem(
            RouteItem(
                "/chest/AIVideoActivity",
                "com.elvivan.module.theme.chest.activity.AIVideoActivity",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/figurevideo/QuaveRioFragment",
                "com.elvivan.module.quaverio.fragment.QuaveRioFragment",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/chest/CopywritingRewriteActivity",
                "com.elvivan.module.chest.activity.CopywritingRewriteActivity",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/chest/VideoContentSummaryActivity",
                "com.elvivan.module.chest.activity.VideoContentSummaryActivity",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/chest/OneKeyVideoProActivity",
                "com.elvivan.module.chest.activity.OneKeyVideoProActivity",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/chest/CopyExtractionActivity",
                "com.elvivan.module.chest.activity.CopyExtractionActivity",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/chest/CopyExtractionSuccessActivity",
                "com.elvivan.module.chest.activity.CopyExtractionSuccessActivity",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/chest/VideoWatermarkRemovalActivity",
                "com.elvivan.module.chest.activity.VideoWatermarkRemovalActivity",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/figurevideo/QuaveRioEmbraceActivity",
                "com.elvivan.module.quaverio.activity.QuaveRioEmbraceActivity",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/figurevideo/QuaveRioSpliceActivity",
                "com.elvivan.module.quaverio.activity.QuaveRioSpliceActivity",
                "",
                ""
            )
        )
    }
}
