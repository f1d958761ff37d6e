package contract

import com.elvivan.module.common.bean.ReloadingSpecialBean
import com.elvivan.module.function.bean.ReloadingTabBean
import mvp.BaseView

/** Effect-avatar templates (the /index/quavedex/ endpoints with type 4): the specials strip and the category tabs. */
interface EffectAvatarContract {
    interface IView : BaseView {
        fun onSpecialBeansLoaded(reloadingSpecialBeanList: List<ReloadingSpecialBean>)

        fun onTabBeansLoaded(slidingTabBeanList: List<ReloadingTabBean>)
    }
}
