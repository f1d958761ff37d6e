package presenter

import app.contract2.EffectPictureContract
import base.BasePresenter
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.util.ImageUploader
import com.elvivan.module.function.bean.EffectPictureTaskResultBean
import com.elvivan.module.function.bean.PhotoStyleResultBean
import com.rxjava.rxlife.lifeOnMain
import contract.EffectPictureContract.EffectPictureVideoView
import errors.ErrorUtils
import javax.inject.Inject
import mvp.BaseView
import rxhttp.wrapper.param.RxHttp

/**
 * Picture effect tasks, for two screens: the face-swap picture waiting screen (its result,
 * /index/face/get_image_reulst) and the photo effect screen (member check, photo check, the four
 * effects and their task state). The view is the screen attached; each screen calls only its own
 * methods.
 */
class EffectPicturePresenter @Inject constructor() : BasePresenter<BaseView>() {

    private val pictureView get() = mView as EffectPictureContract.EffectPictureView

    private val effectView get() = mView as EffectPictureVideoView

    fun queryTaskResult(taskId: String) {
        RxHttp.postForm("/index/face/get_image_reulst")
            .add("task_id", taskId)
            .toObservableResponse<EffectPictureTaskResultBean>(EffectPictureTaskResultBean::class.java)
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe({ pictureView.showResult(it) }, { pictureView.showResult(null) })
    }

    /** The member check for an effect (actionKey: clear, photo_coloring, change, opposite_sex). */
    fun startEffect(actionKey: String) {
        effectView.showLoading("校验会员状态", false)
        RxHttp.postForm("/index/member/checkMember")
            .add("type", actionKey)
            .toObservableResponse<CheckMemberBean>(CheckMemberBean::class.java)
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe({
                effectView.dismissLoading()
                effectView.onMemberChecked(it)
            }, {
                effectView.dismissLoading()
                effectView.onMemberChecked(null)
            })
    }

    /**
     * The photo check (picture security or liveness on): the server answers a bizToken when the
     * face must also be checked live, else nothing and the effect is made.
     */
    fun submitPhoto(imagePath: String, pageRoute: String?) {
        effectView.showLoading("正在校验照片", false)
        RxHttp.postForm("/index/face/getImageDetectionnew")
            .add("image", EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(imagePath)))
            .add("type", 1)
            .toObservableResponse<String>(String::class.java)
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe({ bizToken ->
                if (bizToken.isNullOrEmpty()) {
                    effectView.dismissLoading()
                    effectView.onSkipVerify(imagePath)
                } else effectView.onBizTokenResult(bizToken, imagePath)
            }, {
                effectView.dismissLoading()
                effectView.showToast(ErrorUtils.getErrorMessage(it))
                effectView.onVerifyCancel()
            })
    }

    /** The liveness result sent for the server's check; passing makes the effect. */
    fun verifyFace(token: String, results: String, imagePath: String) {
        RxHttp.postForm("/index/face/getKuangshiVerify")
            .add("token", token)
            .add("image", results)
            .toObservableResponse<String>(String::class.java)
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe({
                effectView.dismissLoading()
                effectView.onSkipVerify(imagePath)
            }, {
                effectView.dismissLoading()
                effectView.showToast(ErrorUtils.getErrorMessage(it))
                effectView.onVerifyCancel()
            })
    }

    /** Photo repair: answers the repaired picture's address. */
    fun makeRestoration(imagePath: String) = upload(imagePath) { image ->
        RxHttp.postForm("/index/face/new_peopleclear")
            .add("image", image)
            .toObservableResponse<String>(String::class.java)
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe({ effectView.onImageMakeSuccess(it) }, ::fail)
    }

    /** Photo colouring: answers the coloured picture. */
    fun makeColoring(imagePath: String) = upload(imagePath) { image ->
        RxHttp.postForm("/index/face/pictureColorNew")
            .add("image", image)
            .toObservableResponse<PhotoStyleResultBean>(PhotoStyleResultBean::class.java)
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe({ effectView.onPhotoStyleResult(it) }, ::fail)
    }

    /** Time camera: a task that makes the face [age] years old. */
    fun makeAgeChange(imagePath: String, age: String) = upload(imagePath) { image ->
        submitTask(RxHttp.postForm("/index/face/peopleAgeNew").add("image", image).add("age", age))
    }

    /** The other gender: a task that makes the face male (1) or female (0). */
    fun makeGenderChange(imagePath: String, gender: String) = upload(imagePath) { image ->
        submitTask(RxHttp.postForm("/index/face/peopleSexNew").add("image", image).add("sex", gender))
    }

    /** The state of an effect task; a failed request counts as a failed task. */
    fun queryTaskStatus(taskId: String?) {
        RxHttp.postForm("/index/face/get_image_reulst")
            .add("task_id", taskId)
            .toObservableResponse<EffectPictureTaskResultBean>(EffectPictureTaskResultBean::class.java)
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe({ effectView.onTaskResult(it) }, { effectView.onTaskResult(EffectPictureTaskResultBean(-1)) })
    }

    private fun submitTask(request: RxHttp) {
        request.toObservableResponse<String>(String::class.java)
            .lifeOnMain(mView.lifecycleProvider)
            .subscribe({ effectView.onTaskCreated(it) }, ::fail)
    }

    /** Shows the making popup and uploads the photo; the effect request goes with its address. */
    private fun upload(imagePath: String, then: (String) -> Unit) {
        effectView.onExitConfirm()
        ImageUploader.getInstance().upload(imagePath, object : ImageUploader.UploadCallback {
            override fun onStart() {}
            override fun onProgress(uploadedBytes: Long, totalBytes: Long) {}
            override fun onSuccess(url: String) {
                ThreadUtils.runOnUiThread { if (isViewAttached) then(url) }
            }

            override fun onFailed(message: String) {
                ThreadUtils.runOnUiThread { if (isViewAttached) effectView.onMakeFailed() }
            }
        })
    }

    private fun fail(error: Throwable) {
        effectView.showToast(ErrorUtils.getErrorMessage(error))
        effectView.onMakeFailedWithRetry()
    }
}
