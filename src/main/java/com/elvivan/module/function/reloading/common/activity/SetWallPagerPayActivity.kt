package com.elvivan.module.function.reloading.common.activity

import presenter.SetWallPagerPayPresenter

import inject.ActiveLogin

import contract.SetWallPagerPayContract

import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.core.os.bundleOf

import com.blankj.utilcode.util.TimeUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.ext.ViewPulseAnimator
import com.elvivan.module.common.popup.ExportWaitingXPopup
import com.elvivan.module.common.popup.MessageConfirmPopup
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.FilePathUtil
import com.elvivan.module.common.util.LoginHelper
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.util.timer.CountTimerListener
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
    Hilt_SetWallPagerPayActivity<ActivitySetWallPagerPayBinding, SetWallPagerPayContract.View, SetWallPagerPayPresenter>(),
    SetWallPagerPayContract.View {

    @ActiveLogin
    var videoId = 0L

    @ActiveLogin
    var price: BigDecimal? = null

    private var payAnimator: AnimatorSet? = null
    private var confirmPopup: MessageConfirmPopup? = null
    private var waitingPopup: ExportWaitingXPopup? = null

    @ActiveLogin
    var videoCover = ""

    @ActiveLogin
    var videoUrl = ""

    private var payType: Int = 1 // 1: 微信, 2: 支付宝

    override fun onPaySuccess() {
        // Payment hides the pay controls and shows the set button, then asks for sound mode before
        // downloading.
        getBinding().groupPay.visibility = View.GONE
        getBinding().setWallPager.visibility = View.VISIBLE
        showSoundModeDialog()
    }

    override fun showLoading() {
        RouteUtil.navigateFromActivity(this, "/app/entrance/BindMobileActivity")
    }

    override fun useImmersionBar(): Boolean = super.useImmersionBar().not()

    override fun showCancel() {
        startProgressCountdown()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        setClickListeners(
            getBinding().pageFinish,
            getBinding().wxPayLayout,
            getBinding().aliPayLayout,
            getBinding().startPay,
            getBinding().setWallPager
        )

        getBinding().startPay.text = "支付$price" + "元，设为壁纸"

        with(getBinding().videoPlayer) {
            setTXVodPlayer(TxVodPlayer(this@SetWallPagerPayActivity))
            setRenderMode(true)
            setLoop(true)
            setThumb(videoCover)
            startPlay(videoUrl)
        }

        // 预览手机主界面记录用到的日期
        val time = TimeUtils.getNowMills()
        getBinding().mobileTime.text = TimeUtils.millis2String(time, "HH:mm")
        getBinding().mobileDate.text =
            TimeUtils.millis2String(time, "MM月dd日") + "  " + TimeUtils.getChineseWeek(
                time
            )

        updatePayTypeSelection()

        // 初始化支付按钮动画
        getBinding().startPay.post {
            payAnimator = ViewPulseAnimator.createPulseAnimator(getBinding().startPay)
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> finish()
            R.id.wx_pay_layout -> { payType = 1; updatePayTypeSelection() }
            R.id.ali_pay_layout -> { payType = 2; updatePayTypeSelection() }
            R.id.start_pay -> {
                // Tourists are sent through login and mobile binding instead of paying, so no
                // payment starts for them here.
                if (AppConfigStore.isTourist()) {
                    startPayWithCallback()
                } else {
                    // Any payType other than 1 goes to Alipay.
                    if (payType == 1) {
                        getPresenter().wxPay(videoId)
                    } else {
                        getPresenter().aliPay(videoId)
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
        // Screen capture is blocked only when both recording switches are off; if either is on,
        // the window stays recordable.
        if (AppConfigStore.isScreenRecordingOn().not() && AppConfigStore.isKolScreenRecordingOn().not()) {
            // 防止录屏
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        ImmersionBar.setTitleBar(
            this,
            getBinding().pageFinish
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
        getBinding().videoPlayer.releasePlayer()
        // Cancelled and cleared here so the pulse does not keep running after the activity is
        // destroyed.
        payAnimator?.cancel()
        payAnimator = null
    }

    override fun onPause() {
        super.onPause()
        getBinding().videoPlayer.pausePlayer()
    }

    override fun onResume() {
        super.onResume()
        getBinding().videoPlayer.resumePlayer()
    }

    /**
     * 请求下载权限
     */
    private fun requestDownloadPermission() {
        getPresenter().downloadVideo(videoId,videoUrl)
    }

    fun setWallPager() {
        // The cache path for this videoId is stored before the wallpaper service runs. The success
        // page opens only from its callback.
        AppConfigStore.setPreviewWallPagerVideoDesPath(FilePathUtil.getVideoCachePath(videoId))
        WallPagerService.setAsWallpaper(getActivity()) {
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
        // A single popup is kept and reused, so progress from showCount and showError reaches the
        // instance that is shown.
        if (waitingPopup == null) {
            waitingPopup = ExportWaitingXPopup(this@SetWallPagerPayActivity)
        }
        // When this check is true the popup is left as it is and is not reset to 0 or shown again.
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

    override fun showEmpty() {
        ToastUtils.show("手机号码绑定成功")
    }

    /**
     * 更新支付类型选择
     */
    private fun updatePayTypeSelection() {
        getBinding().wxPayLayout.isSelected = payType == 1
        getBinding().aliPayLayout.isSelected = payType == 2
    }

    private fun startPayWithCallback() {
        showLoadingDialog("请稍后")
        LoginHelper.login(this@SetWallPagerPayActivity, false, object : LoginHelper.LoginCallback {
            override fun onResult(code: Int, token: String?) {
                hideLoadingDialog()
                // Only code 6000 binds with the returned token. Every other result falls back to
                // the manual bind page.
                if (code == 6000) {
                    getPresenter().bindMobile(token)
                } else {
                    RouteUtil.navigateFromActivity(
                        this@SetWallPagerPayActivity,
                        "/app/entrance/BindMobileActivity"
                    )
                }
            }

            override fun onStatus(status: Int, content: String?) {
                // Status 2 also closes the loading dialog, so it does not stay open until
                // onResult.
                if (status == 2) {
                    hideLoadingDialog()
                }
            }
        })
    }

    /**
     * 开始进度倒计时
     */
    private fun startProgressCountdown() {
        waitingPopup?.setProgress(0)
        // The timer takes the activity lifecycle and a 100 ms step, matching the divisor used for
        // progress below.
        val countTimer = CountTimer(lifecycle, 100)
        countTimer.setCountListener(object : CountTimerListener {
            override fun onTick(millis: Long) {
                if (millis <= 5000L) {
                    // Progress is twice the count of whole 100 ms steps, so 0–5000 maps to 0–100;
                    // for example 2550 gives 2 × 25 = 50.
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

    override fun showError() {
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
                // The cancel button reads as the sound mode, so isCancel true stores mute as
                // false. Either choice then starts the download.
                setOnMessageClickListener { isCancel ->
                    AppConfigStore.isWallPagerVoiceOn = isCancel
                    requestDownloadPermission()
                }
            }
        }
        XPopup.Builder(this)
            .asCustom(confirmPopup)
            .show()
    }

    override fun showCount(count: Int) {
        waitingPopup?.setProgress(count)
    }
}
