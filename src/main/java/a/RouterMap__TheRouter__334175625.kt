/*
 * Registers one route, /text2video/TextToVideoFragment, mapped to a fragment class, through
 * addRouteItem; init just calls the static addRoute.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem
import com.therouter.router.RouteItem
import kotlin.jvm.JvmStatic

@Keep
class RouterMap__TheRouter__334175625 : IRouterMapAPT {

    override fun init() {
        addRoute()
    }

    companion object {
        const val TAG = "Created by example-dev, and KSP Version is 1.2.4."

        const val THEROUTER_APT_VERSION = "1.2.4"

        /**
         * JSON copy of the single route, whose class name uses a different package prefix than the
         * one addRoute passes.
         */
        const val ROUTERMAP0 = "[{\"path\":\"/text2video/TextToVideoFragment\",\"className\":\"com.iccapp.module.texttovideo.fragment.TextToVideoFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"

        const val COUNT = 1

        @JvmStatic
        fun addRoute() {
            // The target is a fragment, not an activity, yet the path still follows the same
            // /module/ClassName form.
            addRouteItem(
                RouteItem(
                "/text2video/TextToVideoFragment",
                "com.elvivan.module.texttovideo.fragment.TextToVideoFragment",
                "",
                ""
            )
        )
        }
    }

}
