package contract

import com.elvivan.module.common.bean.ChatTemplateBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.BasePresenter
import mvp.MvpView

/**
 * A template group's list page: load one page of the group's chat templates and show it.
 */
interface TemplateContract {
    interface View : MvpView {
        /** The page, or null when loading failed. */
        fun showTemplates(bean: BasePagingBean<ChatTemplateBean>?)
    }

    interface Presenter : BasePresenter<View> {
        fun loadTemplates(groupId: Long, page: Int)
    }
}
