/*
 * Shows a bottom sheet asking the user to accept agreements before paying for the package held in
 * paymentAgreement. onCreate builds the consent sentence with three bold, clickable agreement
 * titles, each opening the agreement screen through TheRouter. The close button only dismisses,
 * while the pay button dismisses and then calls the start-pay listener. paymentAgreement must be
 * assigned before the popup is created, because onCreate and the third title's click both read it
 * with !!.
 */
package com.elvivan.module.common.popup

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.databinding.PopupPaymentAgreementConfirmBinding
import com.lxj.xpopup.core.BottomPopupView
import com.therouter.TheRouter
import me.charity.core.ext.getCompatColor

/**
 * 付款协议确认
 */
class PaymentAgreementConfirmPopup(context: Context) : BottomPopupView(context),
    View.OnClickListener {

    private var onStartPayClickListener: (() -> Unit)? = null
    /**
     * Read with !! in onCreate and again when the third title is tapped, so null at either point
     * throws NullPointerException.
     */
    var paymentAgreement: VIPPackageBean? = null

    private var binding: PopupPaymentAgreementConfirmBinding? = null

    override fun getImplLayoutId(): Int = R.layout.popup_payment_agreement_confirm

    override fun onCreate() {
        super.onCreate()

        val binding = PopupPaymentAgreementConfirmBinding.bind(popupImplView)

        binding.popupClose.setOnClickListener(this)
        binding.startPay.setOnClickListener(this)

        // Each style call applies to the text appended just before it: the opening and closing
        // phrases are grey, each title gets a non-underlined click span and bold, and the
        // separators keep the view's default style.
        SpanUtils.with(binding.agreementContent)
            .append("我已阅读并同意")
            .setForegroundColor(getCompatColor(R.color.c_666666))
            .append("《用户协议》")
            .setClickSpan(getCompatColor(R.color.c_333333), false) {
                startAgreementActivity(1)
            }.setBold()
            .append("、")
            .append("《隐私政策》")
            .setClickSpan(getCompatColor(R.color.c_333333), false) {
                startAgreementActivity(2)
            }.setBold()
            .append("、")
            .append(paymentAgreement!!.agreement_text.toString())
            .setClickSpan(getCompatColor(R.color.c_333333), false) {
                // Unlike the fixed types 1 and 2, this passes the package's own agreement_type and
                // its id as businessId.
                startAgreementActivity(paymentAgreement!!.agreement_type, paymentAgreement!!.id.toString())
            }.setBold()
            .append("，确认开通")
            .setForegroundColor(getCompatColor(R.color.c_666666))
            .create()

        this.binding = binding
    }

    override fun onDestroy() {
        super.onDestroy()

        setOnStartPayClickListener(null)
    }

    fun setOnStartPayClickListener(listener: (() -> Unit)? = null) {
        onStartPayClickListener = listener
    }

    @SingleClick
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.popup_close -> {
                // Closes without calling the pay listener.
                dismiss()
            }
            R.id.start_pay -> {
                dismissWith { onStartPayClickListener?.invoke() }
            }
        }
    }

    @SingleClick
    private fun startAgreementActivity(type: Int, businessId: String? = null) {
        // For types 1 and 2 businessId is null, so only the package agreement carries an id to the
        // screen.
        val controller = TheRouter.build("/common/UserAgreementActivity")
            .withInt("type", type)
            .withString("businessId",businessId)

        controller.navigation()
    }
}
