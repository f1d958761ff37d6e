package app.contract

import com.elvivan.module.common.bean.ReloadingSpecialBean
import com.elvivan.module.function.bean.ReloadingTabBean
import mvp.BaseView

/** Face-swap templates of each kind (/index/quavedex/ endpoints, type 1 to 3): the category tabs and the specials strip. */
interface QuaveDexType1Contract {
    interface View : BaseView {
        fun showCategoryTabs(slidingTabBeanList: List<ReloadingTabBean>)

        fun showBanners(reloadingSpecialBeanList: List<ReloadingSpecialBean>)
    }

    interface Presenter {
        fun loadCategoryTabs()

        fun loadBanners()
    }
}
