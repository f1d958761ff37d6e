package contract

import com.elvivan.module.common.bean.AITaskBean
import com.elvivan.module.common.bean.BGMConfigBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.DubbingConfigBean
import com.elvivan.module.creationcoin.bean.CreationCoinInfoBean
import com.elvivan.module.creationcoin.bean.RechargeCreationCoinBean
import com.elvivan.module.oralvideo.bean.Audio2TextBean
import mvp.ActivityViewContract
import mvp.BasePresenter

/** The talking-video edit screen: voices and music, member status and coins, a linked video's words, the task. */
interface OralVideoContract {
    interface View : ActivityViewContract {
        fun onAudio2TextResult(audio2TextBeanList: MutableList<Audio2TextBean>)
        fun onAITaskResult(bean: AITaskBean)
        fun onDubbingListLoaded(dubbingList: MutableList<DubbingConfigBean>)
        fun onBgmListLoaded(bgmList: MutableList<BGMConfigBean>)
        fun onCreationCoinInfoLoaded(creationCoinInfoBean: CreationCoinInfoBean)

        /** s: the task waiting for the member check (empty for a plain status check). */
        fun onCheckMemberResult(checkMemberBean: CheckMemberBean, s: String?)
        fun onRechargeBeansLoaded(wxPayRechargeCoinBean: RechargeCreationCoinBean?, aliPayRechargeCoinBean: RechargeCreationCoinBean?)
        fun onRechargeSuccess()
    }

    interface Presenter : BasePresenter<View> {
        fun checkMember(s: String? = null)
        fun refreshCreationCoin()
        fun loadDubbingList()
        fun loadBgmList()
        fun loadRechargeBeans()
        fun rechargeCoinPackage(goodsId: Long)
        fun buyCoinPackage(goodsId: Long)

        /** The words spoken in the video a share link points at. */
        fun parseVideoLink(link: String)

        /** Uploads the video, then checks membership with the task to submit. */
        fun generateOralVideo(videoPath: String, content: String, startTimeMs: Int, voiceId: Long, bgmId: Long)

        /** Submits the task the member check carried. */
        fun submitTask(s: String)
    }
}
