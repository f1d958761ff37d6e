/*
 * Downloads the picture at an address to a jpg under the base path, then copies it into the system
 * album. The outcome is reported to the user as a toast.
 */
package presenter

import base.BasePresenter
import com.elvivan.module.common.util.BitmapSaver
import com.elvivan.module.common.util.FilePathUtil
import com.rxjava.rxlife.lifeOnMain
import contract.MusclePreviewContract
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp

/** The muscle-building result screen's presenter: downloads the generated picture into the album. */
class MusclePreviewPresenter @Inject constructor() : BasePresenter<MusclePreviewContract.MusclePreviewViewModel>(),
    MusclePreviewContract.Presenter {

    override fun savePicture(url: String?) {
        // A null or empty address fails at once, without a dialog.
        if (url.isNullOrEmpty()) {
            mView.showToast("保存失败")
            return
        }
        mView.showLoading("保存中", false)
        // The name is the base path, then "muscle_building", then the current milliseconds, then
        // ".jpg", so each save writes a new file.
        RxHttp.get(url)
            .toDownloadObservable(FilePathUtil.getBasePath() + "muscle_building" + System.currentTimeMillis() + ".jpg")
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe({
                mView.hideLoading()
                // A finished download alone is not reported as success; only a true result from
                // saveToAlbum is.
                mView.showToast(if (BitmapSaver.saveToAlbum(mView.context, it)) "已保存到系统相册" else "保存失败")
            }, {
                mView.hideLoading()
                mView.showToast("保存失败")
            })
    }
}
