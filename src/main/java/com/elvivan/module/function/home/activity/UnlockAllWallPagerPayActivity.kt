/*
 * Runs the paid screen that unlocks all live wallpapers. It plays a looping preview video, lets
 * the user pick one of two payment methods and asks the view model for the offer. onCreate calls
 * initView, which starts viewModel.loadExtraService. The result comes back through
 * onExtraServiceLoaded, which stores the offer and shows its price on the pay button. The
 * start_pay click only works after that. onPayRequired shows a popup that ends the screen with
 * RESULT_OK. The video player follows onPause, onResume and onDestroy.
 */
package com.elvivan.module.function.home.activity

import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.immersionBar
import com.elvivan.module.common.ext.createPulseAnimator
import com.elvivan.module.common.popup.MessageConfirmPopup
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.UnlockExtraServiceBean
import com.elvivan.module.function.databinding.ActivityUnlockAllWallPagerPayBinding
import com.lxj.xpopup.XPopup
import com.therouter.router.Autowired
import dagger.hilt.android.AndroidEntryPoint

import toast.ToastUtils

import viewmodel.UnlockViewModel

import contract.UnlockContract

@AndroidEntryPoint
class UnlockAllWallPagerPayActivity : Hilt_UnlockAllWallPagerPayActivity<ActivityUnlockAllWallPagerPayBinding, UnlockContract.View, UnlockViewModel>(), UnlockContract.View {

    /**
     * A value of 1 sends start_pay to payByWeChat, and any other value sends it to payByAliPay;
     * updatePayTypeSelection shows the current value on the two layouts.
     */
    private var payType: Int = 1 // 1: 微信, 2: 支付宝

    /**
     * The router's autowired injection fills this from the "videoCover" extra; it stays null if
     * the extra is absent and is passed to the player as the thumbnail.
     */
    @Autowired(name = "videoCover")
    @JvmField
    var mVideoCover: String? = null

    @Autowired(name = "videoUrl")
    @JvmField
    var mVideoUrl: String? = null

    /**
     * This stays null until onExtraServiceLoaded gets a non-null bean, and start_pay refuses to
     * pay while it is null.
     */
    var extraService: UnlockExtraServiceBean? = null

    /**
     * This is assigned only after startPay has been laid out, so onDestroy may still find it null.
     */
    private var payAnimator: AnimatorSet? = null

    override fun onPayRequired() {
        // The flag is stored before the popup appears, so it is set even if the user never taps
        // the button.
        AppConfigStore.setUnlockWallPagerBubbleShow(true)
        showUnlockDialog()
    }

    /**
     * Returns the opposite of BaseActivity's answer.
     */
    override fun isSwipeBackDisabled() = !super.isSwipeBackDisabled()

    private fun showUnlockDialog() {
        // Touching outside does not dismiss the popup and the cancel button is hidden, so its
        // message click is the way out; that click returns RESULT_OK to the caller.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .hasShadowBg(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                MessageConfirmPopup(this).apply {
                    setContents(
                        "您已解锁动态壁纸设置权限",
                        "千款精美换脸素材均可一键制作动态壁纸，点击立即前往开始制作",
                        "",
                        "立即前往"
                    )
                    setFocusButton(false)
                    cancelGone = true
                    setOnMessageClickListener {
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            ).show()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding.apply {
            // All four views go to onClick, which tells them apart by view id.
            setClickListeners(
                pageFinish,
                wxPayLayout,
                aliPayLayout,
                startPay
            )

            // 初始化视频播放器
            videoView.apply {
                setTXVodPlayer(TxVodPlayer(this@UnlockAllWallPagerPayActivity))
                setRenderMode(true)
                setLoop(true)
                setThumb(mVideoCover)
                play(mVideoUrl)
            }

            // Highlights the default payType of 1 before any tap.
            updatePayTypeSelection()
            // 支付按钮脉冲动画
            startPay.post {
                // Posting this waits until startPay has been measured, so the pulse animator is
                // built on a button with real dimensions.
                payAnimator = binding.startPay.createPulseAnimator()
            }

            // 加载支付参数
            viewModel.loadExtraService()
        }
    }

    /**
     * Every pay, select and close tap goes through this one handler.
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
                if (null == extraService) {
                    ToastUtils.showToast("状态异常，请稍后再试")
                    return
                }
                // 支付
                if (payType == 1) {
                    viewModel.payByWeChat()
                } else {
                    viewModel.payByAliPay()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 若用户未开启录屏功能，则禁止截屏，开启则允许
        if (!AppConfigStore.isScreenRecordingOn2() && !AppConfigStore.isKolScreenRecordingOn2()) {
            // FLAG_SECURE blocks screenshots and screen capture; it is skipped if either
            // screen-recording setting is on.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        // 设置状态栏
        ImmersionBar.setTitleBar(this, binding.pageFinish)
        // Light status-bar icons, with pageFinish padded below the status bar by setTitleBar.
        immersionBar {
            statusBarDarkFont(false)
        }

        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.videoView.release()
        // The animator is cancelled and dropped so it does not keep animating the destroyed
        // button.
        payAnimator?.cancel()
        payAnimator = null
    }

    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoView.resume()
    }

    private fun updatePayTypeSelection() {
        // For payType 1 or 2 exactly one layout is selected.
        binding.wxPayLayout.isSelected = payType == 1
        binding.aliPayLayout.isSelected = payType == 2
    }

    @SuppressLint("SetTextI18n")
    override fun onExtraServiceLoaded(bean: UnlockExtraServiceBean?) {
        // Without a bean the screen cannot take payment, so it closes instead of leaving a dead
        // button.
        if (null == bean) {
            ToastUtils.showToast("状态异常，请稍后再试")
            finish()
            return
        }
        extraService = bean
        val price = bean.salesprice
        // For example, a salesprice of 9.9 gives the label "支付9.9元，解锁全部动态壁纸".
        binding.startPay.text = "支付${price}元，解锁全部动态壁纸"
    }
}
