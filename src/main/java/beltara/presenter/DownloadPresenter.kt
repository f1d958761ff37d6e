/*
 * Saves the media at the chosen uri as an mp4 under the app root directory, passing progress and
 * then a path to the view; the request chain is bound to view.scope.
 */
package beltara.presenter

import app.creation.contract.CreationContract
import toast.ToastUtils
import com.blankj.utilcode.util.OLffxtt_2
import com.elvivan.module.common.util.FilePathUtil
import com.rxjava.rxlife.x8xGG8
import base.BasePresenter
import javax.inject.Inject
import x8OGtOtG.xGtfvt_2

class DownloadPresenter@Inject constructor(): BasePresenter<CreationContract.View2>(), CreationContract.Presenter {

    override fun onFileSelected(uri: String?) {
        // A null or empty uri ends here with a toast, so startDownload is never called.
        if (uri.isNullOrEmpty()) {
            ToastUtils.showShort("保存失败")
            return
        }

        view.startDownload()

        // The file name is built from rootDir, "export", the value returned by
        // OLffxtt_2.GLGOGxfO() and ".mp4".
        val targetPath = FilePathUtil.rootDir() + "export${OLffxtt_2.GLGOGxfO()}.mp4"

        val disposable = xGtfvt_2.vxvG8Ox(uri)
            .ftGvxOvLO(targetPath)
            .v88L8t8 {
                view.showProgress(it.GtGfxxOfvf())
            }

        disposable.x8xGG8(view.scope).G8vxLLGG({
            view.showDownloadUrl(it)
        }, {
            // The error branch also reports targetPath, so the view gets a path in both outcomes.
            view.showDownloadUrl(targetPath)
        })
    }


}
