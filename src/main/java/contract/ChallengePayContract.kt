package contract

import com.elvivan.module.challenge.bean.ChallengeCommentBean
import com.elvivan.module.common.bean.AliPayAppSignStatusBean
import com.elvivan.module.common.bean.ChallengePageInfoBean
import com.elvivan.module.common.bean.VIPPackageBean
import mvp.ActivityViewContract

/**
 * Joining the paid check-in challenge: the page info, the challenge package, the carousel and the
 * comments, paying by WeChat or Alipay, then (a tourist) binding the phone by one-key login.
 */
interface ChallengePayContract {
    interface ChallengePayView : ActivityViewContract {
        fun showChallengePageInfo(info: ChallengePageInfoBean)

        fun setPackageInfo(packageInfo: VIPPackageBean)

        fun onPollContent(pollContentList: List<String>)

        fun onCommentList(commentList: List<ChallengeCommentBean>?)

        /** The Alipay agreement's state, asked while an order is checked. */
        fun onAliPaySignStatus(signStatus: AliPayAppSignStatusBean)

        /** An Alipay order to sign in Alipay (package pay type 3). */
        fun onPayUrl(orderUrl: String?)

        /** The payment went through. */
        fun onPayCheck()

        /** The one-key login bound the phone. */
        fun onBindMobileSuccess()

        /** The one-key login failed: the phone is bound by code instead. */
        fun onBindMobileRequired()
    }

    interface ChallengePresenter {
        fun requestChallengePageInfo()

        fun requestPackageInfo()

        fun requestPollContent()

        fun requestCommentList()

        fun queryOrderStatus()

        fun payWithWeChat(goodsId: Long)

        fun payWithAliPay(goodsId: Long, payType: Int)

        /** The one-key login's token after a paid challenge: log in with it. */
        fun onPaySuccess(token: String?)
    }
}
