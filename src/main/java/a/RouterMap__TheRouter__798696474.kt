/*
 * Registers two route paths, one for a video details activity and one for a picture details
 * activity, with TheRouter's route table when the router calls init. ROUTERMAP0 lists the same two
 * pairs as JSON, while addRoute passes them as RouteItem objects.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem
import com.therouter.router.RouteItem
import kotlin.jvm.JvmStatic

@Keep
class RouterMap__TheRouter__798696474 : IRouterMapAPT {

    override fun init() {
        addRoute()
    }

    companion object {

        const val TAG: String = "Created by jdoe, and KSP Version is 1.2.4."
        const val THEROUTER_APT_VERSION: String = "1.2.4"
        const val COUNT: Int = 1
        /**
         * The JSON has two entries, which matches the two addRouteItem calls, while COUNT is 1
         * because there is only one ROUTERMAPn string.
         */
        const val ROUTERMAP0: String = """[{"path":"/samestyle/SameStyleVideoDetailsActivity","className":"com.elvivan.module.samestyle.SameStyleVideoDetailsActivity","action":"","description":"","params":{}},{"path":"/samestyle/SameStylePictureDetailsActivity","className":"com.elvivan.module.samestyle.SameStylePictureDetailsActivity","action":"","description":"","params":{}}]"""
        @JvmStatic
        fun addRoute() {
            // The two empty strings passed here match the empty action and description fields of
            // this entry in ROUTERMAP0.
            addRouteItem(RouteItem("/samestyle/SameStyleVideoDetailsActivity", "com.elvivan.module.samestyle.SameStyleVideoDetailsActivity", "", ""))
            addRouteItem(RouteItem("/samestyle/SameStylePictureDetailsActivity", "com.elvivan.module.samestyle.SameStylePictureDetailsActivity", "", ""))
        }
    }
}
