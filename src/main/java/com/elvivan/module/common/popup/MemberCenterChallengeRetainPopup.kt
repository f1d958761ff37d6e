/*
 * Shows a centered popup with a discount offer image and payment-method choices. When the package
 * requires it, the user must also accept a payment agreement. On confirm, the popup dismisses and
 * passes the chosen pay type and package to a callback the caller sets. Data can arrive before or
 * after the view exists: refreshData renders only once the binding and the goods info are both
 * present, and onCreate calls it again. The selection state is held in selectedPayType and in the
 * agreement checkbox's selected flag.
 */
package com.elvivan.module.common.popup

import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.SpanUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.VIPDiscountInfoBean
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.databinding.PopupMemberCenterChallengeRetainBinding
import me.charity.core.ext.navigateTo
import com.lxj.xpopup.core.CenterPopupView
import me.charity.core.ext.getColorCompat
import me.charity.core.ext.loadImage
import me.charity.core.ext.setVisible
import toast.ToastUtils

class MemberCenterChallengeRetainPopup(context: Context) : CenterPopupView(context), View.OnClickListener {
    private var challengeData: VIPDiscountInfoBean? = null

    private var binding: PopupMemberCenterChallengeRetainBinding? = null

    private var popupCloseListener: (() -> Unit)? = null

    // 1: WeChat pay, 2: Alipay
    private var selectedPayType = 2
    private var startPayListener: ((payType: Int?, bean: VIPPackageBean?) -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        binding = PopupMemberCenterChallengeRetainBinding.bind(popupImplView).apply {
            popupClose.setOnClickListener(this@MemberCenterChallengeRetainPopup)
            wxPayLayout.setOnClickListener(this@MemberCenterChallengeRetainPopup)
            aliPayLayout.setOnClickListener(this@MemberCenterChallengeRetainPopup)
            startPay.setOnClickListener(this@MemberCenterChallengeRetainPopup)
            payAgreementCheckbox.setOnClickListener(this@MemberCenterChallengeRetainPopup)
        }
        // The agreement block is built only here, from data set before creation; refreshData does
        // not rebuild it.
        challengeData?.goodsinfo?.let { setupPayAgreement(it) }
        refreshData()
    }

    /**
     * Mirrors selectedPayType onto both layouts, so a value of 1 or 2 leaves exactly one of them
     * selected.
     */
    fun updatePayTypeSelection() {
        binding?.wxPayLayout?.isSelected = (selectedPayType == 1)
        binding?.aliPayLayout?.isSelected = (selectedPayType == 2)
    }

    fun setupPayAgreement(bean: VIPPackageBean) {
        val binding = binding ?: return
        // The group is hidden first, so a subscribe_agreement_popup value other than 1, 2 or 3
        // leaves it hidden and does not change the checkbox.
        binding.payAgreementGroup.setVisible(false)
        SpanUtils.with(binding.payAgreementText)
            .append("开通即同意")
            .append(bean.agreement_text.toString())
            .setClickSpan(getColorCompat(R.color.c_bebebe), true) {
                this@MemberCenterChallengeRetainPopup.navigateTo(
                    "/common/UserAgreementActivity",
                    bundleOf(
                        "type" to bean.agreement_type,
                        "businessId" to bean.id.toString()
                    )
                )
            }
            .append("，${bean.description}")
            .create()
        // A transparent highlight keeps the clickable agreement span from showing a colored
        // background when tapped.
        binding.payAgreementText.setHighlightColor(getColorCompat(R.color.transparent))
        // Mode 1 shows the agreement unticked, so the user must tick it. Mode 2 hides it already
        // ticked, and mode 3 hides it unticked. start_pay checks the tick only while the group is
        // visible, so modes 2 and 3 both let payment go ahead.
        when (bean.subscribe_agreement_popup) {
            1 -> {
                binding.payAgreementGroup.setVisible(true)
                binding.payAgreementCheckbox.isSelected = false
            }

            2 -> {
                binding.payAgreementGroup.setVisible(false)
                binding.payAgreementCheckbox.isSelected = true
            }

            3 -> {
                binding.payAgreementGroup.setVisible(false)
                binding.payAgreementCheckbox.isSelected = false
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_member_center_challenge_retain
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    @SingleClick
    override fun onClick(view: View?) {
        when (view?.id) {
            // dismissWith runs the callback after the popup has finished dismissing.
            R.id.popup_close -> dismissWith {
                popupCloseListener?.invoke()
            }

            R.id.wx_pay_layout -> {
                selectedPayType = 1
                updatePayTypeSelection()
            }

            R.id.ali_pay_layout -> {
                selectedPayType = 2
                updatePayTypeSelection()
            }

            R.id.pay_agreement_checkbox -> {
                binding!!.payAgreementCheckbox.isSelected =
                    !binding!!.payAgreementCheckbox.isSelected
            }

            R.id.start_pay -> {
                // For example, in mode 1 with the box unticked, the user sees the toast, the
                // method returns, and the popup stays open.
                if (binding!!.payAgreementGroup.visibility == VISIBLE && !binding!!.payAgreementCheckbox.isSelected) {
                    ToastUtils.showShort("请阅读并同意支付协议")
                    return
                }
                dismissWith {
                    // The current selectedPayType is passed even when the pay layouts were hidden,
                    // which means the default 2 is passed if the user never chose.
                    startPayListener?.invoke(selectedPayType, challengeData?.goodsinfo)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the caller's lambdas here stops the popup from holding references to them after
        // it is destroyed.
        popupCloseListener = null
        startPayListener = null
    }

    fun setChallengeData(vipDiscountInfoBean: VIPDiscountInfoBean) {
        challengeData = vipDiscountInfoBean
        refreshData()
    }

    fun setOnPopupCloseClickListener(listener: (() -> Unit)? = null) {
        popupCloseListener = listener
    }

    fun setOnStartPayClickListener(listener: ((payType: Int?, bean: VIPPackageBean?) -> Unit)? = null) {
        startPayListener = listener
    }

    fun refreshData() {
        val binding = binding ?: return
        val bean = challengeData ?: return
        val goodsInfo = bean.goodsinfo ?: return
        binding.retainPic.loadImage(bean.image)
        // Both payment options are shown only when is_subscribe is 1; any other value hides both.
        binding.aliPayLayout.setVisible(goodsInfo.is_subscribe == 1)
        binding.wxPayLayout.setVisible(goodsInfo.is_subscribe == 1)
        updatePayTypeSelection()
    }
}
