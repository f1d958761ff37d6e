package presenter

import base.BasePresenter
import com.blankj.utilcode.util.TimeUtils
import com.elvivan.module.common.util.FilePathUtil
import com.rxjava.rxlife.lifeOnMain
import contract.ActiveLogin
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp

/**
 * Downloads the file a web page asks for: type 1 a video to save, type 2 an install package. The
 * page is told when it starts, how far it is, and where the file is or that it failed.
 */
class WebViewModel @Inject constructor() : BasePresenter<ActiveLogin.DownloadCallback>() {

    fun downloadFile(type: Int, fileUrl: String) {
        if (fileUrl.isEmpty()) {
            view.onDownloadFailed()
            return
        }
        view.startDownload()
        val targetPath = FilePathUtil.exportDir() + "download" + TimeUtils.getNowMills() + if (type == 2) ".apk" else ".mp4"
        RxHttp
            .get(fileUrl)
            .toDownloadObservable(targetPath)
            .onMainProgress { progress -> view.onDownloadProgress(progress.getProgress()) }
            .lifeOnMain(view.lifecycleProvider())
            .subscribe({ savedPath -> view.onDownloadSuccess(savedPath) }, { view.onDownloadFailed() })
    }
}
