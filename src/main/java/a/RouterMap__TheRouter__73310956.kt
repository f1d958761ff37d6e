/*
 * Registers three route paths, each paired with an activity class name, with TheRouter's route
 * table when the router calls init through IRouterMapAPT. The same three pairs also sit in
 * ROUTERMAP0 as a JSON array, but addRoute builds each RouteItem directly rather than parsing that
 * string.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem
import com.therouter.router.RouteItem
import kotlin.jvm.JvmStatic

@Keep
class RouterMap__TheRouter__73310956 : IRouterMapAPT {

    /**
     * Delegates to the static addRoute, so the same registration can also be run without an
     * instance.
     */
    override fun init() {
        addRoute()
    }

    companion object {

        const val TAG: String = "Created by jdoe, and KSP Version is 1.2.4."
        const val THEROUTER_APT_VERSION: String = "1.2.4"
        /**
         * Equals the number of ROUTERMAPn constants here: one, ROUTERMAP0.
         */
        const val COUNT: Int = 1
        /**
         * Each JSON entry has the same path and className as one addRouteItem call below, with
         * action and description empty and params an empty object.
         */
        const val ROUTERMAP0: String = """[{"path":"/evmeria/PSMyTemplateListActivity","className":"com.elvivan.module.evmeria.activity.PSMyTemplateListActivity","action":"","description":"","params":{}},{"path":"/photosinging/PSLink2VideoTutorialActivity","className":"com.elvivan.module.evmeria.activity.PSLink2VideoTutorialActivity","action":"","description":"","params":{}},{"path":"/evmeria/EvmeRiaEditActivity","className":"com.elvivan.module.evmeria.EvmeRiaEditActivity","action":"","description":"","params":{}}]"""
        @JvmStatic
        fun addRoute() {
            // Each line passes one RouteItem, built from a path and a class name, to
            // addRouteItem.
            addRouteItem(RouteItem("/evmeria/PSMyTemplateListActivity", "com.elvivan.module.evmeria.activity.PSMyTemplateListActivity", "", ""))
            addRouteItem(RouteItem("/photosinging/PSLink2VideoTutorialActivity", "com.elvivan.module.evmeria.activity.PSLink2VideoTutorialActivity", "", ""))
            addRouteItem(RouteItem("/evmeria/EvmeRiaEditActivity", "com.elvivan.module.evmeria.EvmeRiaEditActivity", "", ""))
        }
    }
}
