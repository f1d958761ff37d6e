package contract

import com.elvivan.module.function.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.GoodsUseAgreement

/** A list of my collection (one kind): one page of collected templates, and the preview opened at one. */
interface CollectionFaceContract {

    interface View : GoodsUseAgreement {
        fun showPagingData(dataPageBean: BasePagingBean<ReloadingBean>?)

        fun finishRefreshing()

        fun openReloadingPreview(
            startPosition: Int,
            reloadingMultitypeBeanList: MutableList<ReloadingMultitypeBean>,
            isLoadPrePageEnable: Boolean,
            isLoadNextPageEnable: Boolean,
            itemView: android.view.View
        )
    }
}
