/*
 * Holds the upgrade offer and its listener, and wires the buttons once the layout exists. Close
 * dismisses the popup and then asks for the next step. Start-upgrade leaves the popup open and
 * passes on the offer's upgrade details.
 */
package com.elvivan.module.common.popup

import android.content.Context
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.MemberUpgradeDetailsBean
import com.elvivan.module.common.bean.MemberUpgradePopupBean
import com.elvivan.module.common.databinding.XpopupVipCenterMemberUpgradeBinding
import com.elvivan.module.common.util.AppConfigStore
import com.lxj.xpopup.core.CenterPopupView
import me.charity.core.ext.loadImage

/**
 * The VIP centre's upgrade offer after a purchase: its picture, an upgrade button that starts the
 * payment with the default payment method, and a close button that goes on to the next step.
 */
class VIPCenterMemberUpgradeXPopup(context: Context) : CenterPopupView(context) {
    interface OnXPopupViewClickListener {
        fun onNextStep()

        fun onStartUpgradeClick(payType: Int, memberUpgradeDetailsBean: MemberUpgradeDetailsBean)
    }

    private var binding: XpopupVipCenterMemberUpgradeBinding? = null
    private var listener: OnXPopupViewClickListener? = null
    private var upgradeInfo: MemberUpgradePopupBean? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_vip_center_member_upgrade

    override fun onCreate() {
        super.onCreate()
        binding = XpopupVipCenterMemberUpgradeBinding.bind(popupImplView).apply {
            closeButton.setOnClickListener { dismissWith { listener?.onNextStep() } }
            startUpgrade.setOnClickListener {
                // Nothing happens when the offer, its upgrade details or the listener is missing.
                // The payment method is read from AppConfigStore at each click, not when the popup
                // is built.
                upgradeInfo?.upgrade?.let { listener?.onStartUpgradeClick(AppConfigStore.getVipCenterDefaultPaymentMethod(), it) }
            }
        }
        binding?.memberUpgradeImage?.loadImage(upgradeInfo?.image)
    }

    fun setOnXPopupViewClickListener(listener: OnXPopupViewClickListener) {
        this.listener = listener
    }

    fun setMemberUpgradeInfo(bean: MemberUpgradePopupBean) {
        upgradeInfo = bean
        // Before onCreate the binding is null, and onCreate loads the image from upgradeInfo.
        // After onCreate the image is reloaded here at once, so the bean can be set either before
        // or after the popup is shown.
        binding?.memberUpgradeImage?.loadImage(bean.image)
    }
}
