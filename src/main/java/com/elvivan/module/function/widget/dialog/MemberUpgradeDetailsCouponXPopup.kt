/*
 * A centered popup that shows the discount price of one offer and passes clicks to an
 * OnUpgradeXPopupClickListener. The offer can be set before or after the popup is created, because
 * both setMemberUpgradeInfo and onCreate call showPrice, and showPrice writes nothing while the
 * binding is null. Close dismisses first and calls onCloseClick afterwards, while the upgrade
 * button leaves the popup open.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import com.elvivan.module.common.bean.MemberUpgradeDetailsBean
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupMemberUpgradeDetailsCouponBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * The coupon offered on leaving the member upgrade screen: its price, an upgrade button that pays
 * with the default payment method, and a close button.
 */
class MemberUpgradeDetailsCouponXPopup(context: Context) : CenterPopupView(context) {
    interface OnUpgradeXPopupClickListener {
        fun onCloseClick()

        fun onStartUpgradeClick(payType: Int, memberUpgradeDetailsBean: MemberUpgradeDetailsBean)
    }

    /**
     * Null until onCreate binds the layout.
     */
    private var binding: XpopupMemberUpgradeDetailsCouponBinding? = null
    private var listener: OnUpgradeXPopupClickListener? = null
    private var upgradeInfo: MemberUpgradeDetailsBean? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_member_upgrade_details_coupon

    override fun onCreate() {
        super.onCreate()
        binding = XpopupMemberUpgradeDetailsCouponBinding.bind(popupImplView).apply {
            closeButton.setOnClickListener { dismissWith { listener?.onCloseClick() } }
            startUpgrade.setOnClickListener {
                // Does nothing until an offer has been set. The payment type is read from
                // AppConfigStore at click time, not when the popup is built.
                upgradeInfo?.let { listener?.onStartUpgradeClick(AppConfigStore.getVipCenterDefaultPaymentMethod(), it) }
            }
        }
        showPrice()
    }

    fun setOnUpgradeXPopupClickListener(listener: OnUpgradeXPopupClickListener) {
        this.listener = listener
    }

    fun setMemberUpgradeInfo(bean: MemberUpgradeDetailsBean) {
        upgradeInfo = bean
        showPrice()
    }

    private fun showPrice() {
        // If there is no offer, or discount_price is null, the text is the unit alone. For
        // example, a null discount shows "元".
        binding?.couponPrice?.text = "${upgradeInfo?.discount_price ?: ""}元"
    }
}
