/*
 * Shows a centered guide image whose address comes from the shared app config store, along with a
 * close button and a tappable image. Tapping the image dismisses the popup and then invokes the
 * registered guide callback. Closing through the button never invokes it.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupReloadingGuideBinding
import com.lxj.xpopup.core.CenterPopupView
import me.charity.core.ext.loadImage

/**
 * 刷新引导弹窗。
 */
class ReloadingGuideXPopup(context: Context) : CenterPopupView(context) {

    private var binding: XpopupReloadingGuideBinding? = null

    /** 点击引导图回调 */
    private var guideClickListener: (() -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_reloading_guide

    /**
     * Binds the views to the inflated popup content, so the base onCreate must run first.
     */
    override fun onCreate() {
        super.onCreate()
        val localBinding = XpopupReloadingGuideBinding.bind(popupImplView)
        val appConfigStore = AppConfigStore.sharedInstance
        // 加载引导图
        localBinding.guideImage.loadImage(appConfigStore.reloadingGuideXPopupUrl2)
        // 关闭按钮
        localBinding.closeButton.setOnClickListener {
            dismiss()
        }
        // 点击引导图：先关闭弹窗，再回调
        localBinding.guideImage.setOnClickListener {
            dismissWith { guideClickListener?.invoke() }
        }
        this.binding = localBinding
    }

    override fun onDestroy() {
        super.onDestroy()
        guideClickListener = null
    }

    /**
     * Can be called before or after the popup is shown. Passing null, or nothing, removes the
     * callback.
     */
    fun setOnGuideClickListener(listener: (() -> Unit)? = null) {
        guideClickListener = listener
    }

    override fun getMaxHeight(): Int = 0

    override fun getMaxWidth(): Int = 0
}
