package contract

import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.norvivio.bean.HairStyleBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.GoodsUseAgreement

/** One category's paged hair styles, the membership check before a style is made, and its material. */
interface HairStyleSelectorListContract {
    interface View : GoodsUseAgreement {
        /** null when the page failed. */
        fun showHairStyleList(page: BasePagingBean<HairStyleBean>?)
        fun showCheckMember(checkMemberBean: CheckMemberBean)
        fun showMaterial(path: String?)
    }

    interface Presenter : mvp.BasePresenter<View> {
        fun loadHairStyles(cateId: Long, page: Int)
        fun checkMember(type: String)
        fun downloadMaterial(materialUrl: String?)
    }
}
