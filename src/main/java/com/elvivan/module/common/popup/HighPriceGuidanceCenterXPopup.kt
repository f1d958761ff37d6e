/*
 * Shows a centered purchase prompt with a guidance image, a WeChat/Alipay choice and two pay
 * buttons, and hands the chosen item and pay method to a caller-supplied listener. Data from
 * setGuidanceData may arrive before or after onCreate builds the binding, so both paths apply the
 * image and selection state. A countdown of 1*30*60*1000 = 1,800,000 ms (30 minutes) is created on
 * the first onShow and stopped on onDismiss; each tick rewrites the countdown text, and the finish
 * callback dismisses the popup.
 */
package com.elvivan.module.common.popup

import android.animation.AnimatorSet
import android.content.Context
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.HighPriceGuidanceBean
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.databinding.XpopupHighPriceGuidanceCenterBinding
import com.elvivan.module.common.ext.createPulseAnimator
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.screenmatch.R as ScreenMatchR
import com.lxj.xpopup.core.CenterPopupView
import me.charity.core.ext.dimenToPx
import me.charity.core.ext.loadImage

class HighPriceGuidanceCenterXPopup(context: Context) : CenterPopupView(context), View.OnClickListener {
    private var selectedPayMethod = 1 // 1表示微信，2表示支付宝
    /**
     * Null until onCreate binds the layout; every UI update checks it, so calls made earlier only
     * store state.
     */
    private var binding: XpopupHighPriceGuidanceCenterBinding? = null

    /**
     * Receives (item id, grade, pay method); it is cleared in onDestroy so the popup no longer
     * holds the caller's lambda.
     */
    private var startPayListener: ((Long, Int, Int) -> Unit)? = null

    private var guidanceBean: HighPriceGuidanceBean? = null

    private var selectedPackage: VIPPackageBean? = null

    private var lifetimeCardAnimator: AnimatorSet? = null

    fun setGuidanceData(guidanceBean: HighPriceGuidanceBean, selectedPackage: VIPPackageBean, selectedPayMethod: Int) {
        this.guidanceBean = guidanceBean
        this.selectedPackage = selectedPackage
        this.selectedPayMethod = selectedPayMethod

        // When the view already exists, refresh it now; otherwise onCreate applies the stored
        // values.
        binding?.let { viewBinding ->
            viewBinding.guideImage.loadImage(guidanceBean.image)
            // 刷新UI
            updateSelectedState()
        }
    }

    override fun getMaxWidth(): Int {
        return 0  // Let layout wrap content
    }

    override fun getMaxHeight(): Int {
        return 0  // Let layout wrap content
    }

    override fun onCreate() {
        super.onCreate()
        val viewBinding = XpopupHighPriceGuidanceCenterBinding.bind(popupImplView)
        viewBinding.xpopupClose.setOnClickListener(this)
        viewBinding.wxPayLayout.setOnClickListener(this)
        viewBinding.aliPayLayout.setOnClickListener(this)
        viewBinding.startPayLifetimeCard.setOnClickListener(this)
        viewBinding.startPay.setOnClickListener(this)

        // 启动按钮动画
        viewBinding.startPayLifetimeCard.post {
            lifetimeCardAnimator = viewBinding.startPayLifetimeCard.createPulseAnimator()
        }

        binding = viewBinding

        // Applies data passed through setGuidanceData before the binding existed.
        updateSelectedState()
        binding?.guideImage?.loadImage(guidanceBean?.image)
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_high_price_guidance_center

    @SingleClick
    override fun onClick(v: View?) {
        val id = v?.id

        if (id == null) {
            return
        }
        when (id) {
            R.id.xpopup_close -> dismiss()
            R.id.wx_pay_layout -> {
                selectedPayMethod = 1
                updateSelectedState()
            }
            R.id.ali_pay_layout -> {
                selectedPayMethod = 2
                updateSelectedState()
            }
            R.id.start_pay_lifetime_card -> {
                // Lifetime purchase sends guidanceBean.lifelong with grade 3; it throws if
                // setGuidanceData was never called.
                startPayListener?.invoke(guidanceBean!!.lifelong,3, selectedPayMethod)
            }
            R.id.start_pay -> {
                // Throws if no package was set through setGuidanceData before this button is
                // tapped.
                val selectedPackage = this.selectedPackage!!
                startPayListener?.invoke(selectedPackage.id, selectedPackage.grade, selectedPayMethod)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        setOnStartPayClickListener(null)
    }

    fun setOnStartPayClickListener(listener: ((Long, Int, Int) -> Unit)? = null) {
        startPayListener = listener
    }

    /**
     * Any value other than 1 or 2 leaves both pay options unselected.
     */
    private fun updateSelectedState() {
        binding?.let { viewBinding ->
            viewBinding.wxPayLayout.isSelected = (selectedPayMethod == 1)
            viewBinding.aliPayLayout.isSelected = (selectedPayMethod == 2)
        }
    }

    private val eventCountDownTimerLazy = lazy { CountDownTimer(lifecycle, 1*30*60*1000L,  10L).apply {
        setListener(CountDownTickListener(this@HighPriceGuidanceCenterXPopup))
    } }

    override fun onShow() {
        super.onShow()
        // The first show builds the timer lazily, so each instance owns one timer.
        eventCountDownTimerLazy.value.start()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Reading value here builds the timer even if the popup was never shown.
        eventCountDownTimerLazy.value.stop()
    }

    class CountDownTickListener(val popup: HighPriceGuidanceCenterXPopup) : CountDownTimer.Listener {
        override fun onTick(millisUntilFinished: Long) {
            val totalMillis = millisUntilFinished

            // 从总毫秒数开始逐一计算
            val remainingMillis = totalMillis % 1000
            // Example: 1,799,990 ms gives remainingMillis 990, totalSeconds 1799, seconds 59,
            // minutes 29, shown as 29 | 59 | 99.
            val totalSeconds = totalMillis / 1000
            val seconds = totalSeconds % 60
            val totalMinutes = totalSeconds / 60
            val minutes = totalMinutes % 60
            val totalHours = totalMinutes / 60
            val hours = totalHours % 24
            val days = totalHours / 24
            // Ticks before the view is bound are skipped.
            popup.binding?.let { viewBinding ->
                SpanUtils.with(viewBinding.countDownText)
                    .append("倒计时")
                    .appendSpace(dimenToPx(popup, ScreenMatchR.dimen.dp_8))
                    .append("|")
                    .appendSpace(dimenToPx(popup, ScreenMatchR.dimen.dp_8))
                    .append(if (minutes < 10) ("0" + minutes) else minutes.toString())
                    .appendSpace(dimenToPx(popup, ScreenMatchR.dimen.dp_8))
                    .append("|")
                    .appendSpace(dimenToPx(popup, ScreenMatchR.dimen.dp_8))
                    .append(if (seconds < 10) ("0" + seconds) else seconds.toString())
                    .appendSpace(dimenToPx(popup, ScreenMatchR.dimen.dp_8))
                    .append("|")
                    .appendSpace(dimenToPx(popup, ScreenMatchR.dimen.dp_8))
                    .append(if (remainingMillis / 10 < 10) ("0" + (remainingMillis / 10)) else (remainingMillis / 10).toString())
                    .create()
            }
        }

        override fun onFinish() {
            popup.dismiss()
        }
    }
}
