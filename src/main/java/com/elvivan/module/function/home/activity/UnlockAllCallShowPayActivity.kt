/*
 * Shows a paid unlock screen with a looping preview video, a choice between two payment options,
 * and a pay button whose label shows the price once it has loaded. onCreate sets up the window and
 * status bar, then initView wires the clicks, starts the video and asks the presenter for extra
 * service data. onExtraServiceLoaded stores that data, and onClick starts a payment only once it
 * is present. payType is shared by the option clicks, updatePayTypeSelection and the pay branch,
 * while the lifecycle methods pause, resume and release the video.
 */
package com.elvivan.module.function.home.activity

import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.ext.createPulseAnimator
import com.elvivan.module.common.popup.MessageConfirmPopup
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.common.widget.VideoView
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.UnlockExtraServiceBean
import com.elvivan.module.function.databinding.ActivityUnlockAllCallShowPayBinding
import com.therouter.router.Autowired
import contract.GoodsUseAgreement
import dagger.hilt.android.AndroidEntryPoint
import presenter.UnlockAllCallShowPayPresenter
import com.lxj.xpopup.XPopup
import toast.ToastUtils

/**
 * 解锁全部来电显示付费页
 */
@AndroidEntryPoint
class UnlockAllCallShowPayActivity :
    Hilt_UnlockAllCallShowPayActivity<ActivityUnlockAllCallShowPayBinding, GoodsUseAgreement.UnlockPayView, UnlockAllCallShowPayPresenter>(),
    GoodsUseAgreement.UnlockPayView {

    /**
     * Set from the route's "videoUrl" value by the autowire injector; it stays null if no value
     * arrives and is passed unchanged to play().
     */
    @JvmField
    @Autowired(name = "videoUrl")
    var mVideoUrl: String? = null

    /**
     * Passed to setThumb as the video's cover, with the same injection and null rules as
     * mVideoUrl.
     */
    @JvmField
    @Autowired(name = "videoCover")
    var mVideoCover: String? = null

    /**
     * Null until onExtraServiceLoaded receives a non-null result; the pay click checks it, so no
     * payment starts before loading succeeds.
     */
    private var extraService: UnlockExtraServiceBean? = null
    /**
     * Only 1 and 2 are ever assigned; onClick treats every value other than 1 as the second
     * option.
     */
    private var payType = 1 // 1-微信 2-支付宝
    /**
     * Set only in startPayPulse and kept so onDestroy can cancel it.
     */
    private var startPayAnimator: AnimatorSet? = null

    /**
     * 设置标记后弹出解锁完成提示。
     */
    override fun onDisplayPermissionMissing() {
        // The flag is stored before the popup appears, so it stays set even if the user never taps
        // the popup's button.
        AppConfigStore.setUnlockCallShowBubbleShow(true)
        showPermissionPopup()
    }

    /**
     * 返回与父类相反的滑动设置。
     */
    override fun isSwipeBackDisabled() = !super.isSwipeBackDisabled()

    /**
     * 弹出解锁提示框，点击后返回结果并关闭页面。
     */
    private fun showPermissionPopup() {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                MessageConfirmPopup(this).apply {
                    setContents("您已解锁来电显示设置权限", "千款精美换脸素材均可一键制作来电显示，点击立即前往开始制作", "", "立即前往")
                    setFocusButton(false)
                    // With cancel hidden, the single button wired below is the popup's only
                    // action.
                    cancelGone = true
                    setOnMessageClickListener {
                        // RESULT_OK is set before finish() so the calling screen receives it.
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            )
            .show()
    }

    /**
     * 同步微信和支付宝选择框的选中态。
     */
    private fun updatePayTypeSelection() {
        // Both flags come from payType together, so exactly one layout is selected while payType
        // is 1 or 2.
        binding.wxPayLayout.isSelected = payType == 1
        binding.aliPayLayout.isSelected = payType == 2
    }

    /**
     * 初始化点击事件、播放器和支付按钮动画，并请求额外服务信息。
     */
    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding.run {
            // All four views route to onClick, which branches on the view id.
            setOnClickListener(
                pageFinish,
                wxPayLayout,
                aliPayLayout,
                startPay
            )
            // A player is attached first, then rendering, looping and the cover are set, and play
            // starts the route URL, which may be null.
            videoView.run {
                setTXVodPlayer(TxVodPlayer(this@UnlockAllCallShowPayActivity))
                setRenderMode(true)
                setLoop(true)
                setThumb(mVideoCover)
                play(mVideoUrl)
            }
            // Shows the default payType of 1 before any click.
            updatePayTypeSelection()
            // 布局完成后再启动支付按钮动画。
            startPay.post { startPayPulse() }
        }
        // The result comes back through onExtraServiceLoaded; until then extraService is null and
        // the pay button is refused.
        mPresenter.loadExtraService()
    }

    /**
     * 额外服务信息加载回调，为空时提示并关闭页面。
     * @param extra 额外服务信息
     */
    @SuppressLint("SetTextI18n")
    override fun onExtraServiceLoaded(extra: UnlockExtraServiceBean?) {
        // A null result closes the page after the toast, so the screen never stays open without
        // price data.
        if (extra == null) {
            ToastUtils.show("状态异常，请稍后再试")
            finish()
            return
        }
        extraService = extra
        val price = extra.salesprice
        // Example: a salesprice of 9.9 gives the label 支付9.9元，解锁全部来电显示.
        binding.startPay.text = "支付${price}元，解锁全部来电显示"
    }

    /**
     * 处理关闭、支付方式切换和发起支付的点击。
     * @param v 点击的 View
     */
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
                // This guards against a tap before loading finishes, and the page stays open here,
                // unlike the null case in onExtraServiceLoaded.
                if (extraService == null) {
                    ToastUtils.show("状态异常，请稍后再试")
                    return
                }
                if (payType == 1) {
                    mPresenter.startWxPay()
                } else {
                    mPresenter.startAliPay()
                }
            }
        }
    }

    /**
     * 按配置启用防截屏，设置沉浸式状态栏并初始化页面。
     * @param savedInstanceState 保存状态
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!AppConfigStore.isScreenRecordingOn2()
            && !AppConfigStore.isKolScreenRecordingOn2()
        ) {
            // FLAG_SECURE is added only when both config checks return false; if either returns
            // true, the window can be captured.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.setTitleBar(this, binding.pageFinish)
        ImmersionBar.with(this, false)
            .statusBarDarkFont(false)
            .init()
        initView()
    }

    /**
     * 页面销毁时释放播放器和按钮动画。
     */
    override fun onDestroy() {
        super.onDestroy()
        // Only here is the player released; onPause and onResume merely suspend and continue
        // playback.
        binding.videoView.release()
        // Cancelling and clearing the animator stops it from acting on the button after the page
        // is gone.
        startPayAnimator?.cancel()
        startPayAnimator = null
    }

    /**
     * 页面暂停时暂停播放器。
     */
    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
    }

    /**
     * 页面恢复时恢复播放器。
     */
    override fun onResume() {
        super.onResume()
        // Continues the player that onPause paused.
        binding.videoView.resume()
    }

    /**
     * 为支付按钮创建动画。
     */
    private fun startPayPulse() {
        val target = binding.startPay
        // Runs from the post() in initView, so the button is already laid out when the animator is
        // created.
        startPayAnimator = target.createPulseAnimator()
    }
}
