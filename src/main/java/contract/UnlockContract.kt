package contract

import com.elvivan.module.function.bean.UnlockExtraServiceBean
import mvp.BaseView

/** The "unlock all wallpapers" pay screen and its presenter. */
interface UnlockContract {

    interface View : BaseView {
        /** The price; null when it could not be had. */
        fun onExtraServiceLoaded(bean: UnlockExtraServiceBean?)

        /** Paid: all wallpapers are unlocked; the screen tells the user so. */
        fun onPayRequired()
    }
}
