/*
 * Loads the starting hair styles, finds the face key points in the user's photo, and fetches a
 * style's material file. detectFace opens a loading dialog that stays up across the upload and the
 * key-point request. Only that chain's final step closes it. The photo's local path is carried
 * through every step and handed back with each result, so the view can pair them. A material
 * already on disk is reused without any network call.
 */
package presenter

import base.BasePresenter
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.module.common.util.FilePathUtil
import com.elvivan.module.common.util.ImageUploader
import com.elvivan.module.norvivio.bean.FaceKeyPointsBean
import com.elvivan.module.norvivio.bean.HairStyleBean
import com.rxjava.rxlife.lifeOnMain
import contract.view.HairPaintView
import errors.ErrorUtils
import java.io.File
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * The hair-style start (and camera) screen's presenter: the styles to start from, the face key
 * points of the user's photo (uploaded, then read by the server) and a style's material as a
 * local file (downloaded once into the download folder, under the file name of its address).
 */
class NorviVioStartPresenter @Inject constructor() : BasePresenter<HairPaintView>() {

    /**
     * Fetches only the first page of category 0, at most 30 styles. Null data becomes an empty
     * list.
     */
    fun loadHairStyleList() {
        RxHttp.postForm("/index/hairdo/getList")
            .add("cate_id", 0)
            .add("page", 1)
            .add("limit", 30)
            .toObservableResponseBasePagingBean(HairStyleBean::class.java)
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe({ mView.onHairStyleListLoaded(it.getData() ?: emptyList()) }, { mView.showToast(ErrorUtils.getErrorMessage(it)) })
    }

    fun detectFace(userPictureDesPath: String) {
        mView.showLoading("人脸检测中", false)
        ImageUploader.getInstance().upload(userPictureDesPath, object : ImageUploader.UploadCallback {
            override fun onStart() {}
            override fun onProgress(uploadedBytes: Long, totalBytes: Long) {}
            override fun onSuccess(url: String) {
                // The upload reports off the UI thread, so the next step is posted to it. That
                // step is skipped if the view has detached.
                ThreadUtils.runOnUiThread { if (isViewAttached) readKeyPoints(url, userPictureDesPath) }
            }

            override fun onFailed(message: String) {
                ThreadUtils.runOnUiThread {
                    if (isViewAttached) {
                        mView.hideLoading()
                        mView.showToast("图片上传失败，请稍后再试")
                    }
                }
            }
        })
    }

    /**
     * The view receives the key points, or null on any failure, so it must handle a null bean.
     */
    private fun readKeyPoints(imageUrl: String, userPictureDesPath: String) {
        RxHttp.postForm("/index/hairdo/faceKeyPoints")
            .add("image", imageUrl)
            .toObservableResponse<FaceKeyPointsBean>()
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe({
                mView.hideLoading()
                mView.onFaceDetected(userPictureDesPath, it)
            }, {
                // No face in the photo: the screen asks for a frontal photo.
                mView.hideLoading()
                mView.onFaceDetected(userPictureDesPath, null)
            })
    }

    fun downloadHairMaterial(materialUrl: String?, userPictureDesPath: String, faceKeyPointsBean: FaceKeyPointsBean) {
        // With no address there is nothing to download. The view gets a null path, and no dialog
        // is shown.
        if (materialUrl.isNullOrEmpty()) {
            mView.onMaterialReady(null, userPictureDesPath, faceKeyPointsBean)
            return
        }
        val destPath = FilePathUtil.getDownloadDir() + FilePathUtil.getFileName(materialUrl)
        // A file already at the destination is used as it is.
        if (FileUtils.isFileExists(destPath)) {
            mView.onMaterialReady(destPath, userPictureDesPath, faceKeyPointsBean)
            return
        }
        mView.showLoading("Tony老师造型中", false)
        // The download writes to a ".tmp" file and is renamed on completion. A partial file
        // therefore never sits at destPath, where the check above would take it as ready.
        val tempPath = "$destPath.tmp"
        RxHttp.get(materialUrl)
            .toDownloadObservable(tempPath)
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe({
                mView.hideLoading()
                // If the rename fails, the view gets null, the same as a failed download.
                val readyPath = if (File(it).renameTo(File(destPath))) destPath else null
                mView.onMaterialReady(readyPath, userPictureDesPath, faceKeyPointsBean)
            }, {
                mView.hideLoading()
                mView.onMaterialReady(null, userPictureDesPath, faceKeyPointsBean)
            })
    }
}
