package contract

import com.elvivan.module.function.bean.ReloadingBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.ActivityViewContract

/** The call-show videos I made with my face: one page of them. */
interface CallShowMyReloadingListContract {

    interface View : ActivityViewContract {
        fun onDataLoaded(bean: BasePagingBean<ReloadingBean>?)
    }

    interface Presenter {
        fun loadMyReloadingList(page: Int)
    }
}
