/*
 * Runs a paid set-as-wallpaper screen: it previews a looping video over a mock phone home screen,
 * takes payment, then downloads the video and applies it as a live wallpaper. The user picks a pay
 * type and taps the pay button. Tourists first go through mobile binding; everyone else goes
 * straight to one of two presenter calls chosen by payType. The presenter drives the rest through
 * view callbacks: showContent reveals the set-wallpaper button and asks for a sound mode, and that
 * answer starts the download. startDownload and showProgress feed the waiting popup, hideDialog
 * runs a timed progress fill that ends by applying the wallpaper, and onRetry closes the popup and
 * reports failure.
 */
package com.elvivan.module.function.reloading.common.activity

import app.provider.OrderPayPresenter

import com.therouter.router.Autowired

import app.reload.ContentContract

import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.core.os.bundleOf

import com.blankj.utilcode.util.TimeUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.ext.createPulseAnimator
import com.elvivan.module.common.popup.ExportWaitingXPopup
import com.elvivan.module.common.popup.MessageConfirmPopup
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.FilePathUtil
import com.elvivan.module.common.util.MobileBindUtils
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.util.timer.TimerTickListener
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivitySetWallPagerPayBinding
import com.elvivan.module.function.service.wallpager.WallPagerService
import com.lxj.xpopup.XPopup

import dagger.hilt.android.AndroidEntryPoint

import me.charity.core.ext.RouteUtil

import toast.ToastUtils

import java.math.BigDecimal

@AndroidEntryPoint
class SetWallPagerPayActivity :
    Hilt_SetWallPagerPayActivity<ActivitySetWallPagerPayBinding, ContentContract.ContentView, OrderPayPresenter>(),
    ContentContract.ContentView {

    /**
     * Route parameter filled by router injection; it keys the video cache path and is passed to
     * the payment and download presenter calls.
     */
    @Autowired
    var videoId = 0L

    @Autowired
    var price: BigDecimal? = null

    /**
     * Pulse animation on the pay button, built in initView and cancelled in onDestroy.
     */
    private var payAnimator: AnimatorSet? = null
    /**
     * Created lazily and reused on later shows.
     */
    private var confirmPopup: MessageConfirmPopup? = null
    /**
     * Created lazily and kept, so progress updates from the presenter and the timer reach the
     * popup that is on screen.
     */
    private var waitingPopup: ExportWaitingXPopup? = null

    @Autowired
    var videoCover = ""

    @Autowired
    var videoUrl = ""

    /**
     * A value of 1 sends the pay tap to onContentTick; any other value sends it to
     * onContentRemoved.
     */
    private var payType: Int = 1 // 1: 微信, 2: 支付宝

    /**
     * Presenter callback after a successful purchase: it swaps the payment controls for the
     * set-wallpaper button and at once asks for a sound mode, which starts the download.
     */
    override fun showContent() {
        binding.groupPay.visibility = View.GONE
        binding.setWallPager.visibility = View.VISIBLE
        showSoundModeDialog()
    }

    override fun hideContent() {
        // Presenter callback that sends the user to the manual phone binding screen.
        RouteUtil.navigateFromActivity(this, "/app/entrance/BindMobileActivity")
    }

    /**
     * Returns the opposite of the base class answer.
     */
    override fun isImmersionDisabled(): Boolean = super.isImmersionDisabled().not()

    override fun hideDialog() {
        // Completes the download phase with a progress fill driven by a timer, not by the download
        // itself.
        startProgressCountdown()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        setClickListeners(
            binding.pageFinish,
            binding.wxPayLayout,
            binding.aliPayLayout,
            binding.startPay,
            binding.setWallPager
        )

        // price is inserted through its toString, so a price of 9.90 shows as 支付9.90元，设为壁纸.
        binding.startPay.text = "支付$price" + "元，设为壁纸"

        with(binding.videoPlayer) {
            setTXVodPlayer(TxVodPlayer(this@SetWallPagerPayActivity))
            setRenderMode(true)
            setLoop(true)
            setThumb(videoCover)
            play(videoUrl)
        }

        // 预览手机主界面记录用到的日期
        val time = TimeUtils.getNowMills()
        // For a current time of 14:05 this shows "14:05".
        binding.mobileTime.text = TimeUtils.millis2String(time, "HH:mm")
        binding.mobileDate.text =
            TimeUtils.millis2String(time, "MM月dd日") + "  " + TimeUtils.getChineseWeek(
                time
            )

        updatePayTypeSelection()

        // 初始化支付按钮动画
        binding.startPay.post {
            // Runs inside post so the animator is built after the button has been laid out.
            payAnimator = binding.startPay.createPulseAnimator()
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> finish()
            R.id.wx_pay_layout -> { payType = 1; updatePayTypeSelection() }
            R.id.ali_pay_layout -> { payType = 2; updatePayTypeSelection() }
            R.id.start_pay -> {
                // Tourists must bind a phone number before paying; startPayWithCallback hands the
                // resulting token to the presenter.
                if (AppConfigStore.isTourist()) {
                    startPayWithCallback()
                } else {
                    if (payType == 1) {
                        presenter.onContentTick(videoId)
                    } else {
                        presenter.onContentRemoved(videoId)
                    }
                }
            }

            R.id.set_wall_pager -> {
                setWallPager()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Screen capture is blocked unless one of the two recording switches in AppConfigStore is
        // on.
        if (AppConfigStore.isScreenRecordingOn().not() && AppConfigStore.isKolScreenRecordingOn().not()) {
            // 防止录屏
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        ImmersionBar.setTitleBar(
            this,
            binding.pageFinish
        )
        with(ImmersionBar.with(this, false)) {
            statusBarDarkFont(false)
            init()
        }
        // 初始化视图
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player and stops the animator so neither keeps running after the screen is
        // gone.
        binding.videoPlayer.release()
        payAnimator?.cancel()
        payAnimator = null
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
     * 请求下载权限
     */
    private fun requestDownloadPermission() {
        // Asks the presenter to fetch the video; progress then arrives through startDownload and
        // showProgress.
        presenter.onContentUpdated(videoId,videoUrl)
    }

    fun setWallPager() {
        // The cache path for this video is stored before the wallpaper service runs; the service's
        // callback opens the success page.
        AppConfigStore.setPreviewWallPagerVideoDesPath(FilePathUtil.getVideoCachePath(videoId))
        WallPagerService.setWallPager(startActivityLauncher) {
            jumpToSuccessPage()
        }
    }

    override fun startDownload() {
        // 显示等待弹窗
        showWaitingPopup()
    }


    /**
     * 显示等待弹窗
     */
    private fun showWaitingPopup() {
        if (waitingPopup == null) {
            waitingPopup = ExportWaitingXPopup(this@SetWallPagerPayActivity)
        }
        // Returning early stops a repeated call from stacking a second popup. Otherwise progress
        // resets to 0, and back presses and outside touches cannot dismiss the popup.
        if (waitingPopup?.isShow() == true) {
            return
        }
        waitingPopup?.setProgress(0)
        waitingPopup?.setMessageContent("正在为您设置壁纸，请稍后")
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(waitingPopup)
            .show()
    }

    private fun jumpToSuccessPage() {
        RouteUtil.startActivityByRoute(
            this,
            "/function/reloading/SetWallPagerSuccessActivity",
            bundleOf("videoId" to videoId, "videoCover" to videoCover),
            true
        )
    }

    override fun refresh() {
        ToastUtils.show("手机号码绑定成功")
    }

    /**
     * 更新支付类型选择
     */
    private fun updatePayTypeSelection() {
        binding.wxPayLayout.isSelected = payType == 1
        binding.aliPayLayout.isSelected = payType == 2
    }

    private fun startPayWithCallback() {
        showLoadingDialog("请稍后")
        MobileBindUtils.requestBind(this@SetWallPagerPayActivity, false, object : MobileBindUtils.Callback {
            override fun onCallback(code: Int, token: String?) {
                hideLoading()
                // Only code 6000 forwards the token to the presenter; any other code opens the
                // manual binding screen.
                if (code == 6000) {
                    presenter.onContentSelected(token)
                } else {
                    RouteUtil.navigateFromActivity(
                        this@SetWallPagerPayActivity,
                        "/app/entrance/BindMobileActivity"
                    )
                }
            }

            override fun onFailure(status: Int, content: String?) {
                // The loading dialog is hidden only for status 2; other failure statuses leave it
                // shown.
                if (status == 2) {
                    hideLoading()
                }
            }
        })
    }

    /**
     * 开始进度倒计时
     */
    private fun startProgressCountdown() {
        waitingPopup?.setProgress(0)
        val countTimer = CountTimer(lifecycle, 100)
        countTimer.setTimerListener(object : TimerTickListener {
            override fun onTick(millis: Long) {
                // Progress gains 2 for every 100 ms, so it reaches 100 at 5000. For example,
                // millis 2500 gives 2 * 25 = 50, and integer division makes 2550 give 50 as well.
                // Past 5000 the timer stops, the popup fills and closes, and setWallPager applies
                // the wallpaper.
                if (millis <= 5000L) {
                    waitingPopup?.setProgress((2 * (millis / 100)).toInt())
                } else {
                    with(countTimer) {
                        stop()
                        waitingPopup?.setProgress(100)
                        waitingPopup?.dismiss()
                        setWallPager()
                    }
                }
            }
        })
        countTimer.start()
    }

    override fun onRetry() {
        // Presenter failure callback: closes the waiting popup and shows a failure toast.
        waitingPopup?.dismiss()
        ToastUtils.show("壁纸设置失败")
    }

    /**
     * 显示声音模式确认弹窗
     */
    private fun showSoundModeDialog() {
        if (confirmPopup == null) {
            confirmPopup = MessageConfirmPopup(this).apply {
                setMessageTitle("声音设置")
                setMessageContent("你可以选择声音模式，开启后在桌面浏览会播放背景音乐")
                setCancelContent("有声模式")
                setSubmitContent("无声模式")
                setFocusButton(false)
                // Either button stores the voice flag as the inverse of isCancel and then starts
                // the download.
                setOnMessageClickListener { isCancel ->
                    AppConfigStore.isWallPagerVoiceOn = !isCancel
                    requestDownloadPermission()
                }
            }
        }
        XPopup.Builder(this)
            .asCustom(confirmPopup)
            .show()
    }

    override fun showProgress(count: Int) {
        // Presenter download progress goes straight to the waiting popup; the call does nothing
        // while no popup has been created.
        waitingPopup?.setProgress(count)
    }
}
