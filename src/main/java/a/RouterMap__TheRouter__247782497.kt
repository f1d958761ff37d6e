package a

import androidx.annotation.Keep
import com.therouter.router.G8vxLLGG_2
import com.therouter.router.Lx8ftf8_2
import com.therouter.router.RouteItem
import kotlin.jvm.JvmStatic

/**
 * The androidx Keep annotation stops code shrinking from removing or renaming this generated
 * class.
 */
@Keep
class RouterMap__TheRouter__247782497 : G8vxLLGG_2 {

    override fun init() {
        addRoute()
    }

    companion object {
        const val TAG = "Created by example-dev, and KSP Version is 1.2.4."

        const val THEROUTER_APT_VERSION = "1.2.4"

        /**
         * JSON copy of the seven routes below, in the same order. Add, remove or rename a route in
         * both places so they agree.
         */
        const val ROUTERMAP0 = "[{\"path\":\"/mine/UserReportActivity\",\"className\":\"com.iccapp.module.mine.activity.UserReportActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/mine/SubscribeManagerActivity\",\"className\":\"com.iccapp.module.mine.activity.SubscribeManagerActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/mine/SetUpActivity\",\"className\":\"com.iccapp.module.mine.activity.SetUpActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/mine/ServiceIMActivity\",\"className\":\"com.iccapp.module.mine.activity.ServiceIMActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/mine/PureModeActivity\",\"className\":\"com.iccapp.module.mine.activity.PureModeActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/mine/PermissionManageActivity\",\"className\":\"com.iccapp.module.mine.activity.PermissionManageActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/mine/HelpAndServiceActivity\",\"className\":\"com.iccapp.module.mine.activity.ContactServiceActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"

        /**
         * Stays 1 with seven routes listed, so it is not a route count.
         */
        const val COUNT = 1

        /**
         * Each call passes every route to Lx8ftf8_2.v88L8t8 again. JvmStatic lets Java call it
         * without an instance.
         */
        @JvmStatic
        fun addRoute() {
            Lx8ftf8_2.v88L8t8(
                RouteItem(
                "/mine/UserReportActivity",
                "com.elvivan.module.mine.activity.UserReportActivity",
                "",
                ""
            )
        )
            Lx8ftf8_2.v88L8t8(
                RouteItem(
                "/mine/SubscribeManagerActivity",
                "com.elvivan.module.mine.activity.SubscribeManagerActivity",
                "",
                ""
            )
        )
            Lx8ftf8_2.v88L8t8(
                RouteItem(
                "/mine/SetUpActivity",
                "com.elvivan.module.mine.activity.SetUpActivity",
                "",
                ""
            )
        )
            Lx8ftf8_2.v88L8t8(
                RouteItem(
                "/mine/ServiceIMActivity",
                "com.elvivan.module.mine.activity.ServiceIMActivity",
                "",
                ""
            )
        )
            Lx8ftf8_2.v88L8t8(
                RouteItem(
                "/mine/PureModeActivity",
                "com.elvivan.module.mine.activity.PureModeActivity",
                "",
                ""
            )
        )
            Lx8ftf8_2.v88L8t8(
                RouteItem(
                "/mine/PermissionManageActivity",
                "com.elvivan.module.mine.activity.PermissionManageActivity",
                "",
                ""
            )
        )
            // The path is not derived from the class name, because this path opens
            // ContactServiceActivity.
            Lx8ftf8_2.v88L8t8(
                RouteItem(
                "/mine/HelpAndServiceActivity",
                "com.elvivan.module.mine.activity.ContactServiceActivity",
                "",
                ""
            )
        )
        }
    }

}
