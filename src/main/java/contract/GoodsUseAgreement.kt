package contract

import com.elvivan.module.aichat.bean.InstructionEncyclopediaBean
import com.elvivan.module.function.bean.UnlockExtraServiceBean
import mvp.BaseView

/** The instruction list (指令大全) and the paid unlock screens. */
interface GoodsUseAgreement {
    interface View : BaseView {
        /** The instructions, or null when loading failed. */
        fun showList(list: MutableList<InstructionEncyclopediaBean>?)
    }

    /** The "unlock all" pay screen: its price, and the unlock once paid. */
    interface UnlockPayView : BaseView {
        /** The price; null when it could not be had. */
        fun onExtraServiceLoaded(extra: UnlockExtraServiceBean?)

        /** Paid: everything is unlocked; the screen tells the user so. */
        fun onDisplayPermissionMissing()
    }
}
