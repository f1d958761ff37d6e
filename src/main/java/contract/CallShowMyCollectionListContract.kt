package contract

import com.elvivan.module.function.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.ActivityViewContract

/** My collected call shows: one page of them, and the preview pager opened at a collected video. */
interface CallShowMyCollectionListContract {

    interface View : ActivityViewContract {
        fun onPageLoaded(bean: BasePagingBean<ReloadingBean>?)

        fun openPreviewPage(position: Int, reloadingMultitypeBeanList: List<ReloadingMultitypeBean>, hasPrePage: Boolean, hasNextPage: Boolean, itemView: android.view.View)
    }

    interface Presenter {
        fun getCallShowListData(page: Int)

        fun addCollectResourceAppearPinBatch(collection_id: Long, businessId: Long, type: Int, itemView: android.view.View)
    }
}
