package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

/**
 * Routes of the AI chat screens (/chatgpt, /deepseek), which the Assistant tab, the adviser screens
 * and the tools home open by path and no generated map registers; written in the generated maps' form.
 */
@Keep
class RouterMap__TheRouter__1010 : IRouterMapAPT {

    override fun init() {
        addRouteItem(
            RouteItem(
                "/chatgpt/ChooseAIAdviserActivity",
                "com.elvivan.module.aichat.activity.ChooseAIAdviserActivity",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/chatgpt/CreateCustomAIAdviserActivity",
                "com.elvivan.module.aichat.activity.CreateCustomAIAdviserActivity",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/chatgpt/CustomAIAdviserListActivity",
                "com.elvivan.module.aichat.activity.CustomAIAdviserListActivity",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/chatgpt/UseTutorialActivity",
                "com.elvivan.module.aichat.activity.UseTutorialActivity",
                "",
                ""
            )
        )
        addRouteItem(
            RouteItem(
                "/deepseek/DeepSeekChatActivity",
                "com.elvivan.module.deepseek.DeepSeekChatActivity",
                "",
                ""
            )
        )
    }
}
