/*
 * Shows the finished call-show video, takes payment when the item is not free, then downloads it
 * and applies it as the phone's call show. A tap on the pay button either runs the mobile-bind
 * step or hands the chosen pay type to the presenter. The presenter reports back through the
 * ContentView callbacks: paid content switches the page to the set button, then the download, then
 * the permission-dependent apply path. The lazy popup is shared by every step: startPayment shows
 * it, the callbacks update its progress, and each success or failure branch dismisses it.
 */
package com.elvivan.module.function.reloading.extra.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.FileUtils
import com.flyjingfish.android_aop_core.annotations.Permission
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.ext.createPulseAnimator
import com.elvivan.module.common.popup.ExportWaitingXPopup
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.AudioExtractor
import com.elvivan.module.common.util.FilePathUtil
import com.elvivan.module.common.util.MobileBindUtils
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.util.timer.TimerTickListener
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivitySetCallShowPayBinding
import com.elvivan.module.function.reloading.common.activity.SetCallShowPermissionActivity
import callshow.CallShowPermission
import callshow.CallShowStatus
import callshow.PermissionUtil
import config.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.therouter.router.Autowired
import me.charity.core.ext.RouteUtil
import app.provider.OrderPayPresenter
import app.reload.ContentContract
import toast.ToastUtils
import com.lxj.xpopup.XPopup
import java.math.BigDecimal

/**
 * 来电秀制作成功页面
 */
@AndroidEntryPoint
class CallShowMakeSuccessActivity :
    Hilt_CallShowMakeSuccessActivity<ActivitySetCallShowPayBinding, ContentContract.ContentView, OrderPayPresenter>(),
    ContentContract.ContentView {

    /**
     * Router-injected id; it keys both the video and audio file paths from FilePathUtil and goes
     * to the presenter and the result page.
     */
    @JvmField
    @Autowired
    var videoId: Long = 0

    @JvmField
    @Autowired
    var videoCover: String = ""

    @JvmField
    @Autowired
    var videoUrl: String = ""

    /**
     * When true, or when price is zero or below, the pay group is hidden and only the set button
     * shows.
     */
    @JvmField
    @Autowired
    var freeCharge: Boolean = false

    /**
     * A null price with freeCharge false still takes the paid branch in initView.
     */
    @JvmField
    @Autowired
    var price: BigDecimal? = null

    /**
     * 1 selects the wxPayLayout row and 2 the aliPayLayout row; onClick sends 1 to onContentTick
     * and any other value to onContentRemoved.
     */
    private var payType = 1
    /**
     * Kept so onDestroy can cancel the pulse on the pay button.
     */
    private var animator: android.animation.AnimatorSet? = null

    /**
     * One popup instance is reused across the payment, download and apply steps, so its progress
     * and message carry over between them.
     */
    private val popup by lazy {
        ExportWaitingXPopup(this)
    }

    /**
     * Once paid, the page swaps to the set button and goes straight into the permission check and
     * download.
     */
    override fun showContent() {
        binding.groupPay.visibility = View.GONE
        binding.setCallShow.visibility = View.VISIBLE
        launchSetCallShow()
    }

    override fun hideContent() {
        RouteUtil.startActivityByRoute(activity = this, action = "/app/entrance/BindMobileActivity")
    }

    override fun showProgress(progress: Int) {
        popup.setProgress(progress = progress)
    }

    override fun onRetry() {
        popup.dismiss()
        ToastUtils.show("来电显示设置失败")
    }

    /**
     * Reached after the download step, so the video file at getVideoDesPath is expected to exist.
     */
    override fun hideDialog() {
        // With write-settings access the video's sound is taken out (or reused) and set; without
        // it, it is asked for first and the call show is set from the video path.
        if (PermissionUtil.hasWriteSettings()) {
            prepareCallShowFiles()
        } else {
            requestWriteSettingsPermission()
        }
    }

    override fun startDownload() {
        startPayment()
    }

    override fun refresh() {
        ToastUtils.show("手机号码绑定成功")
    }

    /**
     * With millis=2500 progress is 2500/100*2 = 50, and 5000 gives 100. The first tick above 5000
     * stops the timer and opens the result page, which finishes this one.
     */
    private fun startCountdown() {
        popup.setProgress(0)
        CountTimer(this.lifecycle, 100L).apply {
            setTimerListener(object : TimerTickListener {

                override fun onTick(millis: Long) {
                    if (millis <= 5000) {
                        popup.setProgress(progress = (millis / 100 * 2).toInt())
                    } else {
                        cancel()
                        popup.setProgress(progress = 100)
                        popup.dismiss()
                        openSetCallShowSuccess()
                    }
                }
            })
        }.start()
    }

    private fun requestWriteSettingsPermission() {
        XXPermissions.with(this)
            .permission("android.permission.WRITE_SETTINGS")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // The audio setter is given the video path here, not an extracted audio file.
                    if (PermissionUtil.setCallShowAudio(this@CallShowMakeSuccessActivity, FilePathUtil.getVideoDesPath(videoId))) {
                        AppConfigStore.sharedInstance.setUsingCallShowVideoDesPath(FilePathUtil.getVideoDesPath(videoId))
                        startCountdown()
                    } else {
                        popup.dismiss()
                        ToastUtils.show("来电显示设置失败")
                    }
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    popup.dismiss()
                    ToastUtils.show("来电显示设置失败")
                }
            })
    }

    /**
     * An audio file already at getAudioDesPath is reused; otherwise it is extracted from the
     * downloaded video first.
     */
    private fun prepareCallShowFiles() {
        val videoDesPath = FilePathUtil.getVideoDesPath(videoId)
        val audioDesPath = FilePathUtil.getAudioDesPath(videoId)
        if (FileUtils.isFileExists(audioDesPath)) {
            showSuccessPopup(videoDesPath, audioDesPath)
        } else {
            AudioExtractor.extract(videoDesPath, audioDesPath, object : AudioExtractor.OnExtractListener {
                override fun onStart() {
                    popup.setProgress(0)
                    popup.setMessageContent("正在为您设置来电秀，请稍后")
                }

                // Progress is ignored, so the popup stays at 0 until success jumps it to 100.
                override fun onProgress(progress: Int) {

                }

                override fun onSuccess(outputPath: String) {
                    showSuccessPopup(videoDesPath, outputPath)
                }

                override fun onFailure(errorMessage: String) {
                    popup.dismiss()
                    ToastUtils.show("来电显示设置失败")
                }
            })
        }
    }

    /**
     * The checks run in the dismiss callback, after the popup has closed. setCallShowAudio is
     * skipped when the call show is not ready, and the open flag and path are saved only if both
     * succeed. Unlike the countdown path, this one stays on the page.
     */
    private fun showSuccessPopup(videoDesPath: String, audioDesPath: String) {
        popup.setProgress(progress = 100)
        popup.dismissWith {
            if (CallShowStatus.isCallShowReady(this@CallShowMakeSuccessActivity) && PermissionUtil.setCallShowAudio(this@CallShowMakeSuccessActivity, audioDesPath)) {
                AppConfigStore.setOpenCallShow(isOpen = true)
                AppConfigStore.sharedInstance.setUsingCallShowVideoDesPath(path = videoDesPath)
                ToastUtils.show("来电显示设置成功")
            } else {
                ToastUtils.show("来电显示设置失败")
            }
        }
    }

    override fun isTitleBarEnabled(): Boolean {
        // Inverts the base class setting; the page uses pageFinish under ImmersionBar instead.
        return super.isTitleBarEnabled().not()
    }

    /**
     * 显示设置来电秀的进度弹窗
     */
    private fun startPayment() {
        // Guards against a second show while the popup is already up.
        if (popup.isShow()) return

        popup.setProgress(progress = 0)
        popup.setMessageContent("正在为您设置来电秀，请稍后")
        val xPopup: XPopup.Builder = XPopup.Builder(this@CallShowMakeSuccessActivity)
        // Back press and outside touches cannot close it, so it closes only through the dismiss
        // calls in the callbacks.
        xPopup.dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(popup)
            .show()
    }

    /**
     * 打开设置来电秀结果页面
     */
    private fun openSetCallShowSuccess() {
        val bundle = Bundle().apply {
            putLong("videoId", videoId)
            putString("videoCover", videoCover)
            putInt("pageFrom", 2)
        }
        // finishCurrent removes this page, so back from the result page does not return here.
        RouteUtil.navigateByRoute(
            activity = this,
            action = "/function/reloading/SetCallShowSuccessActivity",
            bundle = bundle,
            finishCurrent = true
        )
    }

    /**
     * 检查登录和支付
     */
    private fun checkLoginAndPay() {
        // The loading dialog is not cancelable while the bind request runs.
        showLoadingDialog("请稍后", false)
        MobileBindUtils.requestBind(this, false, object : MobileBindUtils.Callback {
            override fun onCallback(nextAction: Int, token: String?) {
                hideLoadingDialog()
                when (nextAction) {
                    // Only 6000 proceeds to payment with the returned token; every other action
                    // opens the bind page.
                    6000 -> {
                        // 支付
                        presenter.onContentSelected(token)
                    }

                    else -> RouteUtil.startActivityByRoute(
                        activity = this@CallShowMakeSuccessActivity,
                        action = "/app/entrance/BindMobileActivity",
                    )
                }
            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
                // Only code 2 hides the loading dialog in this branch.
                if (errorCode == 2) {
                    hideLoadingDialog()
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {

        setClickListeners(binding.pageFinish, binding.wxPayLayout, binding.aliPayLayout, binding.startPay, binding.setCallShow)

        with(binding.videoPlayer) {
            // The player loops the video with the cover as its thumbnail until onPause, onResume
            // and onDestroy take over.
            this.setTXVodPlayer(TxVodPlayer(this@CallShowMakeSuccessActivity))
            setLoop(true)
            setThumb(videoCover)
            play(videoUrl)
        }

        // price is non-null inside the check, so the !! cannot throw; for example a price of 0.00
        // compares as 0 and counts as free.
        if (freeCharge || (price != null && price?.compareTo(BigDecimal.ZERO)!! <= 0)) {
            binding.groupPay.visibility = View.GONE
            binding.setCallShow.visibility = View.VISIBLE
        } else {
            binding.groupPay.visibility = View.VISIBLE
            binding.setCallShow.visibility = View.GONE
            binding.startPay.text = "支付${price}元，使用您专属定制来电显示"

            // Posted so the animator is built after the button has been attached and laid out.
            binding.startPay.post {
                animator = binding.startPay.createPulseAnimator()
            }
            updatePayTypeSelection()
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> finish()

            R.id.wx_pay_layout -> {
                payType = 1
                updatePayTypeSelection()
            }

            R.id.ali_pay_layout -> {
                payType = 2
                updatePayTypeSelection()
            }

            R.id.start_pay -> {
                // Blocked when the build channel is Huawei but the device maker is not.
                if (!android.os.Build.MANUFACTURER.equals("Huawei", ignoreCase = true) && AppConfig.getChannel().equals("Huawei", ignoreCase = true)) {
                    ToastUtils.show("抱歉，您的手机暂时不支持设置来电秀")
                } else {
                    // isTourist2 users go through the bind and login flow, which calls the
                    // presenter with a token instead of the video id.
                    if (AppConfigStore.isTourist2()) {
                        checkLoginAndPay()
                    } else {
                        if (payType == 1) {
                            presenter.onContentTick(videoId)
                        } else {
                            presenter.onContentRemoved(videoId)
                        }
                    }
                }
            }

            R.id.set_call_show -> {
                launchSetCallShow()
            }
        }
    }

    private fun updatePayTypeSelection() {
        binding.wxPayLayout.isSelected = payType == 1
        binding.aliPayLayout.isSelected = payType == 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 非截屏录屏模式，设置为 FLAG_SECURE
        if (!AppConfigStore.isScreenRecordingOn2() && !AppConfigStore.isKolScreenRecordingOn2()) {
            // The flag keeps the page out of screenshots and screen recordings.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Pads pageFinish for the status bar, because the base title bar is switched off.
        ImmersionBar.setTitleBar(this, binding.pageFinish)
        ImmersionBar.with(this, false).statusBarDarkFont(false).init()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player and stops the pulse so neither outlives the activity.
        binding.videoPlayer.release()
        animator?.cancel()
        animator = null
    }

    override fun onPause() {
        super.onPause()
        binding.videoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.resume()
    }

    /**
     * 获得修改系统设置权限后下载视频
     */
    @Permission("android.permission.WRITE_SETTINGS")
    private fun requestDownloadPermission() {
        // The presenter gets both the id and the URL to fetch the video for the call show.
        presenter.onContentUpdated(videoId, videoUrl)
    }

    private fun launchSetCallShow() {
        // Only write-settings access together with overlay permission goes straight to the
        // download. Lacking either, the permission page is shown first.
        if (PermissionUtil.hasWriteSettings() && CallShowPermission.hasOverlayPermission(this)) {
            requestDownloadPermission()
        } else {
            startActivityLauncher.launch(
                SetCallShowPermissionActivity::class.java, Bundle(), onOverlayPermissionResult()
            )
        }
    }

    /**
     * The result code and intent are ignored. Only the overlay permission is rechecked, and
     * nothing happens if it is still missing.
     */
    private fun onOverlayPermissionResult(): (Int, Intent?) -> Unit = { _, _ ->
        if (CallShowPermission.hasOverlayPermission(this)) {
            requestDownloadPermission()
        }
    }
}
