package contract

import com.elvivan.module.function.bean.ReloadingBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.ActivityViewContract

/** The call-show videos I bought: one page of them. */
interface CallShowMyPurchaseListContract {

    interface View : ActivityViewContract {
        fun onPageLoaded(bean: BasePagingBean<ReloadingBean>?)
    }

    interface Presenter {
        fun getCallShowList(page: Int)
    }
}
