package contract

import com.elvivan.module.common.bean.AITaskBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.CreationPromptBean
import com.elvivan.module.creationcoin.bean.CreationCoinInfoBean
import com.elvivan.module.creationcoin.bean.RechargeCreationCoinBean
import com.elvivan.module.texttovideo.bean.CameraMovementWayBean
import com.elvivan.module.texttovideo.bean.VideoRatioBean
import mvp.BasePresenter
import mvp.BaseView

/**
 * The text-to-video page: creative prompts, video ratios, member status and coins, coin packages
 * and payment, and the video task.
 */
interface TextToVideoContract {
    interface TextToVideoView : BaseView {
        fun onCreationPromptsLoaded(creationPromptBeanList: List<CreationPromptBean>)
        fun onVideoRatiosLoaded(videoRatioBeanList: List<VideoRatioBean>)
        fun onMemberInfoLoaded(checkMemberBean: CheckMemberBean)
        fun onCoinInfoLoaded(creationCoinInfoBean: CreationCoinInfoBean)

        /** Either list may be null when its request failed. */
        fun onRechargeCoinBeansLoaded(wxPayBean: RechargeCreationCoinBean?, aliPayBean: RechargeCreationCoinBean?)
        fun onRechargeSuccess()

        /** The server's answer to a submitted task: see [AITaskBean.code]. */
        fun onAiTaskChanged(aiTaskBean: AITaskBean)
    }

    interface Presenter : BasePresenter<TextToVideoView> {
        fun loadCreationPrompts()
        fun loadVideoRatios()

        /** Member status first, then (through the view) the coin balance. */
        fun loadCreationCoinInfo()
        fun refreshCoinInfo()
        fun loadRechargeCoinBeans()
        fun payWithWx(goodsId: Long)
        fun payWithAli(goodsId: Long)
        fun submitGenerate(
            prompt: String,
            strength: Float,
            proportion: String?,
            cameraMovement: CameraMovementWayBean?,
            negativePrompt: String
        )
    }
}
