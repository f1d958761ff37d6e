package contract

import com.elvivan.module.common.bean.AITaskBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.CreationPromptBean
import com.elvivan.module.creationcoin.bean.CreationCoinInfoBean
import com.elvivan.module.creationcoin.bean.RechargeCreationCoinBean
import com.elvivan.module.quaverio.bean.QuaveRioMaterialBean
import mvp.ActivityViewContract
import mvp.BasePresenter

/**
 * The image-to-video page: materials, keyword chips, coin balance and packages, member status,
 * prompt optimisation (streamed) and the video task.
 */
interface ImageToVideoContract {
    interface ImageToVideoView : ActivityViewContract {
        fun showCreationExamples(quaveRioMaterialBeanList: List<QuaveRioMaterialBean>)
        fun showCreationKeywords(creationPromptBeanList: List<CreationPromptBean>)
        fun showCoinBalance(creationCoinInfoBean: CreationCoinInfoBean)

        /** Either list may be null when its request failed. */
        fun showRechargeSelection(
            wxPayRechargeCoinBean: RechargeCreationCoinBean?,
            aliPayRechargeCoinBean: RechargeCreationCoinBean?
        )

        /** The server's answer to a submitted task: see [AITaskBean.code]. */
        fun onTaskCreated(aiTaskBean: AITaskBean)
        fun onTaskError(code: Int, errorMessage: String, extra: String?)
        fun showMemberStatus(checkMemberBean: CheckMemberBean)
        fun onPaySuccess()

        /** The optimised prompt so far, each time a chunk arrives. */
        fun appendStreamContent(messageContent: String)
        fun onGenerationComplete()
        fun onGenerateFailed()
    }

    /**
     * The embrace page: two pictures spliced into one, the page's material (prompt and prompt
     * relevance), then a video task from them; coins and their packages as above.
     */
    interface View : ActivityViewContract {
        fun onMemberChecked(checkMemberBean: CheckMemberBean)
        fun onMaterialLoaded(bean: QuaveRioMaterialBean)
        fun onCoinInfoLoaded(creationCoinInfoBean: CreationCoinInfoBean)

        /** Either list may be null when its request failed. */
        fun onRechargeBeansReceived(
            wxRechargeBean: RechargeCreationCoinBean?,
            aliRechargeBean: RechargeCreationCoinBean?
        )

        /** The server's answer to a submitted task: see [AITaskBean.code]. */
        fun onAiTaskStatusChanged(aiTaskBean: AITaskBean)
        fun onRechargeSuccess()
    }

    interface EmbracePresenter : BasePresenter<View> {
        /** The member check, which the page follows with the coin balance. */
        fun refreshData()
        fun requestMaterial()
        fun loadCreationCoinInfo()
        fun startGenerate(srcPath: String?, prompt: String?, cfgScale: Float)
        fun loadRechargeBeans()
        fun payWithWeChat(goodsId: Long)
        fun payWithAliPay(goodsId: Long)
    }

    interface Presenter : BasePresenter<ImageToVideoView> {
        fun loadCreationExamples()
        fun loadCreationKeywords()
        fun loadCoinBalance()
        fun loadRechargePackages()
        fun buyWithWechat(goodsId: Long)
        fun buyWithAlipay(goodsId: Long)
        fun submitVideoTask(imagePathOrUrl: String, description: String?, model: Float)
        fun deleteVideoTask(taskId: Long)
        fun optimizePrompt(userPrompt: String?)
        fun checkMemberStatus()
    }
}
