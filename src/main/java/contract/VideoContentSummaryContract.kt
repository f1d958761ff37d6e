package contract

import com.elvivan.module.common.bean.CheckMemberBean
import mvp.ActivityViewContract

/**
 * Summarising a video: the member check, the extraction (link or picked video, then speech to
 * text), the streamed summary and collecting it.
 */
interface VideoContentSummaryContract {
    interface SubscribeListener : ActivityViewContract {
        fun onCheckMember(checkMemberBean: CheckMemberBean)

        /** The video is being extracted and summarised. */
        fun onShowExtracting()

        fun onHideExtracting()

        /** The whole summary received so far. */
        fun onSuccess(messageContent: String)

        /** The stream ended with a summary. */
        fun onResetUi()

        fun onError(code: Int, errorMessage: String, requestId: String?)
    }

    interface SubscribeRequestCallbacks {
        fun checkMember()

        fun generateFromLink(link: String?)

        fun summarizeContent(videoUrl: String?)

        fun collectContent(content: String?)

        fun cancelTask()
    }
}
