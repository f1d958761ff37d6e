package contract

import com.elvivan.module.common.bean.AITaskBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.creationcoin.bean.CreationCoinInfoBean
import com.elvivan.module.creationcoin.bean.RechargeCreationCoinBean
import mvp.ActivityViewContract
import mvp.BasePresenter

/** The picture-dance edit screen: member status, coin balance and recharge, the dance task from a picture. */
interface PictureDanceEditContract {
    interface View : ActivityViewContract {
        fun onCheckMemberSuccess(checkMemberBean: CheckMemberBean)
        fun onCreationCoinInfo(creationCoinInfoBean: CreationCoinInfoBean)

        /** Either list may be null when its request failed. */
        fun onRechargeBeansLoaded(aliPayBeans: RechargeCreationCoinBean?, wechatBeans: RechargeCreationCoinBean?)
        fun onRechargeSuccess()

        /** The server's answer to a submitted task: see [AITaskBean.code]. */
        fun onAiTaskResult(aiTaskBean: AITaskBean)
    }

    interface Presenter : BasePresenter<View> {
        /** Member status on each return to the screen (members then see their coins). */
        fun refreshOnResume()
        fun refreshCoinInfo()
        fun requestRecharge()
        fun purchaseWithWxPay(goodsId: Long)
        fun purchaseWithAliPay(goodsId: Long)

        /** Uploads a local picture (a sample picture's address is used as it is) and submits the dance task. */
        fun uploadUserPicture(picturePathOrUrl: String?, templateId: Long)
    }
}
