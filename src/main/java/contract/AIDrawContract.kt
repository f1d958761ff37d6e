package contract

import androidx.appcompat.widget.AppCompatImageView
import com.elvivan.module.common.bean.AIDrawMessageBean
import com.elvivan.module.common.bean.BGMConfigBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.ConversationConfigBean
import com.elvivan.module.common.bean.ExamplesMessageBean
import com.elvivan.module.draw.bean.AIDrawStartMakeBean
import com.elvivan.module.draw.bean.AIDrawSubmitTaskCheckResultBean
import com.elvivan.module.draw.bean.AIDrawTaskResultBean
import mvp.ActivityViewContract
import mvp.BasePresenter

/**
 * The AI drawing chat: a conversation per style, the drawing task (submit, then poll its result),
 * the pictures' member-only preview and download, and a one-key video made from the pictures.
 */
interface AIDrawContract {
    interface View : ActivityViewContract {
        /** The style's conversation; null when it could not be created. */
        fun onInitConversation(conversationConfigBean: ConversationConfigBean?)

        /** The conversation was cleared; the new conversation number comes back. */
        fun onClearConversation(conversationConfigBean: ConversationConfigBean)

        /** A page of messages, oldest first; null when none could be read. */
        fun onMessageList(list: List<AIDrawMessageBean>?, isCreate: Boolean)

        fun onExamplesMessage(examplesMessageBean: ExamplesMessageBean)

        /** A drawing request passed its checks and is being sent. */
        fun onDrawTaskStart()

        /** The server's answer to the drawing request; null when the request failed. */
        fun onSubmitDrawTaskResult(bean: AIDrawSubmitTaskCheckResultBean?)

        /** The polled state of the drawing task; null when the query failed. */
        fun onDrawTaskResult(bean: AIDrawTaskResultBean?)

        /** type 1 = preview the picture, 2 = download it. */
        fun onCheckImageMember(type: Int, cover_image: AppCompatImageView?, url: String?, checkMemberBean: CheckMemberBean)

        /** The downloaded picture's path; null when the download failed. */
        fun onDownloadImage(filePath: String?)

        fun onBGMConfig(list: List<BGMConfigBean>?)

        /** The conversation's AI pictures, offered for the one-key video. */
        fun onVideoPicList(list: List<AIDrawMessageBean>?)

        fun onRetainPopupPic(pic: String?)

        fun onCheckOneKeyVideoMember(checkMemberBean: CheckMemberBean, videoPicUrlList: List<String>, bgmId: Long, frameType: Int, duration: Long)

        fun onOneKeyVideoCreated(videoTaskId: Long)

        /** The avatar shown beside the AI's messages. */
        fun getRoleAvatar(): String?
    }

    interface Presenter : BasePresenter<View> {
        fun initConversation(id: Long)

        fun clearConversation(id: Long)

        fun getMessageList(conversationNumber: String, page: Int)

        fun getVideoPicList(conversationNumber: String)

        fun collectImage(question: String?, answer: String?)

        fun checkMemberForImage(type: Int, view: AppCompatImageView? = null, imageUrl: String?)

        fun saveMessage(message: AIDrawMessageBean)

        fun getExamplesMessage(id: Long)

        /** Keeps the finished drawing's message on the server too. */
        fun saveDrawImage(message: AIDrawMessageBean)

        fun downloadImage(path: String?)

        fun submitDrawTask(task: AIDrawStartMakeBean)

        fun queryDrawTask(taskId: String?)

        fun getBGMConfig()

        fun loadRetentionPopup()

        fun checkOneKeyVideoMember(videoPicUrlList: List<String>, musicId: Long, intervalTime: Int, videoFrameId: Long)

        fun createOneKeyVideo(videoPicUrlList: List<String>, musicId: Long, intervalTime: Int, videoFrameId: Long)
    }
}
