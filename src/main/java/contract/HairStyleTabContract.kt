/*
 * Pairs a view that shows a list of category beans with a presenter, typed to that view, that
 * exposes a single load call.
 */
package contract

import com.elvivan.module.norvivio.bean.HairStyleTabBean
import mvp.GoodsUseAgreement

/** The hair-style category tabs. */
interface HairStyleTabContract {
    interface View : GoodsUseAgreement {
        fun showCategories(list: List<HairStyleTabBean>)
    }

    interface Presenter : mvp.BasePresenter<View> {
        fun loadCategories()
    }
}
