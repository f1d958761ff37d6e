/*
 * Turns a video link into a streamed AI summary: the server resolves the link, RxHttp downloads
 * the video, FileDownloader writes it to an .mp3 path, the audio is uploaded for transcription,
 * and the transcript is sent to summaryClient, whose callbacks write into the view.
 * startAudioExtraction enters the same chain at the FileDownloader step with a URL the caller
 * already has. Each RxHttp and repository call is bound to view.lifecycleProvider through lifeOnMain().
 * Every failure branch in the chain shows an error and calls finishLoading. The presenter also
 * checks membership and saves a finished summary through mZEGRoom.
 */
package com.elvivan.module.chest.presenter

import errors.ErrorUtils
import toast.ToastUtils
import app.message.data.MessageRepository
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.elvivan.module.common.bean.Audio2TextResultBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.MessageCollectionBean
import com.elvivan.module.common.bean.VideoWatermarkRemovalResultBean
import com.elvivan.module.common.util.AiChatStreamClient
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.DownloadNotifier
import com.elvivan.module.common.util.FileDownloader
import com.elvivan.module.common.util.FilePathUtil
import com.rxjava.rxlife.lifeOnMain
import contract.VideoContentSummaryContract.SubscribeListener
import contract.VideoContentSummaryContract.SubscribeRequestCallbacks
import javax.inject.Inject
import base.BasePresenter
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * The presenter serves both the chain and the standalone actions, and all its results go back
 * through the view from BasePresenter.
 */
class VideoContentSummaryPresenter @Inject constructor() : BasePresenter<SubscribeListener>(), SubscribeRequestCallbacks {

    @Inject
    lateinit var mZEGRoom: MessageRepository

    /**
     * Built lazily, so the listener is attached once, on first access. Chunks arrive in pieces
     * through onContent, so the view must add each one to the text it already shows. onComplete
     * and onError end the stream, and purchaseInfo may be null.
     */
    val summaryClient: AiChatStreamClient by lazy {
        AiChatStreamClient().apply {
            setChatEventListener(object : AiChatStreamClient.ChatEventListener {
                override fun onStart() {}
                override fun onContent(data: String) {
                    view.onSuccess(data)
                }

                override fun onError(code: Int, errorMessage: String, purchaseInfo: String?) {
                    view.onError(code, errorMessage, purchaseInfo)
                }

                override fun onComplete() {
                    view.onResetUi()
                }
            })
        }
    }

    override fun checkMember() {
        // This call and its two result branches use the showLoading/hideLoading pair. The chain
        // methods instead end with finishLoading on failure.
        view.showLoading("校验会员状态")
        RxHttp.postForm("/index/member/checkMember")
            .add("type", "")
            .toObservableResponse<CheckMemberBean>()
            .lifeOnMain(view.lifecycleProvider)
            .subscribe({
                view.hideLoading()
                view.onCheckMember(it)
            }, {
                view.hideLoading()
                view.showError(ErrorUtils.getErrorMessage(it))
            })
    }

    override fun generateFromLink(link: String?) {
        // Null and empty links are rejected with a toast before any loading is shown, so nothing
        // needs to be hidden on this path.
        if (link.isNullOrEmpty()) {
            ToastUtils.showToast("视频链接不能为空")
            return
        }
        view.onShowExtracting()
        RxHttp.postForm("/index/taiben/getParsedLink")
            .add("link", link)
            .toObservableResponse<VideoWatermarkRemovalResultBean>()
            .lifeOnMain(view.lifecycleProvider)
            .subscribe({
                // The success branch makes no loading call. The indicator stays on while
                // downloadVideo and the later stages run.
                downloadVideo(it.url)
            }, {
                view.showError(ErrorUtils.getErrorMessage(it))
                view.onHideExtracting()
            })
    }


    override fun summarizeContent(videoUrl: String?) {
        // A failing FileUtils.isFileExists check stops here with the same error that the chain stages
        // use.
        if (!FileUtils.isFileExists(videoUrl)) {
            view.showError("提取失败")
            view.onHideExtracting()
            return
        }
        view.onShowExtracting()
        // Each call appends a new name built from TimeUtils.getNowMills() to the audio directory
        // path.
        val audioPath = FilePathUtil.getAudioDir() +
                "temp_audio${TimeUtils.getNowMills()}.mp3"

        FileDownloader.download(
            videoUrl,
            audioPath,
            object : FileDownloader.DownloadCallback {
                override fun onStart() {
                    DownloadNotifier.notifyStart(this)
                }

                // Progress is ignored, so the view gets no progress updates during this step.
                override fun onProgress(progress: Int) {}

                override fun onSuccess(filePath: String?) {
                    // filePath is passed on unchecked, because transcribeAudio applies its own
                    // FileUtils.isFileExists guard.
                    transcribeAudio(filePath)
                }

                override fun onFail(error: String?) {
                    view.showError("提取失败")
                    view.onHideExtracting()
                }
            }
        )
    }

    override fun collectContent(content: String?) {
        // A null or empty summary fails at once, without a loading state.
        if (content.isNullOrEmpty()) {
            view.showError("收藏失败")
            return
        }
        view.showLoading("请稍后")
        // Every saved summary gets type 1 and the same fixed title. Only content and timestamp
        // differ between entries.
        val collection = MessageCollectionBean(
            userId = AppConfigStore.userId,
            type = 1,
            userContent = "视频内容总结",
            serverContent = content,
            createtime = TimeUtils.getNowMills()
        )
        mZEGRoom.insertMessageCollection(collection)
            .lifeOnMain(view.lifecycleProvider)
            .subscribe({
                view.hideLoading()
                view.showToast("收藏成功")
            }, {
                view.hideLoading()
                view.showError("收藏失败")
            })
    }

    override fun cancelTask() {
        // This stops any stream in progress. Because summaryClient is lazy, calling this before
        // any summary builds the client first.
        summaryClient.cancelStream()
    }

    private fun downloadVideo(videoUrl: String?) {
        if (videoUrl.isNullOrEmpty()) {
            view.showError("提取失败")
            view.onHideExtracting()
            return
        }
        // The file name follows the same pattern as the audio path, but uses the video directory
        // and an .mp4 extension.
        val savePath = FilePathUtil.getVideoDir() + "temp_video${TimeUtils.getNowMills()}.mp4"
        RxHttp.get(videoUrl)
            .toDownloadObservable(savePath)
            .lifeOnMain(view.lifecycleProvider)
            .subscribe({
                // The emitted value is passed to extractAudio as the video path, which is then
                // checked by the FileUtils.isFileExists guard.
                extractAudio(it)
            }, {
                view.showError("提取失败")
                view.onHideExtracting()
            })
    }

    private fun extractAudio(videoPath: String?) {
        if (!FileUtils.isFileExists(videoPath)) {
            view.showError("提取失败")
            view.onHideExtracting()
            return
        }
        val audioPath = FilePathUtil.getAudioDir() + "temp_audio${TimeUtils.getNowMills()}.mp3"

        // This is the same download call and callback as in startAudioExtraction, so changes to
        // one usually belong in both.
        FileDownloader.download(
            videoPath,
            audioPath,
            object : FileDownloader.DownloadCallback {
                override fun onStart() {
                    DownloadNotifier.notifyStart(this)
                }

                override fun onProgress(progress: Int) {}

                override fun onSuccess(filePath: String?) {
                    transcribeAudio(filePath)
                }

                override fun onFail(error: String?) {
                    view.showError("提取失败")
                    view.onHideExtracting()
                }
            }
        )
    }

    /**
     * Loading is shown again before the stream starts. For example, a 1,200-character transcript
     * sends only characters 0 to 799, while a 300-character one is sent whole.
     */
    private fun requestSummary(transcript: String) {
        view.onShowExtracting()
        // The summary request only takes the first 800 characters of the transcript
        summaryClient.requestCopywriting(5, transcript.take(800))
    }

    private fun transcribeAudio(audioUrl: String?) {
        if (!FileUtils.isFileExists(audioUrl)) {
            view.showError("提取失败")
            view.onHideExtracting()
            return
        }
        // The three 60000 ms timeouts apply only to this upload request. Other calls keep the
        // client defaults.
        RxHttp.postForm("/index/taiben/audioToText")
            .addFile("audio", audioUrl)
            .connectTimeout(60000L)
            .readTimeout(60000L)
            .writeTimeout(60000L)
            .toObservableResponse<Audio2TextResultBean>()
            .lifeOnMain(view.lifecycleProvider)
            .subscribe({
                val text = it.content
                // An empty or null transcript counts as a failure, so requestSummary is never
                // called with an empty string.
                if (text.isNullOrEmpty()) {
                    view.showError("提取失败")
                    view.onHideExtracting()
                } else {
                    requestSummary(text)
                }
            }, {
                view.showError(ErrorUtils.getErrorMessage(it))
                view.onHideExtracting()
            })
    }
}
