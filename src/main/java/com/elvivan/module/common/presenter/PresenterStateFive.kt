/*
 * Drives the video-player screen: it loads the challenge activity configuration, downloads a video
 * to an export file either for display or for saving to the album, deletes a server-side video
 * task, and reports clock-in and share records. Every request is bound to the view's lifecycle
 * provider through lifeOnMain before it subscribes, and results go back through view callbacks. The
 * two download methods share the same path building and progress flow and differ only in the final
 * view callback. Sharing feeds a private consumer that can chain a clock-in report back through
 * this presenter.
 */
package com.elvivan.module.common.presenter

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.elvivan.module.common.bean.ChallengePageInfoBean
import com.elvivan.module.common.util.FilePathUtil
import com.rxjava.rxlife.lifeOnMain
import contract.VideoPlayerContract
import errors.ErrorUtils
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject
import base.BasePresenter
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import toast.ToastUtils

class PresenterStateFive @Inject constructor() : BasePresenter<VideoPlayerContract.View>(),
    VideoPlayerContract.Presenter {

    override fun loadActivityConfig() {
        RxHttp
            .get("/index/challengetournament/activityConfig")
            .toObservableResponse<ChallengePageInfoBean>()
            .lifeOnMain(view.lifecycleProvider())
            .subscribe(
                { info ->
                    view.onChallengeLoaded(info)
                },
                { error ->
                    view.showError(ErrorUtils.getErrorMessage(error))
                }
            )
    }

    override fun downloadVideo(videoUrl: String?) {
        // A null or empty URL shows a failure toast and returns before startDownload, so the view
        // never enters the download state.
        if (videoUrl.isNullOrEmpty()) {
            ToastUtils.showToast("保存失败")
            return
        }
        view.startDownload()
        // Each download builds its file name in the export directory from "export", the value of
        // TimeUtils.getNowMills() and the .mp4 extension.
        val targetPath = FilePathUtil.exportDir() + "export" + TimeUtils.getNowMills() + ".mp4"
        RxHttp
            .get(videoUrl)
            .toDownloadObservable(targetPath)
            .onMainProgress { progress -> view.updateProgress(progress.getProgress()) }
            .lifeOnMain(view.lifecycleProvider())
            .subscribe(
                { savedPath ->
                    view.onShareFinished(savedPath)
                },
                // a failed download's partial file is deleted, so the view finds no video at the path
                { _ ->
                    FileUtils.delete(targetPath)
                    view.onShareFinished(targetPath)
                }
            )
    }

    override fun deleteVideoTask(taskId: Long) {
        // The loading indicator is hidden in both the success branch and the error branch, so it
        // never stays up after the request ends.
        view.showLoading("请稍后")
        RxHttp
            .postForm("/index/chatgpt/delVideo")
            .add("task_id", taskId)
            .toObservableResponse<String>()
            .lifeOnMain(view.lifecycleProvider())
            .subscribe(
                { _ ->
                    view.hideLoading()
                    view.onDeleteSuccess()
                },
                { error ->
                    view.hideLoading()
                    view.showError(ErrorUtils.getErrorMessage(error))
                }
            )
    }

    override fun downloadToAlbum(videoUrl: String?) {
        if (videoUrl.isNullOrEmpty()) {
            ToastUtils.showToast("保存失败")
            return
        }
        view.startDownload()
        // The path is built the same way as in downloadVideo, and both outcomes end in saveToAlbum
        // instead of showDownloaded.
        val targetPath = FilePathUtil.exportDir() + "export" + TimeUtils.getNowMills() + ".mp4"
        RxHttp
            .get(videoUrl)
            .toDownloadObservable(targetPath)
            .onMainProgress { progress -> view.updateProgress(progress.getProgress()) }
            .lifeOnMain(view.lifecycleProvider())
            .subscribe(
                { savedPath ->
                    view.onSaveFinished(savedPath)
                },
                // a failed download's partial file is deleted, so the view finds no video at the path
                { _ ->
                    FileUtils.delete(targetPath)
                    view.onSaveFinished(targetPath)
                }
            )
    }

    override fun reportClockIn() {
        RxHttp
            .get("/index/challengetournament/reportClockInRecords")
            .toObservableResponse<String>()
            .lifeOnMain(view.lifecycleProvider())
            .subscribe({ _ -> }, { _ -> })
    }

    /**
     * The consumer ignores the server's response string, so only clockInType decides which message
     * is shown.
     */
    override fun reportShare(clockInType: Int) {
        RxHttp
            .get("/index/challengetournament/reportShareRecords")
            .toObservableResponse<String>()
            .lifeOnMain(view.lifecycleProvider())
            .subscribe(ShareResultConsumer(clockInType, this))
    }

    // Type 1 also records the clock-in; other types point the user to the activity page.
    private class ShareResultConsumer(
        private val clockInType: Int,
        private val presenter: PresenterStateFive
    ) : Consumer<String> {

        override fun accept(result: String) {
            // reportClockIn starts its own request, bound to the same lifecycle provider, and the
            // success message is shown without waiting for that request to finish.
            if (clockInType == 1) {
                presenter.reportClockIn()
                presenter.view.showShareResult("分享成功")
                return
            }
            presenter.view.showShareResult("分享成功，请前往活动页签到打卡")
        }
    }
}
