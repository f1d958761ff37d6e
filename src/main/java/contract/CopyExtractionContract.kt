package contract

import com.elvivan.module.common.bean.CheckMemberBean
import mvp.ActivityViewContract

/**
 * Extracting copy from a link, a video or a picture: the member check, then the extraction, whose
 * text opens the result screen.
 */
interface CopyExtractionContract {
    interface MemberListener : ActivityViewContract {
        fun handleMemberCheck(checkMemberBean: CheckMemberBean)

        /** An extraction is running: the screen shows its processing popup. */
        fun onStartExtract()

        /** The extracted text; null or empty counts as failure. */
        fun onExtractResult(result: String?)

        /** An extraction stage failed (its message already shown). */
        fun onExtractError()
    }

    interface MemberRequestCallbacks {
        fun startExtract()

        fun extractLink(link: String?)

        fun extractVideo(videoPath: String?)

        fun extractPicture(picturePath: String?)
    }
}
