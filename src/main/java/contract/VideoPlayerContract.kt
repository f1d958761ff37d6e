package contract

import com.elvivan.module.common.bean.ChallengePageInfoBean
import mvp.BasePresenter
import mvp.BaseView

/**
 * The generated video player: the check-in challenge config, downloading the video (to share or to
 * save), deleting its task and reporting shares.
 */
interface VideoPlayerContract {
    interface View : BaseView {
        fun onChallengeLoaded(challengePageInfoBean: ChallengePageInfoBean)

        fun startDownload()

        fun updateProgress(progress: Int)

        /** Downloaded for sharing (the path is passed on even when the download failed). */
        fun onShareFinished(videoDesPath: String)

        /** Downloaded for the album (the path is passed on even when the download failed). */
        fun onSaveFinished(videoDesPath: String)

        fun onDeleteSuccess()

        fun showShareResult(message: String)
    }

    interface Presenter : BasePresenter<View> {
        fun loadActivityConfig()

        fun downloadVideo(videoUrl: String?)

        fun downloadToAlbum(videoUrl: String?)

        fun deleteVideoTask(taskId: Long)

        fun reportClockIn()

        fun reportShare(clockInType: Int)
    }
}
