package contract

import com.elvivan.module.common.bean.AITaskBean
import com.elvivan.module.common.bean.PSMyTemplateBean
import com.elvivan.module.creationcoin.bean.CreationCoinInfoBean
import com.elvivan.module.creationcoin.bean.RechargeCreationCoinBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.ActivityViewContract
import mvp.BasePresenter

/** Photo singing's "my templates": the user's own audio templates paged and deleted, a photo sung with one, coins. */
interface PSMyTemplateContract {
    interface View : ActivityViewContract {
        fun onRechargeSuccess()
        fun onTemplateDeleted()

        /** The submitted task's answer: its code tells success, no member, too few coins. */
        fun onAiTaskStatus(bean: AITaskBean)
        fun onCoinInfoLoaded(creationCoinInfoBean: CreationCoinInfoBean)
        fun onRechargeCoinsLoaded(wxPay: RechargeCreationCoinBean?, aliPay: RechargeCreationCoinBean?)

        /** One page of templates, or null when the query failed. */
        fun onTemplatePageLoaded(bean: BasePagingBean<PSMyTemplateBean>?)
    }

    interface Presenter : BasePresenter<View> {
        fun loadTemplates(page: Int)

        /** Deletes the batch when it holds items, else the single template. */
        fun removeTemplates(templates: MutableList<PSMyTemplateBean>?, template: PSMyTemplateBean?)

        /** Uploads the photo, then submits the singing task with the template's audio. */
        fun searchTemplates(localPath: String, audioLink: String?)
        fun payByWx(goodsId: Long)
        fun payByAli(goodsId: Long)
        fun refreshCoinInfo()
        fun requestRechargeCoinInfo()
    }
}
