package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

/**
 * Routes of the hair style and colour try-on (norvivio), which no generated map registers; written
 * in the generated maps' form. The edit screen's pages: /norvivio/HairStyleEditFragment is the
 * style page (its category tabs), /norvivio/HairStyleSelectorFragment one category's list,
 * /norvivio/HairColorEditFragment the colour page.
 */
@Keep
class RouterMap__TheRouter__norvivio : IRouterMapAPT {

    override fun init() {
        addRouteItem(RouteItem("/norvivio/NorviVioStartActivity", "com.elvivan.module.norvivio.NorviVioStartActivity", "", ""))
        addRouteItem(RouteItem("/norvivio/NorviVioEditActivity", "com.elvivan.module.norvivio.activity.NorviVioEditActivity", "", ""))
        addRouteItem(RouteItem("/norvivio/NorviVioCameraActivity", "com.elvivan.module.norvivio.activity.NorviVioCameraActivity", "", ""))
        addRouteItem(RouteItem("/norvivio/HairStyleComparisonActivity", "com.elvivan.module.norvivio.activity.HairStyleComparisonActivity", "", ""))
        addRouteItem(RouteItem("/norvivio/HairStyleEditFragment", "com.elvivan.module.norvivio.fragment.HairStyleSelectorFragment", "", ""))
        addRouteItem(RouteItem("/norvivio/HairStyleSelectorFragment", "com.elvivan.module.norvivio.fragment.HairStyleSelectorListFragment", "", ""))
        addRouteItem(RouteItem("/norvivio/HairColorEditFragment", "com.elvivan.module.norvivio.fragment.HairColorSelectorFragment", "", ""))
    }
}
