/*
 * Shows a centered package-purchase popup with an image, a choice between two payment layouts, an
 * agreement line and a running countdown display. setPackageData must run before the popup is
 * created, because onCreate reads the image URL and package only once. From them it picks the
 * starting pay way, shows or hides the payment layouts and builds the agreement text. onClick
 * handles every tap: it updates payWay and the highlighted layout, flips the agreement checkbox,
 * or reports to the listener. Start pay reports true with the current payWay, and close dismisses
 * first and then reports false. onDestroy cancels the timer and drops the listener.
 */
package com.elvivan.module.common.popup

import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.SpanUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.databinding.XpopupEquityPackagePayBinding
import com.elvivan.module.common.ext.navigateView
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.timer.CountDownTimer
import com.lxj.xpopup.core.CenterPopupView
import toast.ToastUtils
import me.charity.core.ext.getColorCompat
import me.charity.core.ext.loadImage
import me.charity.core.ext.show

class EquityPackagePayXPopup(context: Context) : CenterPopupView(context), View.OnClickListener {

    /**
     * A value of 1 highlights wxPayLayout and 2 highlights aliPayLayout, as refreshPayWaySelection
     * shows; onCreate replaces this default when a package is set.
     */
    private var payWay: Int = AppConfigStore.getOtherServiceDefaultPaymentMethod2()

    private var imageUrl: String? = null
    private var vipPackage: VIPPackageBean? = null

    /**
     * Called with (true, payWay) when pay starts, and with (false, payWay) once the close button
     * has dismissed the popup.
     */
    private var onStartPayClickListener:((isStartPay: Boolean,payWay:Int)->Unit)? = null

    private var binding: XpopupEquityPackagePayBinding? = null
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate() {
        super.onCreate()
        binding = XpopupEquityPackagePayBinding.bind(popupImplView)
        binding?.popupClose?.setOnClickListener(this)
        binding?.payAgreementCheckbox?.setOnClickListener(this)
        binding?.wxPayLayout?.setOnClickListener(this)
        binding?.aliPayLayout?.setOnClickListener(this)
        binding?.startPay?.setOnClickListener(this)
        binding?.popupImage?.loadImage(imageUrl)
        // For "wechat" or "alipay" both layouts stay visible and the matching one is preselected.
        // Any other value hides both and falls back to the configured default.
        vipPackage?.let { itemData->
            when(itemData.pay_ways){
                "wechat" -> {
                    binding?.wxPayLayout?.show(true)
                    binding?.aliPayLayout?.show(true)
                    payWay = 1
                }
                "alipay" -> {
                    binding?.wxPayLayout?.show(true)
                    binding?.aliPayLayout?.show(true)
                    payWay = 2
                }
                else -> {
                    binding?.wxPayLayout?.show(false)
                    binding?.aliPayLayout?.show(false)
                    payWay = AppConfigStore.getOtherServiceDefaultPaymentMethod2()
                }
            }
            binding?.bindAgreement(itemData)
        }
        // Runs even when no package is set, so the default payWay still shows as selected.
        binding?.refreshPayWaySelection()

        // 开始倒计时
        countDownTimer = CountDownTimer(null, 1800000L, 10L).also {
            it.setListener(object :CountDownTimer.Listener{
                override fun onTick(timestamp: Long) {
                    // The tick value is split into centiseconds, seconds and minutes, each padded
                    // to two digits. For example, 125340 shows as 02, 05 and 34. Minutes wrap at
                    // 60, so hours never appear.
                    val miliseconds = timestamp % 1000 / 10
                    val seconds = timestamp / 1000 % 60
                    val minute = timestamp / 1000 / 60 % 60
                    binding?.minuteText?.text = if (minute < 10) "0$minute" else "$minute"
                    binding?.secondText?.text = if (seconds < 10) "0$seconds" else "$seconds"
                    binding?.millisText?.text = if (miliseconds < 10) "0$miliseconds" else "$miliseconds"
                }
                override fun onFinish() {
                    countDownTimer?.cancel()
                }
            })
            it.start()
        }
    }

    /**
     * 绑定协议文案
     */
    private fun XpopupEquityPackagePayBinding.bindAgreement(vipPackageBean: VIPPackageBean) {
        // Hidden by default. A subscribe_agreement_popup of 1 or 3 shows it, unchecked. 2 hides it
        // pre-checked, and other values leave the checkbox state untouched.
        payAgreementGroup.show(false)
        // 协议文案：开通即同意 + 协议名称 + 套餐描述
        SpanUtils.with(agreementText)
            .append("开通即同意")
            .setForegroundColor(this@EquityPackagePayXPopup.getColorCompat(R.color.c_aeaeae))
            .append(vipPackageBean.agreement_text.toString())
            .setClickSpan(this@EquityPackagePayXPopup.getColorCompat(R.color.c_462917), true){
                // Opens the agreement screen and passes the package's agreement type and its id as
                // a string.
                this@EquityPackagePayXPopup.navigateView("/common/UserAgreementActivity", bundleOf(
                    "type" to vipPackageBean.agreement_type,
                    "businessId" to vipPackageBean.id.toString()
                ))
            }
            .append("，${vipPackageBean.description}")
            .setForegroundColor(this@EquityPackagePayXPopup.getColorCompat(R.color.c_aeaeae))
            .create()
        // A transparent highlight keeps the clickable agreement span from showing a colored
        // background when it is pressed.
        agreementText.highlightColor = this@EquityPackagePayXPopup.getColorCompat(R.color.transparent)
        when(vipPackageBean.subscribe_agreement_popup){
            1 -> {
                payAgreementGroup.show(true)
                payAgreementCheckbox.isSelected = false
            }
            2 -> {
                payAgreementGroup.show(false)
                payAgreementCheckbox.isSelected = true
            }
            3 -> {
                payAgreementGroup.show(true)
                payAgreementCheckbox.isSelected = false
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_equity_package_pay
    }

    @SingleClick
    override fun onClick(view: View?) {
        when(view?.id){
            R.id.popup_close -> {
                // 取消支付
                dismissWith { notifyPayCancel() }
            }
            R.id.wx_pay_layout -> {
                payWay = 1
                binding?.refreshPayWaySelection()
            }
            R.id.ali_pay_layout -> {
                payWay = 2
                binding?.refreshPayWaySelection()
            }
            R.id.pay_agreement_checkbox -> {
                // The agreement state is kept in isSelected, which start pay reads before it goes
                // on.
                binding?.payAgreementCheckbox?.let { it.isSelected = !it.isSelected }
            }
            R.id.start_pay -> {
                // Only an explicit false blocks the pay. If the binding were null, the comparison
                // would be false and the listener would still fire. The popup is not dismissed
                // here, so the caller decides when to close it.
                if(binding?.payAgreementCheckbox?.isSelected == false){
                    ToastUtils.show("请阅读并同意支付协议")
                    return
                }
                onStartPayClickListener?.invoke(true,payWay)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        setOnStartPayClickListener(null)
    }

    /**
     * Only stores the values. Calling this after onCreate changes neither the image nor the
     * payment layouts.
     */
    fun setPackageData(url:String?,vipPackage: VIPPackageBean){
        this.imageUrl = url
        this.vipPackage = vipPackage
    }

    fun setOnStartPayClickListener(listener:((isStartPay: Boolean,payWay:Int)->Unit)? = null) {
        onStartPayClickListener = listener
    }

    private fun notifyPayCancel(){
        onStartPayClickListener?.invoke(false,payWay)
    }

    /**
     * When payWay is 1 or 2, exactly one layout is highlighted; any other value leaves both
     * unhighlighted.
     */
    private fun XpopupEquityPackagePayBinding.refreshPayWaySelection() {
        wxPayLayout.isSelected = payWay == 1
        aliPayLayout.isSelected = payWay == 2
    }

}
