/*
 * Shows a centered VIP reminder with a VIP button and an optional watch-ad image, and each reports
 * to a VipRemindClickListener. The description text and the watch-ad image depend on
 * AppConfigStore.isAppADShow2(). forcedPayment and useOrSaveFree may be set before or after
 * creation, and both paths end in updateWatchAdButton. Each click asks the listener and dismisses
 * only when it returns true, so with no listener set nothing dismisses.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import android.view.View
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupIaaVipOpenRemindBinding
import com.lxj.xpopup.core.CenterPopupView
import me.charity.core.ext.setImageRes

class IAAVIPOpenRemindXPopup(
    context: Context
) : CenterPopupView(context) {

    private lateinit var binding: XpopupIaaVipOpenRemindBinding
    private var listener: VipRemindClickListener? = null
    /**
     * Picks the watch-ad artwork: true shows the use image, false the save image.
     */
    var useOrSaveFree = false
        set(value) {
            field = value
            updateWatchAdButton()
        }
    var forcedPayment = false
        set(value) {
            field = value
            updateWatchAdButton()
        }

    override fun getImplLayoutId() = R.layout.xpopup_iaa_vip_open_remind

    override fun onCreate() {
        super.onCreate()
        binding = XpopupIaaVipOpenRemindBinding.bind(popupImplView)
        binding.also {
            it.vipBackImage.setImageRes(R.mipmap.ic_iaa_open_vip_back)
            it.startVipCenter.setImageRes(R.mipmap.ic_iaa_start_vip_center)
            it.descriptionText.text = if (AppConfigStore.isAppADShow2()) {
                "开通会员解锁全部功能\n并且免除广告"
            } else {
                "开通会员解锁全部功能"
            }
            updateWatchAdButton()
            it.watchAdView.setOnClickListener(::onWatchAdClick)
            it.startVipCenter.setOnClickListener(::onVipClick)
            it.watchAdImage.setOnClickListener(::onCloseClick)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        setOnVIPRemindClickListener(null)
    }

    private fun updateWatchAdButton() {
        // Setters may run before onCreate has bound the views; onCreate calls this again to apply
        // the stored values.
        if (::binding.isInitialized.not()) {
            return
        }
        // For example, isAppADShow2() true with forcedPayment false gives VISIBLE; any other
        // combination gives GONE.
        binding.watchAdImage.visibility =
            if (AppConfigStore.isAppADShow2() && forcedPayment.not()) View.VISIBLE else View.GONE
        if (AppConfigStore.isAppADShow2() && forcedPayment.not()) {
            binding.watchAdImage.setImageRes(
                if (useOrSaveFree) R.mipmap.ic_iaa_watch_ad_use
                else R.mipmap.ic_iaa_watch_ad_save
            )
        }
    }

    private fun onWatchAdClick(v: View) {
        if (listener?.onWatchAd() == true) {
            dismiss()
        }
    }

    private fun onVipClick(v: View) {
        if (listener?.onVip() == true) {
            dismiss()
        }
    }

    private fun onCloseClick(v: View) {
        if (listener?.onClose() == true) {
            dismiss()
        }
    }

    override fun getMaxWidth() = 0

    override fun getMaxHeight() = 0

    fun setOnVIPRemindClickListener(listener: VipRemindClickListener?) {
        this.listener = listener
    }

    /**
     * Each method returns whether the popup should dismiss; the defaults return true, so an
     * implementer overrides only what it needs.
     */
    interface VipRemindClickListener {
        fun onWatchAd(): Boolean = true

        fun onVip(): Boolean = true

        fun onClose(): Boolean = true
    }
}
