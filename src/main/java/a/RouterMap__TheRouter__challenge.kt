package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

/**
 * Routes of the check-in challenge (/challenge/entrance), which the tools home and its challenge
 * popup open by path and no generated map registers; written in the generated maps' form.
 */
@Keep
class RouterMap__TheRouter__challenge : IRouterMapAPT {

    override fun init() {
        addRouteItem(
            RouteItem(
                "/challenge/entrance/ChallengePayActivity",
                "com.elvivan.module.challenge.activity.ChallengePayActivity",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/challenge/entrance/ChallengeCheckInActivity",
                "com.elvivan.module.challenge.activity.ChallengeCheckInActivity",
                "",
                ""
            )
        )
    }
}
