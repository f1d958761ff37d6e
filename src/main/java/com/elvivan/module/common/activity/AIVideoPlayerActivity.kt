/*
 * Plays a single AI-generated video passed in through the router-injected bean and offers actions
 * to delete it, save it to the album, share it or view its copywriting. Button clicks call the
 * presenter, and the presenter answers through the VideoPlayerContract.View callbacks
 * (startDownload, updateProgress, onSaveFinished, onShareFinished, onDeleteSuccess,
 * onChallengeLoaded). The download popup is shown by startDownload and closed by the finish
 * callbacks. The player view reports bar visibility changes through PlayerViewCallback and is
 * paused, resumed and released with the activity lifecycle. clockInSwitch links the loaded
 * challenge config to share-button visibility and to the share report.
 */
package com.elvivan.module.common.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.therouter.router.Autowired
import com.blankj.utilcode.util.FileUtils
import com.flyjingfish.android_aop_core.annotations.Permission
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.AIGenerateInfoBean
import com.elvivan.module.common.bean.ChallengePageInfoBean
import com.elvivan.module.common.databinding.ActivityAiVideoPlayerBinding
import com.elvivan.module.common.popup.AIContentPopup
import com.elvivan.module.common.popup.ExportWaitingXPopup
import com.elvivan.module.common.popup.MessageConfirmPopup
import com.elvivan.module.common.presenter.PresenterStateFive
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.BitmapSaver
import com.elvivan.module.superplayer.PlayerDef.PlayerMode
import com.elvivan.module.superplayer.SuperPlayerModel
import com.elvivan.module.superplayer.SuperPlayerView
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import toast.ToastUtils
import contract.VideoPlayerContract
import me.charity.core.ext.gone
import com.lxj.xpopup.XPopup

@AndroidEntryPoint
class AIVideoPlayerActivity :
    Hilt_AIVideoPlayerActivity<ActivityAiVideoPlayerBinding, VideoPlayerContract.View, PresenterStateFive>(),
    VideoPlayerContract.View, SuperPlayerView.PlayerViewCallback {

    /**
     * Must be non-null once onCreate passes its null check, because every later use dereferences
     * it with !!.
     */
    @JvmField
    @Autowired
    var aiGenerateInfoBean: AIGenerateInfoBean? = null

    private val confirmPopup by lazy {
        MessageConfirmPopup(this).apply {
            setMessageTitle("是否删除视频")
            setMessageContent("视频删除后不可恢复")
            setCancelContent("删除")
            setSubmitContent("取消")
            setFocusButton(false)
            // A delete request is sent only when the listener reports isCancel as false; any other
            // result just closes the popup.
            setOnMessageClickListener { isCancel ->
                if (isCancel.not()) {
                    presenter.deleteVideoTask(aiGenerateInfoBean!!.id)
                }
            }
        }
    }

    /**
     * Created once and reused for every download, so its progress is reset each time it is shown.
     */
    private val exportPopup by lazy {
        ExportWaitingXPopup(this)
    }

    private val aiContentPopup by lazy {
        AIContentPopup(this)
    }

    /**
     * Stays 0, which keeps the share button hidden, until onChallengeLoaded stores the loaded
     * clock_in_switch value.
     */
    private var clockInSwitch = 0

    /**
     * The view changes are posted so they run on the view's message queue rather than right away.
     */
    override fun hideSystemBars() {
        binding.controlGroup.post { binding.controlGroup.gone(true) }
        binding.shareVideo.post { binding.shareVideo.gone(true) }
        val barConfig =
            ImmersionBar.with(this, false).hideBar(BarHide.FLAG_HIDE_BAR)
        barConfig.init()
    }

    /**
     * In fullscreen, a back press only returns the player to window mode and returns false.
     * Otherwise the activity finishes and the inverted base result is returned.
     */
    override fun shouldInterceptBackPress(): Boolean {
        if (binding.playerView.getPlayerMode() == PlayerMode.FULLSCREEN) {
            binding.playerView.setPlayerMode(PlayerMode.WINDOW)
            return false
        }
        finish()
        return super.shouldInterceptBackPress().not()
    }

    override fun isTitleBarEnabled(): Boolean {
        return super.isTitleBarEnabled().not()
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> finish()
            // When function_type is 2, this button is relabelled in initView and saves to the
            // album. For other types it shows the copywriting popup.
            R.id.video_content -> {
                if (aiGenerateInfoBean!!.function_type == 2) {
                    requestDownloadVideoPermission(false)
                } else {
                    showCopywritingPopup()
                }
            }

            R.id.del_video -> confirmDeleteVideo()
            R.id.share_video -> requestDownloadVideoPermission(true)
            // When function_type is 2, this button opens the AI video screen at fragment index 0
            // with the same bean. For other types it saves to the album.
            R.id.save_video -> {
                if (aiGenerateInfoBean!!.function_type == 2) {
                    TheRouter.build("/chest/AIVideoActivity")
                        .withInt("fragmentIndex", 0)
                        .withObject("aiGenerateInfoBean", aiGenerateInfoBean!!)
                        .navigation()
                } else {
                    requestDownloadVideoPermission(false)
                }
            }
        }
    }

    private fun confirmDeleteVideo() {
        XPopup.Builder(this).asCustom(confirmPopup)
            .show()
    }

    /**
     * Back presses and outside touches cannot close this popup, so it stays up until
     * onSaveFinished or onShareFinished dismisses it.
     */
    private fun showDownloadingPopup() {
        exportPopup.setProgress(0)
        exportPopup.setMessageContent("正在下载，请稍后")
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(exportPopup)
            .show()
    }

    /**
     * Example: if clock_in_switch loads as 1, the button is shown. If it is 0 or was never loaded,
     * the button stays gone.
     */
    private fun refreshShareVisibility() {
        binding.shareVideo.post {
            binding.shareVideo.gone(clockInSwitch == 0)

        }
    }

    /**
     * The annotation gates the call on READ_MEDIA_VIDEO. Sharing downloads the video and finishes
     * in onShareFinished. Saving downloads it and finishes in onSaveFinished.
     */
    @Permission("android.permission.READ_MEDIA_VIDEO")
    private fun requestDownloadVideoPermission(isShare: Boolean) {
        if (isShare) {
            presenter.downloadVideo(aiGenerateInfoBean!!.video)
        } else {
            presenter.downloadToAlbum(aiGenerateInfoBean!!.video)
        }
    }

    private fun initView() {
        ImmersionBar.setTitleBar(this, binding.titleBar)
        val barConfig = ImmersionBar.with(this, false)
        barConfig.statusBarDarkFont(false)
        barConfig.init()
        setClickListeners(
            binding.pageFinish,
            binding.delVideo,
            binding.videoContent,
            binding.saveVideo,
            binding.shareVideo
        )
        // Matches the branches in onClick that swap these two buttons' roles for function_type 2.
        if (aiGenerateInfoBean!!.function_type == 2) {
            binding.videoContent.text = "保存到相册"
            binding.saveVideo.text = "重新生成"
        }
        binding.playerView.setPlayerViewCallback(this)
        val videoModel = SuperPlayerModel()
        videoModel.video = aiGenerateInfoBean!!.video
        videoModel.image = aiGenerateInfoBean!!.image
        binding.playerView.play(videoModel)
        // Called after playback starts. clockInSwitch is set only by onChallengeLoaded.
        presenter.loadActivityConfig();
    }

    private fun showCopywritingPopup() {
        aiContentPopup.setContent(aiGenerateInfoBean!!.copywriting.toString())
        XPopup.Builder(this)
            .enableDrag(false)
            .asCustom(aiContentPopup)
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Blocks screenshots and screen recording unless at least one of the two recording flags
        // is on.
        if (!AppConfigStore.isScreenRecordingOn2() && !AppConfigStore.isKolScreenRecordingOn2()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Checked before initView, since initView and the click handlers dereference the bean with
        // !!.
        if (aiGenerateInfoBean == null) {
            ToastUtils.showShort("数据异常，请稍后再试")
            finish()
            return
        }
        initView()
    }

    override fun updateProgress(progress: Int) {
        exportPopup.setProgress(progress)
    }

    override fun startDownload() {
        showDownloadingPopup()
    }

    /**
     * The share button is not simply shown here. Its visibility is re-derived from clockInSwitch.
     */
    override fun showSystemBars() {
        binding.controlGroup.post { binding.controlGroup.gone(false) }
        refreshShareVisibility()
        val barConfig = ImmersionBar.with(this, false)
            .hideBar(BarHide.FLAG_SHOW_BAR)
        barConfig.init()
    }

    override fun onError(code: Int) {
    }

    override fun onPlayerLoading() {

    }

    override fun onPlayerIdle() {

    }

    override fun onVideoReady() {

    }

    override fun onFullscreenChanged() {
    }

    override fun onPlayerStop() {

    }

    override fun onPlayerRelease() {

    }

    /**
     * Releases the player only after the base class teardown has run.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.playerView.release()
    }

    override fun onPause() {
        super.onPause()
        binding.playerView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.playerView.resume()
    }

    override fun onDeleteSuccess() {
        ToastUtils.showShort("删除成功")
        // RESULT_OK tells the calling screen that the video was removed.
        setResult(RESULT_OK)
        finish()
    }

    override fun showShareResult(message: String) {
        ToastUtils.showShort(message)
    }

    override fun onChallengeLoaded(challengePageInfoBean: ChallengePageInfoBean) {
        clockInSwitch = challengePageInfoBean.clock_in_switch
        refreshShareVisibility()
    }

    /**
     * The && short-circuits, so if the downloaded file is missing, saveToAlbum is never called and
     * the failure message is shown.
     */
    override fun onSaveFinished(videoDesPath: String) {
        exportPopup.dismiss()
        ToastUtils.showShort(
            if (FileUtils.isFileExists(videoDesPath) &&
                BitmapSaver.saveToAlbum(
                    this,
                    videoDesPath
                )
            ) "已保存到系统相册" else "保存失败"
        )
    }

    /**
     * A share is reported, with the current clockInSwitch, only after the file exists and is saved
     * to the album. Otherwise a share-failed toast is shown.
     */
    override fun onShareFinished(videoDesPath: String) {
        exportPopup.dismiss()
        if (FileUtils.isFileExists(videoDesPath) &&
            BitmapSaver.saveToAlbum(this, videoDesPath)
        ) {
            presenter.reportShare(clockInSwitch)
        } else {
            ToastUtils.showShort("分享失败")
        }
    }
}
