package contract

import com.elvivan.module.norvivio.bean.HairStyleBean
import mvp.GoodsUseAgreement

/** The hair colours of a style, and a style's material as a local file. */
interface HairStyleChooseContract {
    interface View : GoodsUseAgreement {
        fun showColorList(list: List<HairStyleBean>)

        /** [path] is null when the style has no material or it could not be downloaded. */
        fun showHairStyle(path: String?, hairStyleBean: HairStyleBean, position: Int)
    }

    interface Presenter : mvp.BasePresenter<View> {
        fun loadColorList(id: Long)
        fun applyHairStyle(hairStyleBean: HairStyleBean, position: Int)
    }
}
