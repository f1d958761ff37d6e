/*
 * Covers the screen with a preview guide that the user dismisses by tapping anywhere on its root
 * view; it keeps no listener or state beyond the binding.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import android.view.View
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupImmersivePreviewGuideBinding
import com.lxj.xpopup.impl.FullScreenPopupView

class ImmersivePreviewGuideXPopup(
    context: Context
) : FullScreenPopupView(context) {

    private lateinit var binding: XpopupImmersivePreviewGuideBinding

    override fun getImplLayoutId() = R.layout.xpopup_immersive_preview_guide

    override fun onCreate() {
        super.onCreate()
        binding = XpopupImmersivePreviewGuideBinding.bind(popupImplView)
        binding.root.setOnClickListener(::onRootClick)
    }

    private fun onRootClick(v: View) {
        dismiss()
    }

}
