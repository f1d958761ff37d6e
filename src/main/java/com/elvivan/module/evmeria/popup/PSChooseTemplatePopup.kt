/*
 * Shows a bottom sheet with a close button and two choices, and reports the chosen one as an Int
 * to a single listener that the caller sets. onCreate points all three views at the popup's own
 * onClick, which dispatches by view id and dismisses the sheet before the listener runs.
 */
package com.elvivan.module.evmeria.popup

import android.content.Context
import android.view.View
import com.elvivan.module.evmeria.R
import com.elvivan.module.evmeria.databinding.PopupPsChooseTemplateBinding
import com.lxj.xpopup.core.BottomPopupView

/** The custom-template choice of photo singing: 1 the audio of a voice link, 2 the audio of a local video. */
class PSChooseTemplatePopup(context: Context) : BottomPopupView(context), View.OnClickListener {

    /**
     * Read only at click time, so it can be set any time before the tap; null means the choice is
     * dropped silently.
     */
    private var onChooseTemplateClickListener: ((Int) -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.popup_ps_choose_template

    override fun onCreate() {
        super.onCreate()
        PopupPsChooseTemplateBinding.bind(popupImplView).apply {
            popupClose.setOnClickListener(this@PSChooseTemplatePopup)
            link2Audio.setOnClickListener(this@PSChooseTemplatePopup)
            localVideo.setOnClickListener(this@PSChooseTemplatePopup)
        }
    }

    fun setOnChooseTemplateClickListener(listener: ((Int) -> Unit)?) {
        onChooseTemplateClickListener = listener
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.popup_close -> dismiss()
            // The listener goes into dismissWith, so the sheet closes before the caller acts on
            // the choice.
            R.id.link_2_audio -> dismissWith { onChooseTemplateClickListener?.invoke(1) }
            R.id.local_video -> dismissWith { onChooseTemplateClickListener?.invoke(2) }
        }
    }
}
