/*
 * Presents a previewable call-show video list and runs the face-swap flow behind it, on behalf of
 * a DownloadView. Every server call uses the same chain: parameters are added, the response is
 * bound to the view's lifecycle owner, and two lambdas handle the success and error results.
 * Encoded list pages are decoded, wrapped into multitype rows, and given ad placeholders in
 * showReloadingList. The face flow is ordered: saveFile uploads the image, stores videoUrl and
 * videoId, and calls submitFaceTask. Failures then go through handleFaceResult, which uses
 * failCount, maxFailures and retryLevel to choose between resubmitting and showing a popup.
 */
package app.provider

import base.BasePresenter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.DataDecoder
import com.elvivan.module.common.util.FilePathUtil
import com.elvivan.module.common.util.ImageUploader
import com.elvivan.module.common.util.StringCodec
import com.elvivan.module.function.bean.ChangeFaceTaskBean
import com.elvivan.module.function.bean.EncodeDataBean
import com.elvivan.module.function.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingExtraServiceBuyStateBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.widget.dialog.ChangeFaceErrorXPopup
import com.elvivan.module.function.widget.dialog.ChangeFaceFailedXPopup
import com.elvivan.module.function.widget.dialog.ChangeFaceQPSErrorXPopup
import com.rxjava.rxlife.lifeOnMain
import app.reload.DownloadContract
import errors.ErrorUtils
import rxhttp.wrapper.param.toObservableResponse
import com.lxj.xpopup.XPopup
import rxhttp.wrapper.param.RxHttp
import java.io.File

class CallShowPreviewPresenter @javax.inject.Inject constructor() : BasePresenter<DownloadContract.DownloadView>(), DownloadContract.DownloadPresenter {
    /**
     * Resubmit limit read from AppConfigStore in init. Once failCount goes above it,
     * handleFaceResult stops resubmitting and shows the QPS popup.
     */
    private var maxFailures = 0
    /**
     * Sent as failures_total to the QPS popup endpoint. It starts at 1, pause() resets it to 0,
     * and handleFaceResult raises it by one per exhausted retry round while it is below 5, so it
     * never goes above 5.
     */
    private var retryLevel = 1
    private var videoUrl = ""
    /**
     * videoUrl and videoId are set together only in saveFile's upload success, so submitFaceTask
     * must not run before an upload has succeeded.
     */
    private var videoId: Long = 0
    /**
     * Counts code -1 results for the current upload. It is reset to 0 on each successful upload.
     */
    private var failCount = 0

    override fun start() {
        getView().showLoading("校验会员状态", false)
        RxHttp.postForm("/index/member/checkMember")
            .add("type", "faceAI")
            .toObservableResponse<CheckMemberBean>()
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({ member ->
                getView().showMember(member)
            }, { error ->
                getView().dismissLoading()
                getView().showToast(ErrorUtils.getMessage(error))
            })
    }

    init {
        // Initializers and init blocks run in source order, so this overwrites the 0 assigned at
        // the declaration above.
        maxFailures = AppConfigStore.faceRetryCount
    }

    override fun onUrlResolved(id: Long, baseUrl: String?) {
        // A null or empty URL is reported as a failed download without any request being made.
        if (baseUrl.isNullOrEmpty()) {
            getView().onDownloadFailed()
            return
        }
        getView().startDownload()
        val fileTask = RxHttp.get(baseUrl)
        val tempFile = FilePathUtil.getVideoPath(id)
        // The target path for this id is checked and cleared through FileUtils before the
        // download writes to it.
        if (FileUtils.isFileExists(tempFile)) {
            FileUtils.delete(tempFile)
        }
        val download = fileTask.toDownloadObservable(tempFile)
            .onMainProgress { progress -> getView().onDownloadProgress(progress.getProgress()) }
        download.lifeOnMain(getView().getLifecycleOwner()).subscribe({
            getView().onDownloadSuccess()
        }, { failure ->
            getView().onDownloadFailed()
        })
    }

    override fun bindItem(position: Int, reloadingBean: ReloadingBean) {
        getView().showWaitDialog("请稍后")
        // A collection value of 0 means the item is not collected; any other value is treated as
        // collected and takes the delete path.
        if (reloadingBean.collection == 0) {
            RxHttp.postForm("/index/callshow/addCollection")
                .add("video_id", reloadingBean.customBusinessId)
                .add("type", reloadingBean.ctype)
                .toObservableResponse<String>()
                .lifeOnMain(getView().getLifecycleOwner())
                .subscribe({
                    getView().dismissLoading()
                    // The flag changes only after the server confirms. On failure the bean keeps
                    // its old state and only a toast is shown.
                    reloadingBean.collection = 1
                    // The position lets the view refresh just this row.
                    getView().onCollectionChanged(position)
                }, { error ->
                    getView().dismissLoading()
                    getView().showToast(
                        ErrorUtils.getMessage(
                            error
                        )
                    )
                })
        } else {
            RxHttp.postForm("/index/callshow/delCollection")
                .add("video_id", reloadingBean.customBusinessId)
                .add("type", reloadingBean.ctype)
                .toObservableResponse<String>()
                .lifeOnMain(getView().getLifecycleOwner())
                .subscribe({
                    getView().dismissLoading()
                    reloadingBean.collection = 0
                    getView().onCollectionChanged(position)
                }, { error ->
                    getView().dismissLoading()
                    getView().showToast(
                        ErrorUtils.getMessage(
                            error
                        )
                    )
                })
        }
    }

    override fun onChunkDone(collectionId: Long, id: Long, state: Int) {
        RxHttp.postForm("/index/callshow/previewPageVideoCt")
            .add("collection_id", collectionId)
            .add("id", id)
            .add("state", state)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({ data ->
                val type = object : com.google.gson.reflect.TypeToken<List<ReloadingBean>>() {}.type
                // The page payload is decoded with DataDecoder first, and only then parsed as
                // JSON.
                val list: List<ReloadingBean> = GsonUtils.fromJson(DataDecoder.decode(data.data), type)
                showReloadingList(list, data.hasprepage, data.hasnextpage)
            }, {
                // On any failure the view gets a null list with both paging flags false, which
                // reads as no previous and no next page.
                getView().showItems(null, false, false)
            })
    }

    override fun onFileReady(bizToken: String, imageData: String, faceFile: File) {
        getView().showLoading("正在验证是否本人", false)
        RxHttp.postForm("/index/face/getKuangshiVerify")
            .add("token", bizToken)
            .add("image", imageData)
            .toObservableResponse<String>()
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({
                getView().dismissLoading()
                // The view receives the local face file, not the server response, once
                // verification passes.
                getView().onVerifySuccess(faceFile)
            }, { error ->
                getView().dismissLoading()
                getView().showToast(
                    ErrorUtils.getMessage(
                        error
                    )
                )
            })
    }

    fun fetchQpsPopup() {
        // retryLevel is sent as failures_total. After pause() this value is 0.
        RxHttp.postForm("/index/Index/qpsPopup")
            .add("failures_total", retryLevel)
            .toObservableResponse<String>()
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({ qps ->
                getView().dismissLoading()
                // A null task result tells the view that no face task was produced before the
                // popup appears.
                getView().onFaceTaskResult(null)
                XPopup.Builder(getView().getActivity())
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(
                        ChangeFaceQPSErrorXPopup(getView().getActivity()).apply {
                            setQPSErrorImage(qps)
                            // The popup auto-dismisses except when retryLevel is exactly 1, which
                            // is the value it starts with.
                            setAutoDismiss(retryLevel != 1)
                        } // 你想要嵌入的自定义View
                    )
                    .show() // 最后一步，调用此方法显示弹窗
            }, { error ->
                getView().dismissLoading()
                getView().onFaceTaskResult(null)
                XPopup.Builder(getView().getActivity())
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(
                        ChangeFaceErrorXPopup(getView().getActivity()).apply {
                            setErrorMessage(
                                ErrorUtils.getMessage(error)
                            )
                        } // 你想要嵌入的自定义View
                    )
                    .show() // 最后一步，调用此方法显示弹窗
            })
    }

    /**
     * The server response string and the original file are passed back together, so the view can
     * continue with the same file.
     */
    fun detectImage(imageBase64: String, file: File?) {
        RxHttp.postForm("/index/face/getImageDetectionnew")
            .add("image", imageBase64)
            .add("type", 1)
            .toObservableResponse<String>()
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({ response ->
                getView().dismissLoading()
                getView().onImageDetected(response, file)
            }, { error ->
                getView().dismissLoading()
                getView().showToast(
                    ErrorUtils.getMessage(
                        error
                    )
                )
            })
    }

    override fun onSizeKnown(id: Long) {
        getView().showLoading("请稍后", false)
        // business_type is fixed at 5 for this purchase check.
        RxHttp.postForm("/index/callshow/checkPurchased")
            .add("video_id", id)
            .add("business_type", 5)
            .toObservableResponse<ReloadingExtraServiceBuyStateBean>()
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({ data ->
                getView().onBuyState(data)
            }, { error ->
                getView().dismissLoading()
                // Only the error path dismisses the loading dialog here.
                getView().showToast(ErrorUtils.getMessage(error))
            })
    }

    override fun saveFile(file: File?, id: Long) {
        // An invalid file stops the flow with a toast before any upload starts.
        if (!FileUtils.isFileExists(file)) {
            getView().showToast("素材有误，请确认后重新上传")
            return
        }
        val engine = ImageUploader.getInstance()
        engine.upload(file!!.absolutePath, object : ImageUploader.UploadCallback {
            override fun onSuccess(url: String) {
                // Callback work is wrapped in ThreadUtils.runOnUiThread before it touches the view or the
                // presenter's fields.
                ThreadUtils.runOnUiThread {
                    failCount = 0
                    videoUrl = url
                    videoId = id
                    // A new upload starts a fresh retry count, so earlier failures do not shorten
                    // this task's retries.
                    submitFaceTask()
                }
            }

            override fun onProgress(progress: Long, total: Long) {

            }

            override fun onFailed(message: String) {
                ThreadUtils.runOnUiThread {
                    LogUtils.e(message)
                    getView().dismissLoading()
                    // Code -3 falls into handleFaceResult's else branch, which shows this message
                    // in the error popup.
                    handleFaceResult(-3, "图片上传失败，请稍后再试")
                }
            }

            override fun onStart() {
                ThreadUtils.runOnUiThread {
                    getView().showLoading("制作中", false)
                }
            }
        })
    }

    override fun reportProgress(collectionId: Long, type: Int, state: Int) {
        // This uses the same endpoint as onChunkDone but sends type instead of id.
        RxHttp.postForm("/index/callshow/previewPageVideoCt")
            .add("collection_id", collectionId)
            .add("type", type)
            .add("state", state)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({ payload ->
                val wrapper = object : com.google.gson.reflect.TypeToken<List<ReloadingBean>>() {}.type
                val videoList: List<ReloadingBean> = GsonUtils.fromJson(DataDecoder.decode(payload.data), wrapper)
                showReloadingList(videoList, payload.hasprepage, payload.hasnextpage)
            }, {
                getView().showItems(null, false, false)
            })
    }

    override fun pause() {
        // Setting this to 0 changes the next failures_total value and keeps setAutoDismiss enabled
        // on the next QPS popup.
        retryLevel = 0
    }

    private fun showReloadingList(list: List<ReloadingBean>, hasmore: Boolean, hasnextPage: Boolean) {
        //转成多类型数据
        val dataList: MutableList<ReloadingMultitypeBean> = ArrayList()
        for (f in list) {
            dataList.add(ReloadingMultitypeBean(if (f.video.isNullOrEmpty()) -5 else -4, f))
        }
        // Ads are inserted only when immersive ads are enabled and the page is not empty.
        if (AppConfigStore.isImmersiveADShow && dataList.isNotEmpty()) {
            // The first ad goes in only if its position is below size - 1. For example, a first
            // position of 5 needs at least 7 items.
            if (AppConfigStore.listFirstADShowPosition < dataList.size - 1) {
                //首次展示
                dataList.add(
                    AppConfigStore.listFirstADShowPosition,
                    ReloadingMultitypeBean(-2)
                )
                //间隔展示
                var count = AppConfigStore.listFirstADShowPosition + AppConfigStore.listADShowPosition
                // The range is evaluated once, when the loop starts, so later inserts do not
                // extend it. Example: first position 2, interval 3, 6 items. The first ad goes to
                // index 2 (size 7) and count becomes 5. The loop then covers 2 to 6, puts an ad at
                // index 5, and count becomes 8, which the loop never reaches.
                for (current in AppConfigStore.listFirstADShowPosition until dataList.size) {
                    if (current == count) {
                        dataList.add(current, ReloadingMultitypeBean(-2))
                        // The next ad goes an interval after the ad just placed, so each pair of
                        // ads has interval minus one items between them.
                        count = AppConfigStore.listADShowPosition + current
                    }
                }
            }
        }
        getView().showItems(dataList, hasmore, hasnextPage)
    }

    override fun deleteFile(file: File?) {
        if (!FileUtils.isFileExists(file)) {
            getView().showToast("素材有误，请确认后重新上传")
            return
        }
        val mgr = ImageUploader.getInstance()
        mgr.upload(file!!.absolutePath, object : ImageUploader.UploadCallback {
            override fun onSuccess(url: String) {
                // The uploaded URL, not base64 data, is sent as the image for detection. This call
                // is not wrapped like the other callbacks.
                detectImage(url, file)
            }

            override fun onProgress(progress: Long, total: Long) {

            }

            override fun onFailed(message: String) {
                ThreadUtils.runOnUiThread {
                    getView().dismissLoading()
                    handleFaceResult(-3, "图片上传失败，请稍后再试")
                }
            }

            override fun onStart() {
                ThreadUtils.runOnUiThread {
                    // The progress callback is empty, so the dialog text set here stays until
                    // detectImage or the failure path dismisses it.
                    getView().showLoading("验证上传照片的合规性", false)
                }
            }
        })
    }

    fun submitFaceTask() {
        RxHttp.postForm("/index/callshow/submitFaceTaskCallshow")
            .add("url", StringCodec.encrypt(videoUrl))
            .add("video_id", videoId)
            .toObservableResponse<String>()
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({ response ->
                getView().dismissLoading()
                // The task response is decoded with DataDecoder before it is parsed into
                // ChangeFaceTaskBean.
                val jsonModel = GsonUtils.fromJson(
                    DataDecoder.decode(response),
                    ChangeFaceTaskBean::class.java
                )
                getView().onFaceTaskResult(jsonModel)
            }, { error ->
                handleFaceResult(ErrorUtils.getCode(error), ErrorUtils.getMessage(error))
            })
    }

    fun handleFaceResult(code: Int, message: String?) {
        // Codes: -1 means retry or escalate, -2 shows the failed popup, and any other code
        // (including the -3 from upload failures) shows the error popup with the message.
        when (code) {
            -1 -> {
                // Example with maxFailures 2: the first and second -1 results resubmit. The third
                // makes failCount 3, which is above 2, so retryLevel goes from 1 to 2 and the QPS
                // popup is fetched.
                failCount++
                if (failCount > maxFailures) {
                    // The cap keeps the failures_total value sent to the server at 5 or below.
                    if (retryLevel < 5) {
                        retryLevel += 1
                    }
                    fetchQpsPopup()
                } else {
                    // Resubmitting reuses the stored videoUrl and videoId, so no new upload
                    // happens.
                    submitFaceTask()
                }
            }
            -2 -> {
                // Every non-retry branch dismisses loading and clears the task result before its
                // popup is shown.
                getView().dismissLoading()
                getView().onFaceTaskResult(null)
                XPopup.Builder(getView().getActivity())
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(
                        ChangeFaceFailedXPopup(getView().getActivity()) // 你想要嵌入的自定义View
                    )
                    .show() // 最后一步，调用此方法显示弹窗
            }
            else -> {
                getView().dismissLoading()
                getView().onFaceTaskResult(null)
                XPopup.Builder(getView().getActivity())
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(
                        ChangeFaceErrorXPopup(getView().getActivity()).apply {
                            setErrorMessage(message.orEmpty())
                        } // 你想要嵌入的自定义View
                    )
                    .show() // 最后一步，调用此方法显示弹窗
            }
        }
    }

    override fun onRangeUpdate(type: Int, cid: Long, state: Int, id: Long) {
        // This is a different endpoint from previewPageVideoCt: it sends type, cid, state and id
        // with the same page limit of 30, and its result goes through the same decoding and ad
        // insertion.
        RxHttp.postForm("/index/callshow/previewPage")
            .add("type", type)
            .add("cid", cid)
            .add("state", state)
            .add("id", id)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({ payload ->
                val wrapperType = object : com.google.gson.reflect.TypeToken<List<ReloadingBean>>() {}.type
                val videoList: List<ReloadingBean> = GsonUtils.fromJson(DataDecoder.decode(payload.data), wrapperType)
                showReloadingList(videoList, payload.hasprepage, payload.hasnextpage)
            }, {
                getView().showItems(null, false, false)
            })
    }
}
