/*
 * Bottom sheet that takes a pasted link, trims it and hands it to one caller-set listener after
 * the sheet is dismissed. It also offers a clear button and a route to a tutorial screen. onCreate
 * binds the layout once and keeps the binding for onClick. It also attaches a TextWatcher that
 * shows the clear button only while the field holds text. All four buttons share the popup's
 * onClick, which dispatches by view id.
 */
package com.elvivan.module.evmeria.popup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.elvivan.module.evmeria.R
import com.elvivan.module.evmeria.databinding.PopupPsLink2AudioBinding
import com.lxj.xpopup.core.BottomPopupView
import com.therouter.TheRouter
import toast.ToastUtils

/** The voice-link popup of photo singing: the pasted share link goes to the listener; the tutorial shows how to get one. */
class PSLink2AudioPopup(context: Context) : BottomPopupView(context), View.OnClickListener {

    /**
     * Null until onCreate binds the layout; onClick reaches the input field through it.
     */
    private var binding: PopupPsLink2AudioBinding? = null
    private var onStartExtractClickListener: ((String) -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.popup_ps_link_2_audio

    override fun onCreate() {
        super.onCreate()
        binding = PopupPsLink2AudioBinding.bind(popupImplView).apply {
            popupClose.setOnClickListener(this@PSLink2AudioPopup)
            linkInputClear.setOnClickListener(this@PSLink2AudioPopup)
            link2AudioTutorial.setOnClickListener(this@PSLink2AudioPopup)
            startExtract.setOnClickListener(this@PSLink2AudioPopup)
            linkInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    linkInputClear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
            })
        }
    }

    fun setOnStartExtractClickListener(listener: ((String) -> Unit)?) {
        onStartExtractClickListener = listener
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.popup_close -> dismiss()
            // Setting empty text fires afterTextChanged, which hides the clear button again.
            R.id.link_input_clear -> binding?.linkInput?.setText("")
            R.id.link_2_audio_tutorial -> TheRouter.build("/photosinging/PSLink2VideoTutorialActivity").navigation(context)
            R.id.start_extract -> {
                // Input made only of spaces trims to empty, e.g. "   " becomes "". It is rejected
                // below with a short toast, and the popup stays open.
                val link = binding?.linkInput?.text?.toString()?.trim().orEmpty()
                if (link.isEmpty()) {
                    ToastUtils.showShort("请粘贴视频链接")
                    return
                }
                // The listener runs through dismissWith, so the sheet is gone before the caller
                // starts the extraction.
                dismissWith { onStartExtractClickListener?.invoke(link) }
            }
        }
    }
}
