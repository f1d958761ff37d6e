package contract

import com.elvivan.module.aichat.bean.InstructionEncyclopediaBean
import mvp.BaseView

/** The instruction list (指令大全): ready-made adviser instructions to pick from. */
interface GoodsUseAgreement {
    interface View : BaseView {
        /** The instructions, or null when loading failed. */
        fun showList(list: MutableList<InstructionEncyclopediaBean>?)
    }
}
