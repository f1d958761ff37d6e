/*
 * Saves the media at the chosen uri as an mp4 under the app root directory, passing progress and
 * then a path to the view; the request chain is bound to view.scope.
 */
package beltara.presenter

import app.creation.contract.CreationContract
import toast.ToastUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.elvivan.module.common.util.FilePathUtil
import com.rxjava.rxlife.lifeOnMain
import base.BasePresenter
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp

class DownloadPresenter@Inject constructor(): BasePresenter<CreationContract.View2>(), CreationContract.Presenter {

    override fun onFileSelected(uri: String?) {
        // A null or empty uri ends here with a toast, so startDownload is never called.
        if (uri.isNullOrEmpty()) {
            ToastUtils.showShort("保存失败")
            return
        }

        view.startDownload()

        // The file name is built from rootDir, "export", the value returned by
        // TimeUtils.getNowMills() and ".mp4".
        val targetPath = FilePathUtil.rootDir() + "export${TimeUtils.getNowMills()}.mp4"

        val disposable = RxHttp.get(uri)
            .toDownloadObservable(targetPath)
            .onMainProgress {
                view.showProgress(it.getProgress())
            }

        disposable.lifeOnMain(view.scope).subscribe({
            view.showDownloadUrl(it)
        }, {
            // The error branch deletes the partial file and still reports targetPath, so the view
            // closes its dialog and, finding no file, shows the failure.
            FileUtils.delete(targetPath)
            view.showDownloadUrl(targetPath)
        })
    }


}
