/*
 * Generation runs as a chain in a fixed order: the member check, then the photo upload, then the
 * generate request with the uploaded address, each step starting only after the one before
 * succeeds. Every failure along that chain goes through fail, so the popup is closed before the
 * message shows.
 */
package cybeRen

import base.BasePresenter
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.util.ImageUploader
import com.elvivan.module.musclebuilding.bean.MuscleBuildingStrengthBean
import com.rxjava.rxlife.lifeOnMain
import contract.MuscleBuildingContract
import errors.ErrorUtils
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * The muscle-building screen's presenter: the strength levels of a gender, and for members a
 * picture generated from the uploaded photo with the chosen level (others are sent to the VIP centre).
 */
class ProvidedInstance @Inject constructor() : BasePresenter<MuscleBuildingContract.View>(),
    MuscleBuildingContract.Presenter {

    override fun getMuscleBuildingStrength(gender: Int) {
        RxHttp.get("/index/musclebuilding/strengthList")
            .add("gender", gender)
            .toObservableResponseList(MuscleBuildingStrengthBean::class.java)
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe({ mView.onGenderListLoaded(gender, it) }, { mView.showToast(ErrorUtils.getErrorMessage(it)) })
    }

    override fun generateImage(picturePath: String, templateFaceId: String?, projectId: String?, modelId: String?) {
        RxHttp.postForm("/index/member/checkMember")
            .add("type", "")
            .toObservableResponse<CheckMemberBean>()
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe({
                // Only members go on to upload; a failed check request goes to fail, not to the
                // VIP centre.
                if (it.isVIP) {
                    uploadPicture(picturePath, templateFaceId, projectId, modelId)
                } else {
                    mView.openVipCenter()
                }
            }, { fail(ErrorUtils.getErrorMessage(it)) })
    }

    private fun uploadPicture(picturePath: String, templateFaceId: String?, projectId: String?, modelId: String?) {
        ImageUploader.getInstance().upload(picturePath, object : ImageUploader.UploadCallback {
            override fun onStart() {}
            override fun onProgress(uploadedBytes: Long, totalBytes: Long) {}
            override fun onSuccess(url: String) {
                // The uploader's callbacks are moved to the UI thread, and the result is dropped
                // once the view has detached, since submit and fail both reach mView.
                ThreadUtils.runOnUiThread { if (isViewAttached) submit(url, templateFaceId, projectId, modelId) }
            }

            override fun onFailed(message: String) {
                ThreadUtils.runOnUiThread { if (isViewAttached) fail("生成失败，请稍后再试") }
            }
        })
    }

    /**
     * The server answers with the generated picture's address as a plain string, which goes
     * straight to the view.
     */
    private fun submit(imageUrl: String, templateFaceId: String?, projectId: String?, modelId: String?) {
        RxHttp.postForm("/index/musclebuilding/generateImage")
            .add("image", imageUrl)
            .add("template_face_id", templateFaceId)
            .add("project_id", projectId)
            .add("model_id", modelId)
            .toObservableResponse<String>()
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe({ mView.onPictureUploaded(it) }, { fail(ErrorUtils.getErrorMessage(it)) })
    }

    /**
     * Shared by every step of generation; the strength-list request only shows a toast and leaves
     * the popup as it is.
     */
    private fun fail(message: String) {
        mView.dismissPopup()
        mView.showToast(message)
    }
}
