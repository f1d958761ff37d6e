/*
 * Bottom sheet that offers a VIP package and a lifetime card, lets the user pick WeChat or Alipay,
 * and reports the chosen purchase through a callback. Callers pass data with setPackageData and
 * the callback with setOnStartPayClickListener. onCreate binds views, wires clicks and starts a
 * pulse animation on the lifetime button. onShow starts a 30-minute countdown whose listener fills
 * in the text and dismisses the sheet at zero. selectedPayType drives both the checkmarks and the
 * value sent by either pay button.
 */
package com.elvivan.module.common.popup

import android.animation.AnimatorSet
import android.content.Context
import android.view.View
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.HighPriceGuidanceBean
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.databinding.XpopupHighPriceGuidanceBottomBinding
import com.elvivan.module.common.ext.createPulseAnimator
import com.elvivan.module.common.util.timer.CountDownTimer
import com.lxj.xpopup.core.BottomPopupView
import me.charity.core.ext.ImageExt

class HighPriceGuidanceBottomXPopup(context: Context) : BottomPopupView(context),
    View.OnClickListener {

    /**
     * Marked internal so CountDownListener can write the countdown text. It is null until
     * onCreate.
     */
    internal var binding: XpopupHighPriceGuidanceBottomBinding? = null
    private var vipPackage: VIPPackageBean? = null
    private var highPriceGuidance: HighPriceGuidanceBean? = null
    /**
     * The arguments are product id, grade and pay type.
     */
    private var onStartPayClick: ((Long, Int, Int) -> Unit)? = null

    // 1 微信支付，2 支付宝
    private var selectedPayType: Int = 1

    private var lifetimeCardAnimator: AnimatorSet? = null

    companion object {

        /**
         * Declared as an extension on the popup so it can store the animator in the private field.
         */
        private fun HighPriceGuidanceBottomXPopup.startLifetimeCardAnimation(bottomBinding: XpopupHighPriceGuidanceBottomBinding) {
            lifetimeCardAnimator = bottomBinding.startPayLifetimeCard.createPulseAnimator()
        }

    }

    override fun getImplLayoutId() = R.layout.xpopup_high_price_guidance_bottom

    override fun onCreate() {
        super.onCreate()
        val bottomBinding = XpopupHighPriceGuidanceBottomBinding.bind(popupImplView)
        bottomBinding.apply {
            xpopupClose.setOnClickListener(this@HighPriceGuidanceBottomXPopup)
            wxPayLayout.setOnClickListener(this@HighPriceGuidanceBottomXPopup)
            aliPayLayout.setOnClickListener(this@HighPriceGuidanceBottomXPopup)
            startPayLifetimeCard.setOnClickListener(this@HighPriceGuidanceBottomXPopup)
            startPay.setOnClickListener(this@HighPriceGuidanceBottomXPopup)

            // 为终身卡按钮创建动画
            startPayLifetimeCard.post {
                // post runs this on a later main-thread pass, after the button is attached.
                startLifetimeCardAnimation(bottomBinding)
            }
        }
        // Assigned here so the updateSelection call and the image load below see the binding.
        binding = bottomBinding

        // 设置初始状态
        updateSelection()

        // Covers data passed before onCreate; setPackageData handles data passed after it.
        binding?.guideImage?.let { imageView ->
            ImageExt.load(imageView, highPriceGuidance?.image)
        }
    }

    /**
     * Pay type 1 checks WeChat and 2 checks Alipay; any other value leaves both unchecked.
     */
    fun updateSelection() {
        binding?.apply {
            wxPayCheck.isSelected = selectedPayType == 1
            aliPayCheck.isSelected = selectedPayType == 2
        }
    }

    fun setPackageData(
        highPriceGuidanceBean: HighPriceGuidanceBean,
        vipPackageBean: VIPPackageBean,
        payType: Int
    ) {
        highPriceGuidance = highPriceGuidanceBean
        vipPackage = vipPackageBean
        selectedPayType = payType

        // Before onCreate the binding is null, so only the fields are stored and onCreate applies
        // them later.
        binding?.apply {
            ImageExt.load(guideImage, highPriceGuidance?.image)

            // 更新支付方式的选中状态
            updateSelection()
        }
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.xpopup_close -> {
                this.dismiss()
            }

            R.id.wx_pay_layout -> {
                selectedPayType = 1
                updateSelection()
            }

            R.id.ali_pay_layout -> {
                selectedPayType = 2
                updateSelection()
            }

            R.id.start_pay_lifetime_card -> {
                // The lifetime purchase sends lifelong as the id and a fixed grade of 3.
                // setPackageData must have run first, or the !! throws.
                onStartPayClick?.invoke(
                    highPriceGuidance!!.lifelong,
                    3,
                    selectedPayType
                )
            }

            R.id.start_pay -> {
                // Requires setPackageData first, otherwise this throws.
                val packageBean = vipPackage!!
                onStartPayClick?.invoke(packageBean.id, packageBean.grade, selectedPayType)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the callback so the destroyed popup no longer holds the caller's lambda.
        onStartPayClick = null
    }

    fun setOnStartPayClickListener(listener: ((Long, Int, Int) -> Unit)? = null) {
        onStartPayClick = listener
    }


    override fun getMaxWidth() = 0
    override fun getMaxHeight() = 0


    /**
     * Created on the first onShow and given the popup's lifecycle. It runs 30 minutes, ticking
     * every 10 ms so the hundredths field keeps changing.
     */
    private val mEventCountDownTimer by lazy {
        CountDownTimer(lifecycle, 30 * 60 * 1000L, 10L).apply {
            setOnCountDownListener(CountDownListener(this@HighPriceGuidanceBottomXPopup))
        }
    }

    override fun onShow() {
        super.onShow()
        mEventCountDownTimer.start()
    }

}
