/*
 * Registers six routes under /common, each pairing a path with a fully qualified class name, by
 * handing RouteItem objects to addRouteItem in a fixed order. init forwards to the static
 * addRoute, so both entry points produce the same six calls. The companion's JSON string lists the
 * same six paths but with another package prefix on the class names, and addRoute does not read
 * it.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem
import com.therouter.router.RouteItem
import kotlin.jvm.JvmStatic

@Keep
class RouterMap__TheRouter__322190343 : IRouterMapAPT {

    override fun init() {
        addRoute()
    }

    companion object {
        const val TAG = "Created by example-dev, and KSP Version is 1.2.4."

        const val THEROUTER_APT_VERSION = "1.2.4"

        const val ROUTERMAP0 = "[{\"path\":\"/common/VIPCenterActivity\",\"className\":\"com.iccapp.module.common.activity.VIPCenterActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/common/SpecialVIPCenterActivity\",\"className\":\"com.iccapp.module.common.activity.SpecialVIPCenterActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/common/EquityCodeCenterActivity\",\"className\":\"com.iccapp.module.common.activity.EquityCodeCenterActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/common/UserAgreementActivity\",\"className\":\"com.iccapp.module.common.activity.AgreementActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/common/AIVideoPlayerActivity\",\"className\":\"com.iccapp.module.common.activity.AIVideoPlayerActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/common/AITaskRecordsActivity\",\"className\":\"com.iccapp.module.common.activity.AITaskRecordsActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"

        const val COUNT = 1

        /**
         * Each path appears once in this method, so each RouteItem pairs its path with one class
         * name regardless of call order.
         */
        @JvmStatic
        fun addRoute() {
            // All six class names here live in the common.activity package. The path segment after
            // /common/ matches the simple class name for every entry except UserAgreementActivity.
            addRouteItem(
                RouteItem(
                "/common/VIPCenterActivity",
                "com.elvivan.module.common.activity.VIPCenterActivity",
                "",
                ""
            )
        )
            addRouteItem(
                RouteItem(
                "/common/SpecialVIPCenterActivity",
                "com.elvivan.module.common.activity.SpecialVIPCenterActivity",
                "",
                ""
            )
        )
            addRouteItem(
                RouteItem(
                "/common/EquityCodeCenterActivity",
                "com.elvivan.module.common.activity.EquityCodeCenterActivity",
                "",
                ""
            )
        )
            // Path and class differ: /common/UserAgreementActivity maps to AgreementActivity, so
            // searching by class name will not turn up this path.
            addRouteItem(
                RouteItem(
                "/common/UserAgreementActivity",
                "com.elvivan.module.common.activity.AgreementActivity",
                "",
                ""
            )
        )
            addRouteItem(
                RouteItem(
                "/common/AIVideoPlayerActivity",
                "com.elvivan.module.common.activity.AIVideoPlayerActivity",
                "",
                ""
            )
        )
            // This is the last entry. Adding a route means adding another addRouteItem call here
            // and, to keep the JSON copy aligned, an entry in ROUTERMAP0.
            addRouteItem(
                RouteItem(
                "/common/AITaskRecordsActivity",
                "com.elvivan.module.common.activity.AITaskRecordsActivity",
                "",
                ""
            )
        )
        }
    }

}
