package com.elvivan.module.chest.dialog

import android.content.Context
import com.elvivan.module.chest.R
import com.elvivan.module.chest.databinding.XpopupProcessingBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 描述：处理中提示
 */
class ProcessingXPopup(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.xpopup_processing

    private var binding: XpopupProcessingBinding? = null

    override fun onCreate() {
        super.onCreate()
        binding = XpopupProcessingBinding.bind(popupImplView)
        updateMessageView()
    }

    /**
     * Shown when setMessageContent is never called.
     */
    private var messageContent = "正在处理中，请稍后..."

    /**
     * Works before or after the views are bound: the text is stored here and applied by onCreate, or
     * applied at once if already bound.
     */
    fun setMessageContent(content: String) {
        this.messageContent = content
        updateMessageView()
    }

    private fun updateMessageView() {
        binding?.messageContent?.text = messageContent
    }


}
