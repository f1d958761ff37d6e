package contract

import com.elvivan.module.chest.bean.ContentStoryboardServerBean
import com.elvivan.module.chest.bean.OneKeyVideoProServerParamBean
import com.elvivan.module.common.bean.BGMConfigBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.DubbingConfigBean
import com.elvivan.module.common.bean.OneKeyVideoDrawModelConfigBean
import mvp.ActivityViewContract
import mvp.GoodsUseAgreement

/**
 * The pro one-key video in three steps: the article, its storyboards (each picture uploaded and
 * checked, the text checked for listed words), then the voice, music and style or frame; the task
 * goes to the task records.
 */
interface OneKeyVideoProContract {
    interface View : ActivityViewContract {
        fun onMemberChecked(checkMemberBean: CheckMemberBean)

        /** The submitted task's id. */
        fun onGuidePage(taskId: Long)
    }

    interface Presenter {
        fun checkMember()

        fun createTask(bean: OneKeyVideoProServerParamBean)
    }

    interface StoryboardView : GoodsUseAgreement {
        fun updatePicture(position: Int, picUrl: String)

        fun onSaveStoryboard(contentStoryboard: String, contentStoryboardServerBeanList: MutableList<ContentStoryboardServerBean>)
    }

    interface StoryboardPresenter {
        fun uploadCompressedPicture(contentIndex: Int, filePath: String?)

        fun saveStoryboard(content: String, contentStoryboardServerBeanList: MutableList<ContentStoryboardServerBean>)
    }

    interface ParamView : GoodsUseAgreement {
        fun showDubbingList(dubbingBeanList: List<DubbingConfigBean>)

        fun showBgmList(bgmBeanList: List<BGMConfigBean>)

        fun showDrawModels(drawModelBeanList: List<OneKeyVideoDrawModelConfigBean>)
    }

    interface ParamPresenter {
        fun loadDubbingList()

        fun loadMusicScores()

        fun loadPaintingStyles()
    }
}
