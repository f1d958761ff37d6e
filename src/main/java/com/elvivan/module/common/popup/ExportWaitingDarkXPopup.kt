/*
 * Shows a centered waiting popup with a message, a progress bar and a percent label.
 */
package com.elvivan.module.common.popup

import android.annotation.SuppressLint
import android.content.Context
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupExportWaitingDarkBinding
import com.lxj.xpopup.core.CenterPopupView

class ExportWaitingDarkXPopup(context: Context) : CenterPopupView(context) {

    /**
     * Kept so that text set before onCreate is applied once the views are bound. An empty value
     * leaves the layout's own text in place.
     */
    private var messageContent: String = ""
    private var binding: XpopupExportWaitingDarkBinding? = null

    override fun onCreate() {
        super.onCreate()
        binding = XpopupExportWaitingDarkBinding.bind(popupImplView)
        if (messageContent.isNotEmpty()) {
           binding?.messageText?.text = messageContent
        }
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_export_waiting_dark

    override fun getMaxWidth(): Int = 0

    override fun getMaxHeight(): Int = 0

    fun setMessageContent(text: String) {
        messageContent = text
        binding?.messageText?.text = text
    }

    @SuppressLint("SetTextI18n")
    fun setProgress(progress: Int) {
        binding?.progressBar?.setProgress(progress)
        binding?.percentText?.text = "$progress%"
    }

}
