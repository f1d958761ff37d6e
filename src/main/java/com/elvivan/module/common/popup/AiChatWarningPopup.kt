/*
 * Centered warning dialog whose only control, a confirm button, dismisses it.
 */
package com.elvivan.module.common.popup

import android.content.Context
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.PopupAiChatWarningBinding
import com.lxj.xpopup.core.CenterPopupView

class AiChatWarningPopup(context: Context) : CenterPopupView(context){
    override fun getImplLayoutId(): Int {
        return R.layout.popup_ai_chat_warning
    }

    override fun getMaxWidth(): Int {
        // Returning 0 replaces the limit the base class would supply, so the size comes from the
        // layout; getMaxHeight does the same for height.
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()
        val binding = PopupAiChatWarningBinding.bind(popupImplView)
        binding.btnConfirm.setOnClickListener { dismiss() }
    }

}
