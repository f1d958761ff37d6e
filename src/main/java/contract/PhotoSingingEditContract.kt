package contract

import com.elvivan.module.common.bean.AITaskBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.PSMyTemplateBean
import com.elvivan.module.creationcoin.bean.CreationCoinInfoBean
import com.elvivan.module.creationcoin.bean.RechargeCreationCoinBean
import com.elvivan.module.evmeria.bean.CheckAudioSafeTaskBean
import com.elvivan.module.evmeria.bean.PSSongTemplateBean
import mvp.ActivityViewContract
import mvp.BasePresenter

/** The photo-singing edit screen: song templates and my templates, member status and coins, a link's or a video's audio checked, the task. */
interface PhotoSingingEditContract {
    interface View : ActivityViewContract {
        /** type: the caller's code given to checkMember, passed back. */
        fun onMemberChecked(type: Int, bean: CheckMemberBean)
        fun showRechargeResult(wxPayBean: RechargeCreationCoinBean?, aliPayBean: RechargeCreationCoinBean?)
        fun showTemplates(list: MutableList<PSSongTemplateBean>)
        fun onPaySuccess()
        fun onTaskSubmitted(bean: AITaskBean)

        /** The audio's check started; template: the custom template made of that audio. */
        fun onAudioCheckPassed(bean: CheckAudioSafeTaskBean, template: PSMyTemplateBean)

        /** The check's state, or null when the query failed. */
        fun onAudioTaskResult(bean: CheckAudioSafeTaskBean?)
        fun showCreationCoinInfo(bean: CreationCoinInfoBean)
        fun showMyTemplates(list: MutableList<PSMyTemplateBean>)
        fun onTemplateDeleted(bean: PSMyTemplateBean)
    }

    interface Presenter : BasePresenter<View> {
        fun checkMember(type: Int)
        fun getRechargeCoinList()
        fun getSongTemplateList()
        fun rechargeByAliPay(goodsId: Long)
        fun rechargeByWxPay(goodsId: Long)

        /** A share link's video, its audio taken out, uploaded and checked. */
        fun extractLinkAudio(videoUrl: String?)

        /** A local video's audio taken out, uploaded and checked. */
        fun extractVideoAudio(videoPath: String?)

        /** Uploads the photo, then submits the task with a song template or an audio. */
        fun createAITask(userPhotoDesPath: String, templateId: Long? = null, audioLink: String? = null)
        fun deleteMyTemplate(bean: PSMyTemplateBean?)
        fun saveMyTemplate(bean: PSMyTemplateBean)
        fun checkAudioSafeTask(taskId: String)
        fun getCreationCoinInfo()
        fun getMyTemplateList()
    }
}
