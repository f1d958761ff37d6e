/*
 * A centered popup with a reminder text and three buttons, each reporting to one Listener method.
 * Each setter stores its value and calls refresh, which writes to the views only after onCreate
 * has made the binding. onCreate calls refresh again, so values set before the popup is shown
 * still appear.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import androidx.core.view.isVisible
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupVipOpenRemindBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * Reminds a non-member that saving the made video needs membership: leave (first), open VIP
 * (second), or, when offered, save free by watching a video (third). A button's listener answers
 * whether the popup closes.
 */
class VIPOpenRemindXPopup(context: Context) : CenterPopupView(context) {

    interface Listener {
        fun onFirstButton(): Boolean
        fun onSecondButton(): Boolean
        fun onThirdButton(): Boolean
    }

    private var binding: XpopupVipOpenRemindBinding? = null
    private var listener: Listener? = null
    private var remindContent: String? = null
    private var freeContent: String? = null
    private var showFree = false

    override fun getImplLayoutId(): Int = R.layout.xpopup_vip_open_remind

    override fun onCreate() {
        super.onCreate()
        binding = XpopupVipOpenRemindBinding.bind(popupImplView).apply {
            // A missing listener counts as true, so the popup dismisses. Only an explicit false
            // returned by the listener keeps the popup open.
            firstButton.setOnClickListener { if (listener?.onFirstButton() != false) dismiss() }
            secondButton.setOnClickListener { if (listener?.onSecondButton() != false) dismiss() }
            freeButton.setOnClickListener { if (listener?.onThirdButton() != false) dismiss() }
        }
        refresh()
    }

    private fun refresh() {
        val b = binding ?: return
        // A null or empty text keeps whatever the layout already shows. freeButton works
        // differently: its text is set even when the value is null.
        if (!remindContent.isNullOrEmpty()) b.remindContent.text = remindContent
        b.freeButton.text = freeContent
        // The free button stays hidden unless setShowFree(true) was called, because showFree
        // starts as false.
        b.freeButton.isVisible = showFree
    }

    fun setRemindContent(content: String?) {
        remindContent = content
        refresh()
    }

    fun setFreeContent(content: String?) {
        freeContent = content
        refresh()
    }

    fun setShowFree(show: Boolean) {
        showFree = show
        refresh()
    }

    fun setOnVIPRemindClickListener(listener: Listener?) {
        this.listener = listener
    }

    override fun getMaxWidth(): Int = 0
}
