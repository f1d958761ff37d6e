package contract

import com.elvivan.module.function.bean.UnlockExtraServiceBean
import mvp.BaseView

/** Contracts of the paid unlock screens. */
interface GoodsUseAgreement {

    /** The "unlock all" pay screen: its price, and the unlock once paid. */
    interface UnlockPayView : BaseView {
        /** The price; null when it could not be had. */
        fun onExtraServiceLoaded(extra: UnlockExtraServiceBean?)

        /** Paid: everything is unlocked; the screen tells the user so. */
        fun onDisplayPermissionMissing()
    }
}
