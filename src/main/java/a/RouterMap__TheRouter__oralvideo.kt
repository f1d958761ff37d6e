package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

/** Routes of the talking video (oralvideo), which no generated map registers; written in the generated maps' form. */
@Keep
class RouterMap__TheRouter__oralvideo : IRouterMapAPT {

    override fun init() {
        addRouteItem(RouteItem("/oralvideo/OralVideoStartActivity", "com.elvivan.module.oralvideo.OralVideoStartActivity", "", ""))
        addRouteItem(RouteItem("/oralvideo/OralVideoEditActivity", "com.elvivan.module.oralvideo.activity.OralVideoEditActivity", "", ""))
    }
}
