/*
 * Plays a looping preview of a video behind a pay button, lets the user pick one of two payment
 * options, and after payment sets the video as the incoming-call display. Clicks call the
 * presenter, and the presenter answers through the ContentView overrides. startDownload opens a
 * progress popup, showProgress feeds it, hideDialog moves on to the write-settings check and audio
 * extraction, and showContent swaps the pay controls for the set button and starts the permission
 * path. One popup instance carries progress across these steps. The result is applied only after
 * the popup has been dismissed at 100.
 */
package com.elvivan.module.function.reloading.common.activity

import app.provider.OrderPayPresenter
import config.AppConfig
import toast.ToastUtils
import com.therouter.router.Autowired
import callshow.CallShowPermission
import callshow.CallShowStatus
import callshow.PermissionUtil
import app.reload.ContentContract
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import android.Manifest
import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.FileUtils
import com.flyjingfish.android_aop_core.annotations.Permission
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.ext.createPulseAnimator
import com.elvivan.module.common.popup.ExportWaitingXPopup
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.FilePathUtil
import com.elvivan.module.common.util.AudioExtractor
import com.elvivan.module.common.util.MobileBindUtils
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivitySetCallShowPayBinding
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import me.charity.core.ext.RouteUtil

@AndroidEntryPoint
class SetCallShowPayActivity : Hilt_SetCallShowPayActivity<ActivitySetCallShowPayBinding, ContentContract.ContentView, OrderPayPresenter>(), ContentContract.ContentView {

    /**
     * Route-injected key for the audio and video file paths, for the presenter calls and for the
     * success route.
     */
    @Autowired
    var videoId = 0L
    /**
     * Used only in the pay button text, so a null price shows as "null" there.
     */
    @Autowired
    var price: BigDecimal? = null
    @Autowired
    var videoUrl = ""

    @Autowired
    var coverUrl = ""

    /**
     * Value 1 selects the wx layout and onContentTick, and 2 selects the ali layout and
     * onContentRemoved. Any other value leaves both layouts unselected.
     */
    private var payType = 1

    /**
     * Created in a post after layout in initView, and cancelled and cleared in onDestroy.
     */
    private var payAnimator: AnimatorSet? = null

    /**
     * Built once on first use and reused for every attempt, so each new start has to reset its
     * progress and message.
     */
    private val popup by lazy { ExportWaitingXPopup(this) }

    /**
     * Presenter callback: it hides the pay group, shows the set button and at once runs the
     * permission path without waiting for a click.
     */
    override fun showContent() {
        binding.groupPay.visibility = View.GONE
        binding.setCallShow.visibility = View.VISIBLE
        setCallShowWithPermission()
    }

    /**
     * 动态更新支付选项选中状态
     */
    private fun updatePayTypeSelection() {
        // For payType 1 or 2, exactly one of the two layouts ends up selected.
        binding.wxPayLayout.isSelected = (payType == 1)
        binding.aliPayLayout.isSelected = (payType == 2)
    }

    /**
     * 绑定手机号，然后支付
     */
    private fun bindMobileThenPay() {
        // The loading dialog cannot be cancelled by the user. It is hidden in onCallback, and in
        // onFailure only when errCode is 2.
        showLoadingDialog("请稍后", false)
        MobileBindUtils.requestBind(this,true,object : MobileBindUtils.Callback {
            override fun onCallback(status: Int, msg: String?) {
                hideLoading()
                // Only status 6000 passes msg on to the presenter. Any other status sends the user
                // to the bind page.
                if (status == 6000) {
                    presenter.onContentSelected(msg)
                } else {
                    RouteUtil.navigateFromActivity(this@SetCallShowPayActivity, "/app/entrance/BindMobileActivity")
                }
            }
            override fun onFailure(errCode: Int, msg: String?) {
                if (errCode == 2) {
                    hideLoading()
                }
            }
        })
    }

    /**
     * Repeated rapid clicks on these views are filtered before the when block runs.
     */
    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> {
                finish()
            }
            R.id.set_call_show -> {
                setCallShowWithPermission()
            }
            R.id.wx_pay_layout -> {
                payType = 1
                updatePayTypeSelection()
            }
            R.id.ali_pay_layout -> {
                payType = 2
                updatePayTypeSelection()
            }
            R.id.start_pay -> {
                // Payment is blocked only on a Huawei channel build running on a non-Huawei
                // device. For example, maker "HUAWEI" with channel "huawei" passes (both
                // case-insensitive), while another maker with channel "Huawei" gets the toast.
                if (Build.MANUFACTURER.equals("Huawei", true) || !AppConfig.getChannel().equals("Huawei", true)) {
                    // Tourist accounts must bind a mobile number before any payment call is made.
                    if (AppConfigStore.isTourist()) {
                        bindMobileThenPay()
                    } else {
                        if (payType == 1) {
                            presenter.onContentTick(videoId)
                        } else {
                            presenter.onContentRemoved(videoId)
                        }
                    }
                } else {
                    ToastUtils.showToast("抱歉，您的手机暂时不支持设置来电秀")
                }
            }

        }
    }

    private fun setCallShowWithPermission() {
        if (!PermissionUtil.hasWriteSettings() || !CallShowPermission.hasOverlayPermission(this)) {
            // Opens the permission page if either write-settings or overlay access is missing. On
            // return only overlay access is checked again, and write-settings is left to the
            // annotation on requestDownloadPermission.
            startActivityLauncher.launch(SetCallShowPermissionActivity::class.java, bundleOf()) { _, _ ->
                if (CallShowPermission.hasOverlayPermission(this)) {
                    requestDownloadPermission()
                }
            }
        } else {
            requestDownloadPermission()
        }
    }

    /**
     * The annotation makes the presenter's download request depend on WRITE_SETTINGS being
     * granted.
     */
    @Permission(Manifest.permission.WRITE_SETTINGS)
    private fun requestDownloadPermission() {
        presenter.onContentUpdated(videoId, videoUrl)
    }

    //显示下载
    fun runDownloadWithProgress() {
        // Stops a second start from stacking another copy of the same popup.
        if (popup.isShow()) {
            return
        }
        popup.setProgress(0)
        popup.setMessageContent("正在为您设置来电秀，请稍后")
        // The popup cannot be closed by tapping outside or by pressing back, so only the code's
        // dismiss calls close it.
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(popup)
            .show()
    }

    override fun showProgress(count: Int) {
        popup.setProgress(count)
    }

    override fun refresh() {
        ToastUtils.showToast("手机号码绑定成功")
    }

    /**
     * Presenter failure path: it closes the progress popup before reporting the failure.
     */
    override fun onRetry() {
        popup.dismiss()
        ToastUtils.showToast("来电显示设置失败")
    }

    override fun hideContent() {
        RouteUtil.navigateFromActivity(this, "/app/entrance/BindMobileActivity")
    }

    override fun startDownload() {
        runDownloadWithProgress()
    }

    /**
     * Reached after the presenter's download step. The popup stays open while sound extraction
     * runs.
     */
    override fun hideDialog() {
        checkPermissionThenDownload()
    }

    // With write-settings access the video's sound is taken out and set; without it, it is asked for first.
    private fun checkPermissionThenDownload() {
        if (PermissionUtil.hasWriteSettings()) {
            prepareAndMergeMedia()
        } else {
            requestWriteSettingsPermission()
        }
    }

    override fun isTitleBarEnabled(): Boolean {
        // Returns the opposite of the base class setting.
        return !super.isTitleBarEnabled()
    }

    private fun requestWriteSettingsPermission() {
        XXPermissions.with(this)
            .permission(Manifest.permission.WRITE_SETTINGS)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // A grant continues to extraction. A denial closes the popup and stops the
                    // flow.
                    prepareAndMergeMedia()
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    popup.dismiss()
                    ToastUtils.showToast("来电显示设置失败")
                }
            })
    }

    private fun prepareAndMergeMedia() {
        // Both paths depend only on videoId, so every attempt for the same video reuses the same
        // files.
        val audioPath = FilePathUtil.getAudioPath(videoId)
        val videoPath = FilePathUtil.getVideoPath(videoId)
        // A sound already taken out of this video skips the extraction.
        if (FileUtils.isFileExists(audioPath)) {
            completeCallShowSetup(videoPath, audioPath)
            return
        }
        // onProgress does nothing, so the popup stays at 0 during extraction until
        // completeCallShowSetup sets it to 100.
        AudioExtractor.extract(videoPath, audioPath, object : AudioExtractor.OnExtractListener {
            override fun onStart() {
                popup.setProgress(0)
                popup.setMessageContent("正在为您设置来电秀，请稍后")
            }

            override fun onSuccess(outputPath: String) {
                completeCallShowSetup(videoPath, outputPath)
            }

            override fun onFailure(errorMessage: String) {
                popup.dismiss()
                ToastUtils.showToast("来电显示设置失败")
            }

            override fun onProgress(progress: Int) {

            }
        })
    }

    private fun navigateToSuccess() {
        RouteUtil.startActivityByRoute(this, "/function/reloading/SetCallShowSuccessActivity", bundleOf("videoId" to videoId, "videoCover" to coverUrl), true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window is marked secure only when both recording switches are off.
        if(!AppConfigStore.isScreenRecordingOn() && !AppConfigStore.isKolScreenRecordingOn()) {
            // 禁止截屏和录屏
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Pads the page's finish view below the status bar.
        ImmersionBar.setTitleBar(this, binding.pageFinish)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
        }.init()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player and stops the pulse animation so neither outlives the activity.
        binding.videoPlayer.release()
        payAnimator?.cancel()
        payAnimator = null
    }

    override fun onPause() {
        super.onPause()
        // The preview pauses while the activity is in the background and resumes with it.
        binding.videoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.resume()
    }

    // 进度走满后，等弹窗确认再应用来电秀设置
    private fun completeCallShowSetup(videoDesPath: String, audioDesPath: String) {
        popup.setProgress(100)
        // Arguments arrive as (video, audio) here but are passed on as (audio, video), which
        // matches applyCallShowResult's parameter order.
        popup.dismissWith {
            applyCallShowResult(audioDesPath, videoDesPath)
        }
    }

    private fun applyCallShowResult(audioDesPath: String, videoDesPath: String) {
        // isCallShowReady is checked first, so the audio is never set when the call display is not
        // ready. The saved flag and video path are written only when both checks succeed.
        if (CallShowStatus.isCallShowReady(this) && PermissionUtil.setCallShowAudio(this, audioDesPath)) {
            AppConfigStore.setOpenCallShow(true)
            AppConfigStore.setUsingCallShowVideoDesPath(videoDesPath)
            ToastUtils.showToast("来电显示设置成功")
            navigateToSuccess()
        } else {
            ToastUtils.showToast("来电显示设置失败")
        }

    }

    @SuppressLint("SetTextI18n")
    fun initView() {
        setClickListeners(
            binding.pageFinish,
            binding.wxPayLayout,
            binding.aliPayLayout,
            binding.startPay,
            binding.setCallShow
        )
        // Shows the BigDecimal's plain text, so a price of 6.00 keeps both decimals in the label.
        binding.startPay.text = "支付${price}元，设为来电显示"
        binding.videoPlayer.apply {
            setTXVodPlayer(TxVodPlayer(this@SetCallShowPayActivity))
            setLoop(true)
            setThumb(coverUrl)
            play(videoUrl)
        }
        updatePayTypeSelection()
        // Posting waits until the button has been laid out before its pulse animator is created.
        binding.startPay.post {
            payAnimator = binding.startPay.createPulseAnimator()
        }
    }
}
