/*
 * Registers two routes under /landeria, each a path paired with a class name, through
 * addRouteItem; init on an instance simply calls the companion's static addRoute.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem
import com.therouter.router.RouteItem
import kotlin.jvm.JvmStatic

@Keep
class RouterMap__TheRouter__27467703 : IRouterMapAPT {

    override fun init() {
        addRoute()
    }

    companion object {
        const val TAG = "Created by example-dev, and KSP Version is 1.2.4."

        const val THEROUTER_APT_VERSION = "1.2.4"

        /**
         * This JSON list names /picturedance paths, while addRoute registers /landeria paths, so
         * the two lists do not describe the same routes.
         */
        const val ROUTERMAP0 = "[{\"path\":\"/picturedance/PictureDanceEditActivity\",\"className\":\"com.iccapp.module.picturesdance.activity.PictureDanceEditActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/picturedance/PictureDanceTemplateListActivity\",\"className\":\"com.iccapp.module.picturesdance.PictureDanceTemplateListActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"

        const val COUNT = 1

        @JvmStatic
        fun addRoute() {
            // This class sits in the activity subpackage, unlike the second entry.
            addRouteItem(
                RouteItem(
                "/landeria/LandeRiaEditActivity",
                "com.elvivan.module.picturesdance.activity.LandeRiaEditActivity",
                "",
                ""
            )
        )
            // The path uses landeria, but the class sits in package picturesdance, outside its
            // activity subpackage. Neither name is derived from the other.
            addRouteItem(
                RouteItem(
                "/landeria/LandeRiaTemplateListActivity",
                "com.elvivan.module.picturesdance.LandeRiaTemplateListActivity",
                "",
                ""
            )
        )
        }
    }

}
