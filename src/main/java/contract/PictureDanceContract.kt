package contract

import com.elvivan.module.picturesdance.bean.LandeRiaTemplateBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.ActivityViewContract
import mvp.BasePresenter

/** The picture-dance template list: one page of templates at a time. */
interface PictureDanceContract {
    interface View : ActivityViewContract {
        /** A page of templates, or null when it could not be loaded. */
        fun onTemplateListLoaded(bean: BasePagingBean<LandeRiaTemplateBean>?)
    }

    interface Presenter : BasePresenter<View> {
        fun loadTemplates(page: Int)
    }
}
