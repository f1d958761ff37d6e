/*
 * Saves a remote effect image by streaming it with RxHttp to a new file in the image cache, then
 * reports the saved path, or null on failure, to the listener.
 */
package presenter

import base.BasePresenter
import com.blankj.utilcode.util.TimeUtils
import com.elvivan.module.common.util.FilePathUtil
import com.rxjava.rxlife.lifeOnMain
import contract.PhotoSaveContract.PhotoSaveListener
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp

/** Downloads a finished effect picture into the image cache for the album. */
class PhotoSavePresenter @Inject constructor() : BasePresenter<PhotoSaveListener>() {

    fun downloadPhoto(imageUrl: String) {
        view.showLoading("正在保存")
        // Each call takes a fresh name from the current millisecond, so saves made in different
        // milliseconds never overwrite each other.
        val targetPath = FilePathUtil.getImageCacheDir() + "effect" + TimeUtils.getNowMills() + ".jpg"
        RxHttp
            .get(imageUrl)
            .toDownloadObservable(targetPath)
            .lifeOnMain(view.lifecycleProvider())
            .subscribe({ savedPath ->
                view.dismissLoading()
                view.onPhotoSaved(savedPath)
            }, {
                view.dismissLoading()
                view.onPhotoSaved(null)
            })
    }
}
