package contract

import com.elvivan.module.common.bean.AIRoleInfoBean
import mvp.BasePresenter
import mvp.BaseView

/**
 * The AI advisers: choosing among the platform advisers and the user's own (custom) ones, and
 * managing the custom ones (list, delete, reorder). One presenter serves both screens, each screen
 * answers the callbacks of the requests it makes.
 */
interface AIAdviserContract {
    interface AdviserView : BaseView {
        /** The platform advisers, or null when loading failed. */
        fun onSuccessLoadPlatformAdvisers(list: List<AIRoleInfoBean>?) {}

        /** The user's own advisers; empty when there are none or loading failed. */
        fun showCustomAdvisers(roleInfoBeanList: MutableList<AIRoleInfoBean>) {}

        /** The user's own advisers for the edit list. */
        fun onRoleListLoaded(roleInfoBeanList: List<AIRoleInfoBean>) {}

        /** A custom adviser was deleted on the server. */
        fun onRoleDeleted(roleInfoBean: AIRoleInfoBean) {}
    }

    interface Presenter : BasePresenter<AdviserView> {
        fun loadCustomAdvisers()

        fun loadPlatformAdvisers()

        fun loadRoleList()

        fun deleteRole(roleInfoBean: AIRoleInfoBean)

        fun changeRoleWeight(roleInfoBean: AIRoleInfoBean, weight: Int)
    }
}
