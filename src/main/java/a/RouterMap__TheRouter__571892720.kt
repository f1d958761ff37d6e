package a

import androidx.annotation.Keep
import com.therouter.router.G8vxLLGG_2
import com.therouter.router.Lx8ftf8_2
import com.therouter.router.RouteItem
import kotlin.jvm.JvmStatic

/**
 * The Keep annotation stops shrinking from removing or renaming this generated class.
 */
@Keep
class RouterMap__TheRouter__571892720 : G8vxLLGG_2 {

    override fun init() {
        addRoute()
    }

    companion object {
        const val TAG = "Created by example-dev, and KSP Version is 1.2.4."

        const val THEROUTER_APT_VERSION = "1.2.4"

        /**
         * Mirrors the two addRoute entries in order. Change both together.
         */
        const val ROUTERMAP0 = "[{\"path\":\"/musclebuilding/MuscleBuildingPreviewActivity\",\"className\":\"com.iccapp.module.musclebuilding.activity.MuscleBuildingPreviewActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/musclebuilding/MuscleBuildingActivity\",\"className\":\"com.iccapp.module.musclebuilding.activity.MuscleBuildingActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"

        /**
         * Stays 1 although two routes are listed.
         */
        const val COUNT = 1

        /**
         * Each call passes both routes to Lx8ftf8_2.v88L8t8 again, and init calls it too.
         */
        @JvmStatic
        fun addRoute() {
            Lx8ftf8_2.v88L8t8(
                RouteItem(
                "/musclebuilding/MuscleBuildingPreviewActivity",
                "com.elvivan.module.musclebuilding.activity.MuscleBuildingPreviewActivity",
                "",
                ""
            )
        )
            Lx8ftf8_2.v88L8t8(
                RouteItem(
                "/musclebuilding/MuscleBuildingActivity",
                "com.elvivan.module.musclebuilding.activity.MuscleBuildingActivity",
                "",
                ""
            )
        )
        }
    }

}
