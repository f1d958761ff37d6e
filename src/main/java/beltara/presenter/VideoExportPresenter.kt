/*
 * Downloads a video from a remote path into the app's save directory and reports progress and the
 * saved file path to the view. exportVideo checks the path, tells the view the download has
 * started, then passes progress through updateProgress until the download ends. The subscription
 * is bound to the view's scope provider.
 */
package beltara.presenter

import base.BasePresenter
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.elvivan.module.common.util.FilePathUtil
import com.rxjava.rxlife.lifeOnMain
import app.creation.contract.DownloadContract
import javax.inject.Inject
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.param.RxHttp
import toast.ToastHelper

class VideoExportPresenter @Inject constructor() : BasePresenter<DownloadContract.View2>(),
    DownloadContract.Presenter {
    /**
     * 更新下载/导出进度条
     */
    private fun updateProgress(progress: Progress) {
        view.showProgress(progress.getProgress())
    }

    override fun exportVideo(path: String?) {
        if (path.isNullOrEmpty()) {
            ToastHelper.showToast("保存失败")
            return
        }
        view.startDownload()
        // The file name joins the save directory, a fixed "export" prefix, the value from the
        // utility call and ".mp4". No separator is added between the directory and the name.
        val dir = FilePathUtil.getSaveDir() + "export" + TimeUtils.getNowMills() + ".mp4"
        RxHttp.get(path)
            .toDownloadObservable(dir)
            .onMainProgress {
                updateProgress(it)
            }
            .lifeOnMain(view.scopeProvider)
            .subscribe({
                // On success the view gets the value emitted by the download observable.
                view.showExportedPath(it)
            }, {
                // The partial file is deleted and the path still reported, so the view closes its
                // dialog and, finding no file, shows the failure.
                FileUtils.delete(dir)
                view.showExportedPath(dir)
            })
    }
}
