/*
 * Lets the user pick or capture a face photo, keeps it in a horizontal face list, and starts a
 * face-swap video job for the ReloadingBean passed in. Photos from the camera or gallery are
 * compressed first. When picture security or live detection is on in AppConfigStore, the photo
 * goes to presenter.submitFaceFile. Otherwise it goes straight into UserFaceAdapter. The
 * ChangeFaceView callbacks below either add the returned file or, when a base image is given, run
 * MegLive pre-detection and then detection before presenter.verifyFace. Pressing start sends the
 * checked face to presenter.makeVideo, and onChangeFaceTaskCreated opens the making screen, while
 * the isProcessing and isRemoving flags hold the start button back.
 */
package com.elvivan.module.function.mine.activity

import com.therouter.router.Autowired
import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import presenter.ChangeFacePresenter
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.flyjingfish.android_aop_core.annotations.Permission
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.popup.MessageConfirmPopup
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.FilePathUtil
import com.elvivan.module.common.util.ImageCompressor
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.ChangeFaceTaskBean
import com.elvivan.module.function.bean.ReloadingBean
import com.elvivan.module.function.bean.UserFaceBean
import com.elvivan.module.function.databinding.ActivityRemakeCallShowBinding
import com.elvivan.module.function.reloading.common.adapter.UserFaceAdapter
import com.elvivan.module.function.widget.dialog.ChangeFaceWarningXPopup
import com.elvivan.module.function.widget.dialog.ChoiceFaceXPopup
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.megvii.meglive_sdk.listener.PreCallback
import com.megvii.meglive_sdk.manager.MegLiveManager
import app.contract2.TaskFileContract
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.widget.dialog.MakeFailedXPopup
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.ext.routeTo
import me.charity.core.frame.decoration.SpacesItemDecoration
import toast.ToastUtils
import com.lxj.xpopup.XPopup
import java.io.File

/**
 * 重制来电秀页面
 *
 * 该Activity负责用户重制来电秀的功能，包括选择图片、上传人脸、触发换脸制作视频等操作。
 */
@AndroidEntryPoint
class RemakeCallShowActivity :
    Hilt_RemakeCallShowActivity<ActivityRemakeCallShowBinding, TaskFileContract.TaskFileView, ChangeFacePresenter<TaskFileContract.TaskFileView>>(), TaskFileContract.TaskFileView {

    companion object {
        const val SOURCE_GALLERY = 1
        const val SOURCE_CAMERA = 2
    }

    /**
     * The template being remade. initView and onClick dereference it with !!, so it must be set
     * before onCreate runs. It is forwarded as changeFaceBean to the making screen.
     */
    @JvmField
    @Autowired
    var reloadingBean: ReloadingBean? = null

    /**
     * Passed unchanged as the first argument of presenter.makeVideo; it defaults to 1.
     */
    @JvmField
    @Autowired
    var faceMakeType = 1

    /**
     * Set to true for 500 ms after a face is removed, so a start press in that window is refused
     * with a toast.
     */
    private var isRemoving = false

    private val faceAdapter by lazy { UserFaceAdapter() }
    /**
     * Checked by onClick to refuse a new start; every callback below that ends a step clears it.
     */
    private var isProcessing = false

    /**
     * Clears the busy flag first, so a null task still unblocks the start button; only a non-null
     * task opens the making screen.
     */
    override fun showTask(changeFaceTaskBean: ChangeFaceTaskBean?) {
        isProcessing = false
        if (changeFaceTaskBean != null) {
            startVideoMaking(changeFaceTaskBean)
        }
    }

    /**
     * Opens the making screen with the template, the created task and pageStartFrom set to 2 in
     * the bundle.
     */
    private fun startVideoMaking(changeFaceTaskBean: ChangeFaceTaskBean) {
        routeTo(
            "/function/reloading/ReloadingVideoMakingActivity",
            bundleOf(
                "changeFaceBean" to reloadingBean,
                "changeFaceTaskBean" to changeFaceTaskBean,
                "pageStartFrom" to 2
            )
        )
    }

    /**
     * Appends a face file handed back through the view interface to the face list.
     */
    override fun showFile(faceFile: File) {
        faceAdapter.addUserFace(faceFile)
    }

    fun resetProcessing() {
        isProcessing = false
    }

    override fun hideLoading() {
        super.hideLoading()
        resetProcessing()
    }

    override fun isTitleBarEnabled(): Boolean {
        return !super.isTitleBarEnabled()
    }

    /**
     * With a null or empty base image, the file is added at once. Otherwise it only reaches the
     * list after the pre-detection and detection chain below.
     */
    override fun showSavedFile(baseImage: String?, faceFile: File) {
        isProcessing = false
        if (baseImage.isNullOrEmpty()) {
            faceAdapter.addUserFace(faceFile)
        } else {
            runPreDetect(baseImage, faceFile)
        }
    }

    /**
     * First stage of the MegLive check. preDetect is given the bundled faceidmodel.bin asset path
     * and, on success, chains to startDetect with the same manager and file.
     */
    private fun runPreDetect(baseImage: String, faceFile: File) {
        val megLiveManager = MegLiveManager.getInstance()
        megLiveManager.preDetect(
            this,
            baseImage,
            "zh",
            "https://api.megvii.com",
            FilePathUtil.getAssetFilePath("faceidmodel.bin", "faceidmodel.bin"),
            object : PreCallback {
                override fun onPreFinish(token: String, errorCode: Int, errorMessage: String) {
                    // 1000 为检测成功
                    if (errorCode != 1000) {
                        // On any failure code, the loading indicator is hidden and the busy flag
                        // cleared so the user can try again.
                        hideLoading()
                        resetProcessing()
                        ToastUtils.show("图片合规校验异常，请稍后再试")
                        return
                    }
                    startDetect(megLiveManager, faceFile)
                }

                override fun onPreStart() {}
            })
    }

    /**
     * Second stage: starts detection with vertical type 1. The callback is ignored once the
     * activity is finishing or destroyed, so no toast or presenter call runs on a closed screen.
     */
    private fun startDetect(megLiveManager: MegLiveManager, faceFile: File) {
        megLiveManager.setVerticalDetectionType(1)
        megLiveManager.startDetect { token, errorCode, _, data ->
            if (!isDestroyed && !isFinishing) {
                // 1000 为检测成功
                if (errorCode != 1000) {
                    hideLoading()
                    resetProcessing()
                    ToastUtils.show("图片合规校验异常，请稍后再试")
                } else {
                    // On success, the token and data are taken as non-null and handed to
                    // presenter.verifyFace together with the face file.
                    presenter.showSavedFile(token!!, data!!, faceFile)
                }
            }
        }
    }

    /** A swap that could not be started: the make-failed popup, and the start button is free again. */
    override fun showMakeFailed() {
        resetProcessing()
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(MakeFailedXPopup(this).also { it.makeFailedState = false }).show()
    }

    // The preview's answers (effects, pages, member state, collecting); this screen asks for none.
    override fun showMessage(msg: String) {}
    override fun showTitle(title: String?) {}
    override fun showList(items: List<ReloadingMultitypeBean>?, refreshed: Boolean, more: Boolean) {}
    override fun showMemberState(data: CheckMemberBean) {}
    override fun showLoading() {}
    override fun showStep(step: Int) {}

    /**
     * Satisfies ChangeFaceView by returning this activity itself.
     */
    override fun getActivity(): Activity {
        return this
    }

    /**
     * 初始化页面视图和事件监听
     */
    private fun initView() {
        setClickListeners(binding.pageFinish, binding.startMakeCallShow)
        // Position 0 always holds the add-face tile, whose faceImage is a drawable resource id.
        // Saved face files follow from position 1, and the first of them is checked. Example:
        // three saved files give four items with position 1 checked.
        val faceInfos = mutableListOf<UserFaceBean>()
        val faceInfo = UserFaceBean()
        faceInfo.faceImage = R.mipmap.ic_add_user_face
        faceInfos.add(faceInfo)
        val faceFiles = FilePathUtil.getFaceFiles()
        if (faceFiles.isNotEmpty()) {
            faceFiles.forEachIndexed { index, file ->
                val faceBean = UserFaceBean()
                faceBean.faceImage = file
                faceBean.isChecked = (index == 0)
                faceInfos.add(faceBean)
            }
        }
        faceAdapter.setList(faceInfos)
        // A tap on position 0 opens the source chooser; a tap on any other position moves the
        // check mark there.
        faceAdapter.setOnItemClickListener { _, _, position ->
            if (position == 0) {
                showChoiceFaceXPopup()
            } else {
                faceAdapter.selectItem(position)
            }
        }
        // A long press on a real face asks for removal, while the add tile ignores it. True is
        // returned in both cases.
        faceAdapter.setOnItemLongClickListener { _, _, position ->
            if (position != 0) {
                showRemoveXPopup(position)
            }
            true
        }
        binding.faceRecyclerView.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = faceAdapter
            // Adds transparent 16dp spacing around the horizontal face thumbnails.
            val decoration = SpacesItemDecoration(context, 0)
            decoration.setSpaceParams(
                me.charity.core.R.color.transparent,
                com.elvivan.module.screenmatch.R.dimen.dp_16,
                com.elvivan.module.screenmatch.R.dimen.dp_16,
                com.elvivan.module.screenmatch.R.dimen.dp_16
            )
            addItemDecoration(decoration)
        }
        // Loops the template's preview video with its cover as the thumbnail. The player is paused
        // and resumed with the lifecycle and released in onDestroy.
        binding.videoView.run {
            setTXVodPlayer(TxVodPlayer(this@RemakeCallShowActivity))
            setLoop(true)
            setThumb(reloadingBean!!.cover)
            play(reloadingBean!!.video)
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> finish()
            R.id.start_make_call_show -> {
                // Checks run in this order: a face step still busy, no saved face, then a removal
                // still pending.
                if (isProcessing) {
                    ToastUtils.show("正在制作，请稍后")
                    return
                }
                // A size of 1 means only the add tile remains, so the user is sent to pick a photo
                // instead of starting.
                if (faceAdapter.data.size == 1) {
                    showChoiceFaceXPopup()
                    return
                }
                if (isRemoving) {
                    ToastUtils.show("正在移除图片，请稍后")
                    return
                }
                // The checked item is cast to File, which relies on the check mark never resting
                // on the add tile, since that tile holds a resource id.
                isProcessing = true
                presenter.saveFace(
                    faceAdapter.getItem(faceAdapter.getCheckedPosition()).faceImage as File,
                    reloadingBean!!.customBusinessId
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Screenshots and screen recording are blocked with FLAG_SECURE unless either recording
        // switch in AppConfigStore is on.
        if (!AppConfigStore.isScreenRecordingOn2 && !AppConfigStore.isKolScreenRecordingOn2) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.setTitleBar(this, binding.pageFinish)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }
        // initView runs after the status bar setup and needs reloadingBean already set.
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the video player after the base class teardown.
        binding.videoView.release()
    }

    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoView.resume()
    }

    /**
     * 显示选择人脸对话框
     */
    @SingleClick
    private fun showChoiceFaceXPopup() {
        val popup = ChoiceFaceXPopup(this)
        popup.setOnMenuClickListener { fromCamera ->
            showWarningXPopup(fromCamera)
        }
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
    }

    @SingleClick
    private fun showRemoveXPopup(position: Int) {
        val builder = XPopup.Builder(this).isDestroyOnDismiss(true)
        val popup = MessageConfirmPopup(this)
        // On agree, the face at that position is removed. isRemoving then stays true for 500 ms on
        // the main looper, and onClick refuses to start during that time.
        popup.setOnMessageClickListener { agree ->
            if (agree) {
                isRemoving = true
                faceAdapter.removeFaceData(position)
                Handler(Looper.getMainLooper()).postDelayed({
                    isRemoving = false
                }, 500)
            }
        }
        builder.asCustom(popup).show()
    }

    /**
     * 显示照片风险提示框
     */
    @SingleClick
    private fun showWarningXPopup(fromCamera: Boolean) {
        val builder = XPopup.Builder(this).isDestroyOnDismiss(true)
        val popup = ChangeFaceWarningXPopup(this)
        // Agreeing to the warning opens whichever source, camera or gallery, was chosen in the
        // previous popup.
        popup.setOnAgreeClickListener {
            if (fromCamera) startCamera()
            else startGallery()
        }
        builder.asCustom(popup).show()
    }

    /**
     * 启动相机
     */
    @Permission(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
    private fun startCamera() {
        PictureSelector.create(this@RemakeCallShowActivity)
            .openCamera(SelectMimeType.ofImage())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // An empty result, an unusable path or a failed compression each end with the same
                // failure toast, and nothing is added.
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result.isNullOrEmpty()) {
                        ToastUtils.show("添加失败")
                        return
                    }
                    var realPath = result[0].availablePath
                    // A content-scheme path is turned into a File, and its absolute path is used
                    // from then on.
                    if (PictureMimeType.isContent(realPath)) {
                        realPath = UriUtils.uri2File(Uri.parse(realPath))?.absolutePath
                    }
                    if (realPath.isNullOrEmpty() || !FileUtils.isFileExists(realPath)) {
                        ToastUtils.show("添加失败")
                        return
                    }
                    // JPEG output is requested when picture security or live detection is on;
                    // otherwise the compressor's default format is used.
                    val savePath =
                        if (AppConfigStore.isPictureSecurity2 || AppConfigStore.isLiveDetection2) {
                            ImageCompressor.compressPng(
                                this@RemakeCallShowActivity,
                                realPath,
                                Bitmap.CompressFormat.JPEG
                            )
                        } else {
                            ImageCompressor.compress(
                                this@RemakeCallShowActivity,
                                realPath
                            )
                        }
                    if (savePath.isNullOrEmpty() || !FileUtils.isFileExists(savePath)) {
                        ToastUtils.show("添加失败")
                        return
                    }
                    // With either check on, the compressed file goes to the presenter instead of
                    // straight into the list.
                    if (AppConfigStore.isPictureSecurity2 || AppConfigStore.isLiveDetection2) {
                        presenter.checkFace(File(savePath))
                    } else {
                        faceAdapter.addUserFace(File(savePath))
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * 启动相册
     */
    @Permission(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
    private fun startGallery() {
        // Follows the same compress-then-route flow as the camera path, starting from the path
        // string the gallery helper returns.
        PictureSelectorUtil.startGallery(this@RemakeCallShowActivity, object : PictureSelectorUtil.PictureSelectorCallback {
            override fun onResult(path: String) {
                val savePath =
                    if (AppConfigStore.isPictureSecurity2 || AppConfigStore.isLiveDetection2) {
                        ImageCompressor.compressPng(
                            this@RemakeCallShowActivity,
                            path,
                            Bitmap.CompressFormat.JPEG
                        )
                    } else {
                        ImageCompressor.compress(
                            this@RemakeCallShowActivity,
                            path
                        )
                    }
                if (savePath.isNullOrEmpty() || !FileUtils.isFileExists(savePath)) {
                    ToastUtils.show("添加失败")
                    return
                }
                if (AppConfigStore.isPictureSecurity2 || AppConfigStore.isLiveDetection2) {
                    presenter.checkFace(File(savePath))
                } else {
                    faceAdapter.addUserFace(File(savePath))
                }
            }
        })
    }

}
