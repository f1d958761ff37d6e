package contract

import com.elvivan.module.common.bean.MemberUpgradeDetailsBean
import com.elvivan.module.function.bean.MemberUpgradeRetainBean
import mvp.ActivityViewContract
import mvp.BasePresenter

/**
 * The member upgrade screen: the upgrade offer, what leaving it offers, paying for it, and the
 * one-key login a tourist goes through after paying.
 */
interface MemberUpgradeContract {
    interface MemberUpgradeView : ActivityViewContract {
        fun showUpgradeDetails(data: MemberUpgradeDetailsBean?)

        /** The coupon or remind offered on leaving; null when it could not be loaded. */
        fun showUpgradePopup(data: MemberUpgradeRetainBean?)

        fun paySuccess()

        /** Logged in by the one-key token, with the config reloaded. */
        fun onConfigLoaded()

        fun onLoginFailed()
    }

    interface PresenterContract : BasePresenter<MemberUpgradeView> {
        fun loadUpgradeDetails()

        fun loadRetainInfo()

        fun payByWechat(id: Long)

        fun payByAlipay(id: Long)

        fun loginByToken(token: String?)
    }
}
