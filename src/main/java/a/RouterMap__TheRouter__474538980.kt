/*
 * Registers five routes under /beltara, two for fragment classes and three for activity classes,
 * by passing RouteItem objects to addRouteItem in order. init forwards to the static addRoute. The
 * companion's JSON string describes routes under /aimusic instead, so it lists different paths
 * from those addRoute registers, and addRoute does not read it.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem
import com.therouter.router.RouteItem
import kotlin.jvm.JvmStatic

@Keep
class RouterMap__TheRouter__474538980 : IRouterMapAPT {

    override fun init() {
        addRoute()
    }

    companion object {
        const val TAG = "Created by example-dev, and KSP Version is 1.2.4."

        const val THEROUTER_APT_VERSION = "1.2.4"

        /**
         * Its five entries line up one to one with the addRouteItem calls below by position. Each
         * path there is spelled differently, for example /aimusic/OneKeyMusicFragment here versus
         * /beltara/OneKeyMusicFragment below.
         */
        const val ROUTERMAP0 = "[{\"path\":\"/aimusic/OneKeyMusicFragment\",\"className\":\"com.iccapp.module.aimusic.fragment.OneKeyMusicFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/aimusic/LyricsWritingFragment\",\"className\":\"com.iccapp.module.aimusic.fragment.LyricsWritingFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/aimusic/AIMusicVideoPlayActivity\",\"className\":\"com.iccapp.module.aimusic.activity.AIMusicVideoPlayActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/aimusic/AIMusicPlayerActivity\",\"className\":\"com.iccapp.module.aimusic.activity.AIMusicPlayerActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/aimusic/AIMusicActivity\",\"className\":\"com.iccapp.module.aimusic.AIMusicActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"

        const val COUNT = 1

        /**
         * Each call hands all five RouteItems to addRouteItem again; the method itself has no
         * guard against repeat calls.
         */
        @JvmStatic
        fun addRoute() {
            // Fragments live in beltara.fragment and activities in beltara.activity, so the class
            // name's subpackage, not the path, tells the two kinds apart.
            addRouteItem(
                RouteItem(
                "/beltara/OneKeyMusicFragment",
                "com.elvivan.module.beltara.fragment.OneKeyMusicFragment",
                "",
                ""
            )
        )
            addRouteItem(
                RouteItem(
                "/beltara/LyricsWritingFragment",
                "com.elvivan.module.beltara.fragment.LyricsWritingFragment",
                "",
                ""
            )
        )
            // Path and simple class name match here, so BeltaRaVideoPlayActivity is reached at
            // /beltara/BeltaRaVideoPlayActivity.
            addRouteItem(
                RouteItem(
                "/beltara/BeltaRaVideoPlayActivity",
                "com.elvivan.module.beltara.activity.BeltaRaVideoPlayActivity",
                "",
                ""
            )
        )
            addRouteItem(
                RouteItem(
                "/beltara/BeltaRaPlayerActivity",
                "com.elvivan.module.beltara.activity.BeltaRaPlayerActivity",
                "",
                ""
            )
        )
            // BeltaRaActivity sits directly in the beltara package, not in activity, so its class
            // name breaks the pattern of the entries above.
            addRouteItem(
                RouteItem(
                "/beltara/BeltaRaActivity",
                "com.elvivan.module.beltara.BeltaRaActivity",
                "",
                ""
            )
        )
        }
    }

}
