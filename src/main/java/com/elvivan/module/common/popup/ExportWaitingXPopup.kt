/*
 * Shows a centered waiting dialog with a message, a progress bar and a percentage label. A message
 * set before the view exists is kept in messageText and applied in onCreate. After that, both
 * setters write straight to the bound views. Progress is not buffered, so setProgress has no
 * visible effect before onCreate.
 */
package com.elvivan.module.common.popup

import android.annotation.SuppressLint
import android.content.Context
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupExportWaitingBinding
import com.lxj.xpopup.core.CenterPopupView

class ExportWaitingXPopup(context: Context) : CenterPopupView(context) {

    private var binding: XpopupExportWaitingBinding? = null
    private var messageText: String? = ""

    override fun getImplLayoutId() = R.layout.xpopup_export_waiting

    override fun onCreate() {
        super.onCreate()
        binding = XpopupExportWaitingBinding.bind(popupImplView)
        // A null or empty message leaves the layout's own text in place.
        if (!messageText.isNullOrEmpty()) {
            binding?.tvMessage?.text = messageText
        }
    }

    fun setMessageContent(message: String) {
        this.messageText = message
        binding?.tvMessage?.text = message
    }


    override fun getMaxWidth() = 0
    override fun getMaxHeight() = 0

    @SuppressLint("SetTextI18n")
    fun setProgress(progress: Int) {
        binding?.progressBar?.progress = progress
        // The label is the raw value with a percent sign, so 42 shows "42%".
        binding?.tvProgress?.text = "$progress%"
    }
}
