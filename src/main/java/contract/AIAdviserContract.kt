package contract

import com.elvivan.module.common.bean.AIRoleInfoBean
import mvp.BasePresenter
import mvp.BaseView

/**
 * Choosing an AI adviser: the platform advisers and the user's own (custom) ones.
 */
interface AIAdviserContract {
    interface View : BaseView {
        /** The platform advisers, or null when loading failed. */
        fun onSuccessLoadPlatformAdvisers(list: List<AIRoleInfoBean>?)

        /** The user's own advisers; empty when there are none or loading failed. */
        fun showCustomAdvisers(roleInfoBeanList: MutableList<AIRoleInfoBean>)
    }

    interface Presenter : BasePresenter<View> {
        fun loadCustomAdvisers()

        fun loadPlatformAdvisers()
    }
}
