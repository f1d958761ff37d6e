/*
 * Shows a centred guide popup that loads one bundled image into its layout when created and closes
 * from its close button.
 */
package com.elvivan.module.quaverio.popup

import android.content.Context
import android.view.View
import com.elvivan.module.quaverio.R
import com.elvivan.module.quaverio.databinding.PopupPromptOptimizationGuideBinding
import com.lxj.xpopup.core.CenterPopupView
import me.charity.core.ext.loadImage

class PromptOptimizationGuidePopup(context: Context) : CenterPopupView(context) {

    /**
     * Both limits return 0 so that XPopup applies no maximum size, leaving the layout's own
     * dimensions to size the popup.
     */
    override fun getMaxHeight(): Int = 0

    override fun getMaxWidth(): Int = 0

    override fun getImplLayoutId(): Int = R.layout.popup_prompt_optimization_guide

    override fun onCreate() {
        super.onCreate()
        val binding = PopupPromptOptimizationGuideBinding.bind(popupImplView)
        binding.popupClose.setOnClickListener { onCloseClick(it) }
        binding.guidePic.loadImage(R.mipmap.ic_prompt_optimization_guide)
    }

    private fun onCloseClick(view: View) = dismiss()

}
