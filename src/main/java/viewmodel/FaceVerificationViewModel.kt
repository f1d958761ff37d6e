package viewmodel

import base.BasePresenter
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.module.common.util.ImageUploader
import contract.FaceVerificationContract.FaceVerificationListener
import javax.inject.Inject

/** Uploads the selfie of the check; the page hears when it starts and the address or the failure. */
class FaceVerificationViewModel @Inject constructor() : BasePresenter<FaceVerificationListener>() {

    fun uploadFaceImage(imagePath: String) {
        ImageUploader.getInstance().upload(imagePath, object : ImageUploader.UploadCallback {
            override fun onStart() {
                view?.onVerifyStart()
            }

            override fun onProgress(uploadedBytes: Long, totalBytes: Long) {}

            override fun onSuccess(url: String) {
                ThreadUtils.runOnUiThread { view?.onVerifySuccess(url) }
            }

            override fun onFailed(message: String) {
                ThreadUtils.runOnUiThread { view?.onVerifyFailed() }
            }
        })
    }
}
