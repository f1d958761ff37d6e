package contract

import com.elvivan.module.creationcoin.bean.CreationCoinDetailsBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.GoodsUseAgreement

/** One page of the coin details list (all, gained or spent). */
interface CreationCoinDetailsListContract {
    interface View : GoodsUseAgreement {
        /** The page, or null when loading failed. */
        fun showList(bean: BasePagingBean<CreationCoinDetailsBean>?)
    }
}
