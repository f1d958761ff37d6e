/*
 * Shows a looping preview of the wallpaper video from reloadingBean above a horizontal strip of
 * the user's saved face photos, and lets the user pick, add or long-press-remove a face before
 * starting a remake. New faces come from the camera or gallery, opened as a warning popup appears.
 * Each image is compressed, then either added to the strip directly or, when picture security or
 * live detection is enabled in AppConfigStore, sent to the presenter first. The presenter answers
 * through the ChangeFaceContract.View methods: onFaceReady may start a two-stage MegLiveManager
 * pre-detect and live-detect chain ending in startMakeWithDetect, and onTaskSubmitted opens the
 * video-making page. The isMaking and isRemoving flags make the start button refuse to act while
 * work is pending.
 */
package com.elvivan.module.function.mine.activity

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
import androidx.recyclerview.widget.OrientationHelper
import com.blankj.utilcode.util.LogUtils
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
import com.elvivan.module.function.databinding.ActivityRemakeWallPagerBinding
import com.elvivan.module.function.reloading.common.adapter.UserFaceAdapter
import com.elvivan.module.function.widget.dialog.ChangeFaceWarningXPopup
import com.elvivan.module.function.widget.dialog.ChoiceFaceXPopup
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.core.BasePopupView
import com.megvii.meglive_sdk.listener.PreCallback
import com.megvii.meglive_sdk.manager.MegLiveManager
import app.contract2.TaskFileContract
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.widget.dialog.MakeFailedXPopup
import com.therouter.router.Autowired
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.ext.startActivityByRoute
import me.charity.core.frame.decoration.SpacesItemDecoration
import presenter.ChangeFacePresenter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import toast.ToastUtils
import java.io.File

/**
 * 使用用户人脸重新制作壁纸视频
 */
@AndroidEntryPoint
class RemakeWallPagerActivity :
    Hilt_RemakeWallPagerActivity<ActivityRemakeWallPagerBinding, TaskFileContract.TaskFileView, ChangeFacePresenter<TaskFileContract.TaskFileView>>(),
    TaskFileContract.TaskFileView {

    /**
     * The template being remade; initView and onClick dereference it with !!, so it must be
     * non-null by the time initView runs from onCreate.
     */
    @JvmField
    @Autowired
    var reloadingBean: ReloadingBean? = null
    /**
     * While true, tapping start only shows a wait toast; every presenter callback and every
     * detection failure clears it.
     */
    private var isMaking = false
    /**
     * Held true for 500 ms after a removal is confirmed, during which the start button is refused.
     */
    private var isRemoving = false
    /**
     * Lazy, so initView, the image callbacks and the presenter callbacks all work on the same
     * adapter instance.
     */
    private val userFaceAdapter by lazy {
        UserFaceAdapter()
    }

    /**
     * A null task bean clears the busy flag but leaves the user on this page.
     */
    override fun showTask(bean: ChangeFaceTaskBean?) {
        isMaking = false
        if (bean == null) return
        navigateToVideoMaking(bean)
    }

    override fun isTitleBarEnabled(): Boolean {
        return super.isTitleBarEnabled().not()
    }

    /**
     * A null or empty token means no liveness check is needed, so the face goes straight into the
     * strip; otherwise the token drives pre-detection.
     */
    override fun showSavedFile(token: String?, faceFile: File) {
        isMaking = false
        if (token.isNullOrEmpty()) {
            userFaceAdapter.addUserFace(faceFile)
        } else {
            startPreDetect(token, faceFile)
        }
    }

    private fun startPreDetect(
        token: String,
        faceFile: File
    ) {
        // The same manager instance is passed on to startLiveDetect so both stages share it.
        val megLiveManager = MegLiveManager.getInstance()
        // Pre-detection uses the "zh" language code and a model file resolved by FilePathUtil
        // under the name faceidmodel.bin.
        megLiveManager.preDetect(this, token, "zh", "https://api.megvii.com",
            FilePathUtil.getModelFilePath("faceidmodel.bin","faceidmodel.bin"),
            object : PreCallback {
                override fun onPreStart() {}
                override fun onPreFinish(
                    token: String,
                    i: Int,
                    errorMessage: String
                ) {
                    // Only a result code of 1000 counts as success; any other value hides loading,
                    // clears isMaking, shows a generic compliance toast and ends the flow.
                    if (i != 1000) {
                        dismissLoading()
                        resetMaking()
                        ToastUtils.showToast("图片合规校验异常，请稍后再试")
                        return
                    }
                    // On success the chain moves straight on to live detection with the same face
                    // file.
                    startLiveDetect(megLiveManager, faceFile)
                }
            })
    }

    private fun startLiveDetect(
        manager: MegLiveManager,
        faceFile: File
    ) {
        manager.setVerticalDetectionType(1) // 设置检测类型 目前为垂直检测
        // If the activity is destroyed or finishing when the result arrives, it is dropped so
        // neither the UI nor the presenter is touched.
        manager.startDetect { errorCode, hadError, errorMessage, bestimage ->
            if (isDestroyed || isFinishing) return@startDetect
            // Here the second callback value is the success marker, again 1000; on failure the
            // message is passed to LogUtils.e before the toast.
            if (hadError != 1000) {
                dismissLoading()
                resetMaking()
                LogUtils.e(errorMessage)
                ToastUtils.showToast("图片合规校验异常，请稍后再试")
                return@startDetect
            }
            // On success the first and fourth callback values are asserted non-null and handed,
            // with the original face file, to the presenter.
            presenter.showSavedFile(errorCode!!, bestimage!!, faceFile)
        }
    }

    /**
     * Imported faces are appended without any detection step.
     */
    override fun showFile(faceFile: File) {
        userFaceAdapter.addUserFace(faceFile)
    }

    private fun navigateToVideoMaking(bean: ChangeFaceTaskBean) {
        // The route receives the template, the submitted task and a fixed pageStartFrom of 3.
        startActivityByRoute("/function/reloading/ReloadingVideoMakingActivity", bundleOf(
            "changeFaceBean" to reloadingBean,
            "changeFaceTaskBean" to bean,
            "pageStartFrom" to 3
        ))
    }

    fun resetMaking() {
        isMaking = false
    }

    /** A face that can't be used or a failed upload ends the make, so the start button works again. */
    override fun showToast(message: String) {
        resetMaking()
        super.showToast(message)
    }

    /** A swap that could not be started: the make-failed popup, and the start button is free again. */
    override fun showMakeFailed() {
        resetMaking()
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(MakeFailedXPopup(this).also { it.makeFailedState = false }).show()
    }

    // The preview's answers (effects, pages, member state, collecting); this screen asks for none.
    override fun showMessage(msg: String) {}
    override fun showTitle(title: String?) {}
    override fun showList(items: List<ReloadingMultitypeBean>?, refreshed: Boolean, more: Boolean) {}
    override fun showMemberState(data: CheckMemberBean) {}
    override fun showLoading() {}
    override fun showStep(step: Int) {}

    override fun getActivity(): Activity {
        return this
    }

    private fun initView() {
        setClickListeners(binding.pageFinish, binding.startMakeWallPager)

        // Position 0 is always the add-face tile holding a mipmap id; saved faces follow, with
        // only the first checked. For example, two saved files give [add tile, file0 checked,
        // file1].
        val faceList = mutableListOf<UserFaceBean>().apply {
            add(UserFaceBean().apply { faceImage = R.mipmap.ic_add_user_face })
            FilePathUtil.getUserFaceFiles().forEachIndexed { index, data ->
                add(UserFaceBean().apply {
                    faceImage = data
                    isChecked = index == 0
                })
            }
        }
        userFaceAdapter.setList(faceList)
        // Tapping tile 0 opens the source chooser; any other tile becomes the checked face.
        userFaceAdapter.setOnItemClickListener { _, _, position ->
            if (position == 0) {
                showChoiceFaceXPopup()
            } else {
                userFaceAdapter.selectItem(position)
            }
        }
        // A long-press on tile 0 is consumed with no action, so the add tile can never be removed;
        // other tiles ask for confirmation first.
        userFaceAdapter.setOnItemLongClickListener { _, _, position ->
            if (position == 0) return@setOnItemLongClickListener true
            showRemoveXPopup(position)
            return@setOnItemLongClickListener true
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, OrientationHelper.HORIZONTAL, false)
            adapter = userFaceAdapter
            addItemDecoration(
                SpacesItemDecoration(context, 0).apply {
                    setParam(
                        me.charity.core.R.color.transparent,
                        com.elvivan.module.screenmatch.R.dimen.dp_16,
                        com.elvivan.module.screenmatch.R.dimen.dp_16,
                        com.elvivan.module.screenmatch.R.dimen.dp_16
                    )
                }
            )
        }
        // The preview loops and shows the template cover as its thumbnail until playback starts.
        binding.videoView.apply {
            setTXVodPlayer(TxVodPlayer(this@RemakeWallPagerActivity))
            setLoop(true)
            setThumb(reloadingBean!!.cover)
            play(reloadingBean!!.video)
        }
    }

    private fun chooseFaceSource(isStartCamera: Boolean) {
        if (isStartCamera) {
            startCamera()
        } else {
            startGallery()
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> finish()
            R.id.start_make_wall_pager -> {
                if (isMaking) {
                    ToastUtils.showToast("正在制作，请稍后")
                    return
                }
                // A size of 1 means only the add tile exists, so the user is sent to add a face
                // instead of starting.
                if (userFaceAdapter.data.size == 1) {
                    showChoiceFaceXPopup()
                    return
                }
                if (isRemoving) {
                    ToastUtils.showToast("正在移除图片，请稍后")
                    return
                }
                // checkedPosition must point at a saved face here, because tile 0 holds a resource
                // id and would fail the cast to File.
                val data = userFaceAdapter.getItem(userFaceAdapter.getCheckedPosition()).faceImage as File
                isMaking = true
                presenter.saveFace(data, reloadingBean!!.customBusinessId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 未开启录屏时禁止截屏和录屏
        if (AppConfigStore.isScreenRecordingOn2().not() && AppConfigStore.isKolScreenRecordingOn2().not()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.setTitleBar(this, binding.pageFinish)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }
        initView()
    }

    /**
     * The player follows the activity lifecycle: paused and resumed with it, and released when it
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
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

    @SingleClick
    private fun showChoiceFaceXPopup() {
        val popupView = ChoiceFaceXPopup(this)
        // Either menu choice shows the warning popup first, passing along whether the camera was
        // chosen.
        popupView.setOnMenuClickListener { isCamera -> showWarningXPopup(isCamera) }
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .asCustom(popupView)
            .show()
    }

    @SingleClick
    private fun showRemoveXPopup(position: Int) {
        val popupView = MessageConfirmPopup(this)
        popupView.setOnMessageClickListener { confirm ->
            if (confirm) {
                // The flag is cleared 500 ms later on the main looper, so the start button stays
                // blocked for that window after the removal.
                isRemoving = true
                userFaceAdapter.removeFaceData(position)
                Handler(Looper.getMainLooper()).postDelayed({
                    isRemoving = false
                }, 500L)
            }
        }
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .asCustom(popupView)
            .show()
    }

    @SingleClick
    private fun showWarningXPopup(isStartCamera: Boolean) {
        // The warning popup is kept after dismissal, and the picker is launched in onPreShow, so
        // the camera or gallery opens as the warning appears rather than after it is closed.
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .hasShadowBg(false)
            .isDestroyOnDismiss(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun beforeShow(popupView: BasePopupView) {
                    chooseFaceSource(isStartCamera)
                }
            })
            .asCustom(ChangeFaceWarningXPopup(this))
            .show()
    }

    @Permission(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_MEDIA_IMAGES
    )
    private fun startCamera() {
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null or empty result counts as a failed add.
                    if (result.isNullOrEmpty()) {
                        ToastUtils.showToast("添加失败")
                        return
                    }
                    var path = result[0].availablePath
                    // A content URI is passed to UriUtils.uri2File, and the absolute path of the
                    // returned File replaces it.
                    if (PictureMimeType.isContent(path)) {
                        path = UriUtils.uri2File(Uri.parse(path)).absolutePath
                    }
                    // The path must pass FileUtils.isFileExists both before and after compression;
                    // failing either check falls through to the failure toast.
                    if (FileUtils.isFileExists(path)) {
                        // When picture security or live detection is on, the image is compressed
                        // to JPEG; otherwise compressImage chooses the format.
                        val desPath =
                            if (AppConfigStore.isPictureSecurity2() || AppConfigStore.isLiveDetection2()) {
                                ImageCompressor.compressPng(
                                    this@RemakeWallPagerActivity,
                                    path,
                                    Bitmap.CompressFormat.JPEG
                                )
                            } else {
                                ImageCompressor.compress(this@RemakeWallPagerActivity, path)
                            }
                        if (FileUtils.isFileExists(desPath)) {
                            // The same two flags decide the route: with either on, the file goes
                            // to presenter.submitFaceFile; with both off, it is added to the strip
                            // directly.
                            if (AppConfigStore.isPictureSecurity2() || AppConfigStore.isLiveDetection2()) {
                                presenter.checkFace(File(desPath))
                            } else {
                                userFaceAdapter.addUserFace(File(desPath))
                            }
                            // Returning here skips the failure toast below.
                            return
                        }
                    }
                    ToastUtils.showToast("添加失败")
                }

                // A cancelled capture is ignored silently, with no toast.
                override fun onCancel() {}
            })
    }

    @Permission(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_MEDIA_IMAGES
    )
    private fun startGallery() {
        // This mirrors the camera branch, but PictureSelectorUtil hands over a ready path, so
        // there is no content-URI conversion and no check before compression.
        PictureSelectorUtil.startGallery(this, object : PictureSelectorUtil.PictureSelectorCallback {
            override fun onResult(desPath: String) {
                val defaultCompression =
                    if (AppConfigStore.isPictureSecurity2() || AppConfigStore.isLiveDetection2()) {
                        ImageCompressor.compressPng(
                            this@RemakeWallPagerActivity,
                            desPath,
                            Bitmap.CompressFormat.JPEG
                        )
                    } else {
                        ImageCompressor.compress(this@RemakeWallPagerActivity, desPath)
                    }
                if (FileUtils.isFileExists(defaultCompression)) {
                    if (AppConfigStore.isPictureSecurity2() || AppConfigStore.isLiveDetection2()) {
                        presenter.checkFace(File(defaultCompression))
                    } else {
                        userFaceAdapter.addUserFace(File(defaultCompression))
                    }
                } else {
                    ToastUtils.showToast("添加失败")
                }
            }
        })
    }
}
