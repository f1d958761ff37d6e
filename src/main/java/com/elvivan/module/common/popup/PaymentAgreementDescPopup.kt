/*
 * Bottom sheet that shows the agreement and renewal terms of one VIP package, with a pulsing
 * button that closes the sheet and runs the next-step callback. Package text is filled by
 * refreshPackageInfo, which both onCreate and setVIPPackageInfo call, so either order fills the
 * views. When the package has a nonzero subscribe_rule_count_down, onShow disables the button and
 * a one-second countdown relabels it each tick until onFinish re-enables it. setVIPPackageInfo
 * must be called before the popup shows, because onShow and the timer dereference the package with
 * !!.
 */
package com.elvivan.module.common.popup

import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.content.Context
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.databinding.PopupPaymentAgreementDescBinding
import com.elvivan.module.common.ext.createPulseAnimator
import com.elvivan.module.common.util.timer.CountDownTimer
import com.lxj.xpopup.core.BottomPopupView

/**
 * 付款协议兼扣费规则
 */
class PaymentAgreementDescPopup(context: Context) : BottomPopupView(context) {

    private var binding: PopupPaymentAgreementDescBinding? = null
    private var vipPackageBean: VIPPackageBean? = null
    private var onStartNextStepClickListener: (() -> Unit)? = null
    private var startNextAnimator: AnimatorSet? = null

    /**
     * Built on first use, so its duration comes from the package set at that moment; a countdown
     * of 5 gives 5000 ms ticking every 1000 ms. A later setVIPPackageInfo does not change it.
     */
    private val mStartNextCountDownTimer by lazy {
        CountDownTimer(
            null,
            vipPackageBean!!.subscribe_rule_count_down.toLong() * 1000,
            1000
        ).also { timer ->
            timer.setListener(
                object : CountDownTimer.Listener {

                    // Integer division floors the remaining time, so 4500 ms shows as 4s.
                    @SuppressLint("SetTextI18n")
                    override fun onTick(millisUntilFinished: Long) {
                        binding?.let { binding ->
                            binding.startNextStep.setText("立即开始试用${millisUntilFinished / 1_000}s")
                        }
                    }

                    override fun onFinish() {
                        binding?.let { binding ->
                            binding.startNextStep.setText("立即开始试用")
                            binding.startNextStep.setEnabled(true)
                        }
                    }

                }
            )
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_payment_agreement_desc
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupPaymentAgreementDescBinding.bind(popupImplView)
        binding?.let { binding ->
            binding.popupClose.setOnClickListener {
                this.dismiss()
            }
            // Creating the animator inside post waits until the button has been laid out.
            binding.startNextStep.post {
                startNextAnimator = binding.startNextStep.createPulseAnimator()
            }
            binding.startNextStep.setOnClickListener {
                dismissWith {
                    onStartNextStepClickListener?.invoke()
                }
            }
        }
        refreshPackageInfo()
    }

    /**
     * 刷新套餐在回显
     */
    private fun refreshPackageInfo() {
        // Does nothing until both the package and the binding exist.
        vipPackageBean?.let { vipPackageBean ->
            binding?.let { binding ->
                binding.currentTime.setText(vipPackageBean.current_time_format)
                binding.startOnTrial.setText(vipPackageBean.start_on_trial_format)
                binding.renewalRemind.setText(vipPackageBean.renewal_remind_format)
                binding.automaticRenewal.setText(vipPackageBean.automatic_renewal_format)
                binding.renewalTime.setText(vipPackageBean.renewal_time_format)
                binding.renewalDesc.setText(vipPackageBean.renewal_desc_format)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        setOnStartNextStepClickListener(null)
        // Stops the pulse animation so it does not keep running after the popup is destroyed.
        startNextAnimator?.cancel()
    }

    /**
     * 设置下一步按钮点击事件监听器
     */
    fun setOnStartNextStepClickListener(listener: (() -> Unit)? = null) {
        this.onStartNextStepClickListener = listener
    }

    fun setVIPPackageInfo(vipPackageBean: VIPPackageBean) {
        this.vipPackageBean = vipPackageBean
        refreshPackageInfo()
    }

    override fun onShow() {
        binding?.let {
            // The button starts enabled only when no countdown is configured; otherwise it stays
            // disabled until the timer's onFinish.
            binding!!.startNextStep.setEnabled(vipPackageBean!!.subscribe_rule_count_down == 0)
            if (vipPackageBean!!.subscribe_rule_count_down != 0) {
                mStartNextCountDownTimer.start()
            }
        }
    }

    override fun getMaxHeight(): Int = 0

    override fun getMaxWidth(): Int = 0

}
