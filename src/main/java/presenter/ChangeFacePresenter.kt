package presenter

import app.api.ApiPaths
import app.contract2.ChangeFaceContract
import app.contract2.TaskFileContract
import base.BasePresenter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.util.DataDecoder
import com.elvivan.module.common.util.ImageUploader
import com.elvivan.module.function.bean.ChangeFaceSuccessBean
import com.elvivan.module.function.bean.ChangeFaceTaskBean
import com.elvivan.module.function.bean.EncodeDataBean
import com.elvivan.module.function.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.rxjava.rxlife.lifeOnMain
import errors.ErrorUtils
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import javax.inject.Inject
import mvp.GoodsUseAgreement
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * The face swap, for two screens: the waiting screen (a ChangeFaceView) asks for a task's result
 * (/index/face/queryFaceTask): a task still running answers no video, a done one its video; a failed
 * task (status -2) or a failed request goes to showProgress. The preview (a TaskFileView) pages
 * templates, collects them, checks membership, checks a picked face (upload, then the picture check,
 * whose answer is a liveness token when the face must be verified live) and starts swap tasks.
 */
class ChangeFacePresenter<V : GoodsUseAgreement> @Inject constructor() : BasePresenter<V>() {

    private val taskView: TaskFileContract.TaskFileView get() = mView as TaskFileContract.TaskFileView

    /** The face check in flight for the page on screen; a page switch drops it. */
    private var faceCheck: Disposable? = null

    /** Counts page switches, so an upload finishing after one starts no face check. */
    private var faceCheckRound = 0

    fun queryTaskResult(taskId: String?) {
        val view = mView as ChangeFaceContract.ChangeFaceView
        RxHttp.postForm(ApiPaths.queryFaceTaskUrl)
            .add("task_id", taskId)
            .toObservableResponse<ChangeFaceSuccessBean>(ChangeFaceSuccessBean::class.java)
            .lifeOnMain(view.lifecycleProvider)
            .subscribe({
                if (it.status == -2) view.showProgress(it.status) else view.showSuccess(it)
            }, { view.showProgress(-1) })
    }

    /** Collects the template at [position], or removes it from the collection; the page is told to redraw it. */
    fun handleItemClick(position: Int, bean: ReloadingBean) {
        val view = taskView
        view.showLoading("请稍后", false)
        RxHttp.postForm(if (bean.collection == 0) ApiPaths.memberAddCollectionUrl else ApiPaths.memberDelCollectionUrl)
            .add("video_id", bean.customBusinessId)
            .add("type", bean.ctype)
            .toObservableResponse<String>()
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                bean.collection = if (bean.collection == 0) 1 else 0
                view.showStep(position)
            }, { view.hideLoading(); view.showToast(ErrorUtils.getMessage(it)) })
    }

    /** Leaving a page drops its face check, so its answer never lands on the next page. */
    fun stopPlay() {
        faceCheckRound++
        faceCheck?.dispose()
        faceCheck = null
    }

    /** More templates of a category tab around template [id]: state 2 earlier, 3 later. */
    fun tabReportFirst(type: Int, tabId: Long, state: Int, id: Long) =
        loadPage(ApiPaths.faceVideoPreviewUrl, mapOf("type" to type, "category_id" to tabId, "state" to state, "id" to id))

    /** More templates of a special around template [id]. */
    fun effectReport(specialId: Long, id: Long, state: Int, weigh: Int) =
        loadPage(ApiPaths.specialPreviewPageUrl, mapOf("collection_id" to specialId, "id" to id, "state" to state, "weigh" to weigh))

    /** More templates of the user's collection. */
    fun specialReport(collectionId: Long, lastCollectionId: Int, state: Int) =
        loadPage(ApiPaths.previewPageVdTpUrl, mapOf("collection_id" to collectionId, "last_id" to lastCollectionId, "state" to state))

    /** More effect templates after the one last reviewed. */
    fun tabReport(id: Long, state: Int, weigh: Int, reviewId: Long, reviewWeigh: Int) =
        loadPage(ApiPaths.previewPageVideoTpUrl, mapOf("id" to id, "state" to state, "weigh" to weigh,
            "review_id" to reviewId, "review_weigh" to reviewWeigh))

    /** A page of templates, encoded as the list endpoints answer; a failure ends paging that way. */
    private fun loadPage(path: String, params: Map<String, Any>) {
        val view = taskView
        val form = RxHttp.postForm(path)
        params.forEach { (key, value) -> form.add(key, value) }
        form.add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({ page ->
                val type = object : com.google.gson.reflect.TypeToken<List<ReloadingBean>>() {}.type
                val list: List<ReloadingBean> = GsonUtils.fromJson(DataDecoder.decode(page.data), type)
                view.showList(list.map { ReloadingMultitypeBean(if (it.video.isNullOrEmpty()) -5 else -4, it) },
                    page.hasprepage, page.hasnextpage)
            }, { view.showList(null, false, false) })
    }

    /** Asks the member state before a swap starts; the page decides the way on from it. */
    fun startAIPaint() {
        val view = taskView
        view.showLoading("校验会员状态", false)
        RxHttp.postForm(ApiPaths.checkMemberUrl)
            .add("type", "faceAI")
            .toObservableResponse<CheckMemberBean>()
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({ view.hideLoading(); view.showMemberState(it) },
                { view.hideLoading(); view.showToast(ErrorUtils.getMessage(it)) })
    }

    /** Uploads [file], then checks the picture; its answer (empty, or a liveness token) goes to saveFace. */
    fun checkFace(file: File) {
        val view = taskView
        val round = faceCheckRound
        upload(file, "验证上传照片的合规性") { url ->
            if (round != faceCheckRound) return@upload
            faceCheck = RxHttp.postForm(app.api.paths.ApiPaths.faceImageDetection)
                .add("image", url)
                .add("type", 1)
                .toObservableResponse<String>()
                .lifeOnMain(view.getLifecycleOwner())
                .subscribe({ view.showSavedFile(it, file) },
                    { view.hideLoading(); view.showToast(ErrorUtils.getMessage(it)) })
        }
    }

    /** After live detection: the server verifies the liveness result, then the face is the page's. */
    fun showSavedFile(token: String, data: String, file: File) {
        val view = taskView
        view.showLoading("正在验证是否本人", false)
        RxHttp.postForm(ApiPaths.kuangshiVerifyUrl)
            .add("token", token)
            .add("image", data)
            .toObservableResponse<String>()
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({ view.showFile(file) },
                { view.hideLoading(); view.showToast(ErrorUtils.getMessage(it)) })
    }

    /** Starts swapping [file]'s face into video template [customBusinessId]; the task goes to showTask. */
    fun saveFace(file: File?, customBusinessId: Long) {
        val view = taskView
        if (file == null || !file.isFile) {
            view.showToast("素材有误，请确认后重新上传")
            return
        }
        upload(file, "制作中") { url ->
            RxHttp.postForm(ApiPaths.saveFaceCoverVideoUrl)
                .add("custom_business_id", customBusinessId)
                .add("face", url)
                .toObservableResponse<ChangeFaceTaskBean>()
                .lifeOnMain(view.getLifecycleOwner())
                .subscribe({ view.hideLoading(); view.showTask(it) },
                    { view.hideLoading(); view.showMakeFailed() })
        }
    }

    /** Starts a picture swap of [faces] into the template's faces [faceIds], one each in order; the task id goes to showTitle. */
    fun makePicture(faces: List<String>, faceIds: List<String>, projectId: String?, modelId: String?) {
        val view = taskView
        uploadAll(faces, emptyList()) { urls ->
            RxHttp.postForm(ApiPaths.submitSpecialFaceTaskUrl)
                .add("project_id", projectId)
                .add("model_id", modelId)
                .add("face", urls.joinToString(","))
                .add("face_id", faceIds.joinToString(","))
                .toObservableResponse<ChangeFaceTaskBean>()
                .lifeOnMain(view.getLifecycleOwner())
                .subscribe({ view.hideLoading(); view.showTitle(it.task_id) },
                    { view.hideLoading(); view.showMakeFailed() })
        }
    }

    /** An effect of kind [type] on template [id] made from the face; the picture goes to showMessage. */
    fun updateFaceByType(id: Long, type: Int, file: File) =
        makeEffect(ApiPaths.peopleStyleUrl, mapOf("id" to id, "type" to type), file)

    /** An effect on template [id] made from the face; the picture goes to showMessage. */
    fun updateFace(id: Long, file: File) = makeEffect(ApiPaths.peopleCartoonUrl, mapOf("id" to id), file)

    private fun makeEffect(path: String, params: Map<String, Any>, file: File) {
        val view = taskView
        upload(file, "制作中") { url ->
            val form = RxHttp.postForm(path).add("image", url)
            params.forEach { (key, value) -> form.add(key, value) }
            form.toObservableResponse<String>()
                .lifeOnMain(view.getLifecycleOwner())
                .subscribe({ view.showMessage(it) }, { view.hideLoading(); view.showMakeFailed() })
        }
    }

    /** Uploads [faces] one after another after those already [uploaded], then goes on with all their addresses in order. */
    private fun uploadAll(faces: List<String>, uploaded: List<String>, then: (List<String>) -> Unit) {
        if (uploaded.size == faces.size) then(uploaded)
        else upload(File(faces[uploaded.size]), "制作中") { uploadAll(faces, uploaded + it, then) }
    }

    /** Uploads a picture under a loading text, then goes on with its address on the main thread. */
    private fun upload(file: File, loadingText: String, then: (String) -> Unit) {
        val view = taskView
        ImageUploader.getInstance().upload(file.absolutePath, object : ImageUploader.UploadCallback {
            override fun onStart() = ThreadUtils.runOnUiThread { view.showLoading(loadingText, false) }
            override fun onProgress(uploadedBytes: Long, totalBytes: Long) {}
            override fun onSuccess(url: String) = ThreadUtils.runOnUiThread { if (mView != null) then(url) }
            override fun onFailed(message: String) = ThreadUtils.runOnUiThread {
                view.hideLoading()
                view.showToast("图片上传失败，请稍后再试")
            }
        })
    }
}
