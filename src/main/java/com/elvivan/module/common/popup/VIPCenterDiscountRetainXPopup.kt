/*
 * Shows a centered VIP discount retain popup: a package image and price, two selectable payment
 * layouts, a pay button and a close button. The host passes data through setDiscountInfo and
 * callbacks through the two listener setters. updateViews renders only after onCreate has bound
 * the layout, so the data may arrive before or after creation. selectedPayType (1 for wxPayLayout,
 * 2 for aliPayLayout) is the value the pay callback receives. onShow may start a lazily built
 * countdown that dismisses the popup when it ends.
 */
package com.elvivan.module.common.popup

import android.content.Context
import android.view.View
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.VIPDiscountInfoBean
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.databinding.XpopupVipCenterDiscountRetainBinding
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.timer.CountDownTimer
import com.lxj.xpopup.core.CenterPopupView
import me.charity.core.ext.loadImage
import me.charity.core.ext.setEnabledState
import me.charity.core.ext.show

/**
 * VIP优惠挽留弹窗
 */
class VIPCenterDiscountRetainXPopup(context: Context) : CenterPopupView(context) {

    // 关闭弹窗点击监听
    private var closeXPopupClickListener :(()->Unit)? = null

    // 立即充值点击监听
    private var onStartPayClickListener : ((payId : Int, bean : VIPPackageBean ?)->Unit)? = null

    // 优惠信息
    private var discountInfo : VIPDiscountInfoBean ? = null

    // 布局
    private var binding: XpopupVipCenterDiscountRetainBinding? = null

    // 选择的支付方式
    private var selectedPayType : Int = AppConfigStore.getOtherServiceDefaultPaymentMethod2()

    // 事件定时器
    private val eventCountDownTimer : CountDownTimer by lazy { eventCountDownTimerInstance() }

    override fun getImplLayoutId(): Int = R.layout.xpopup_vip_center_discount_retain

    override fun onCreate() {
        super.onCreate()

        binding = XpopupVipCenterDiscountRetainBinding.bind(popupImplView)

        // 注册事件
        binding?.closeButton?.setOnClickListener(::onCloseClick)
        binding?.wxPayLayout?.setOnClickListener(::selectWxPay)
        binding?.aliPayLayout?.setOnClickListener(::selectAliPay)
        binding?.payButton?.setOnClickListener(::onStartPayClick)

        // 初始化数据
        updateViews()
    }

    override fun onDestroy() {
        super.onDestroy()

        // 释放对象引用
        setOnCloseXPopupClickListener(null)
        setOnStartPayClickListener(null)
    }

    override fun getMaxWidth(): Int = 0

    override fun getMaxHeight(): Int = 0

    override fun onShow() {
        super.onShow()

        // On these devices the countdown layout is not shown and the timer is not started.
        if(AppConfigStore.isSpecialBrandDevice()) return

        // 显示倒计时布局
        binding?.countDownLayout?.show(true)

        // 启动定时器
        eventCountDownTimer.start()
    }

    /**
     * 设置优惠数据
     */
    fun setDiscountInfo(discountInfo : VIPDiscountInfoBean){
        this.discountInfo = discountInfo
        // Before onCreate this only stores the data, because updateViews returns while binding is
        // null; onCreate then renders it.
        updateViews()
    }

    /**
     * 设置关闭弹窗点击监听
     */
    fun setOnCloseXPopupClickListener(listener : (()->Unit)? = null){
        closeXPopupClickListener = listener
    }

    /**
     * 设置立即充值点击监听
     */
    fun setOnStartPayClickListener(listener : ((payId : Int, bean : VIPPackageBean ?)->Unit)? = null){
        onStartPayClickListener = listener
    }

    /**
     * 更新视图显示
     */
    private fun updateViews(){
        // 界面未绑定，数据为空
        if(binding == null || discountInfo == null || discountInfo?.goodsinfo == null) return

        // 挽留图片
        binding!!.retainImage.loadImage(discountInfo?.image)
        // goodsinfo and binding cannot be null here because of the early return above.
        binding!!.packagePrice.text = "￥${discountInfo?.goodsinfo!!.price}"

        // 支付方式按钮
        binding?.aliPayLayout?.setEnabledState(discountInfo?.goodsinfo!!.is_subscribe == 1)
        // Both payment layouts get the same state: true only when is_subscribe is 1.
        binding?.wxPayLayout?.setEnabledState(discountInfo?.goodsinfo!!.is_subscribe == 1)
        // Overwrites any earlier user choice: is_subscribe 0 gives type 1, and any other value
        // gives type 2; for example, is_subscribe 1 gives 2.
        selectedPayType = if(discountInfo?.goodsinfo!!.is_subscribe == 0) 1 else 2
        updatePayTypeSelection()
    }

    /**
     * 更新支付类型按钮的选中状态
     */
    private fun updatePayTypeSelection(){
        binding?.wxPayLayout?.isSelected = selectedPayType == 1
        binding?.aliPayLayout?.isSelected = selectedPayType == 2
    }

    // 关闭弹窗点击事件
    private fun onCloseClick(v : View){
        dismissWith {
            // The listener is handed to dismissWith rather than called directly.
            closeXPopupClickListener?.invoke()
        }
    }

    // 选择微信支付方式
    private fun selectWxPay(v : View){
        selectedPayType = 1
        updatePayTypeSelection()
    }

    // 选择支付宝支付方式
    private fun selectAliPay(v : View){
        selectedPayType = 2
        updatePayTypeSelection()
    }

    // 点击立即充值
    private fun onStartPayClick(v : View){
        dismissWith {
            // goodsinfo may be null if setDiscountInfo was never called, so the listener must
            // accept null.
            onStartPayClickListener?.invoke(selectedPayType, discountInfo?.goodsinfo)
        }
    }

    companion object {
        /**
         * 创建挽留事件定时器实例
         */
        private fun VIPCenterDiscountRetainXPopup.eventCountDownTimerInstance() : CountDownTimer {
            // Bound to the popup's lifecycle with the arguments 600000 and 10; as an extension on
            // the popup, it reaches the receiver's binding and dismiss.
            return CountDownTimer(lifecycle, 600000L, 10L).apply {
                setListener(
                    object : CountDownTimer.Listener{
                        override fun onTick(millisUntilFinished: Long) {
                            // Hundredths of a second: for example, 125430 gives 43 here, and after
                            // the modulo steps the seconds 125 become 5 and the minutes become 2,
                            // shown as 02, 05, 43.
                            var milliSeconds = millisUntilFinished % 1000 / 10
                            var seconds = millisUntilFinished / 1000
                            var minutes = seconds / 60
                            var hours = minutes / 60

                            seconds %= 60
                            minutes %= 60
                            hours %= 24

                            // Values under 10 get a leading zero, so each field shows two digits.
                            binding?.minuteText?.text = if(minutes < 10) "0${minutes}" else "${minutes}"
                            binding?.secondText?.text = if(seconds < 10) "0${seconds}" else "${seconds}"
                            binding?.millisecondText?.text = if(milliSeconds < 10) "0${milliSeconds}" else "${milliSeconds}"
                        }

                        override fun onFinish() {
                            // The popup closes itself when the countdown ends, without invoking
                            // either listener.
                            dismiss()
                        }
                    }
                )
            }
        }
    }
}
