/*
 * Shows a centered popup with an image loaded from retainPopupPic and two buttons, close and
 * leave. The image is loaded both from the property setter and from onCreate, so a value set
 * before or after inflation ends up shown. Close only dismisses the popup, while leave dismisses
 * it and then runs the stored callback, which onDestroy clears.
 */
package com.elvivan.module.common.popup

import android.content.Context
import android.view.View
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.PopupOneKeyVideoRetainBinding
import com.lxj.xpopup.core.CenterPopupView
import me.charity.core.ext.loadImage

class OneKeyVideoRetainPopup(context: Context) : CenterPopupView(context), View.OnClickListener {

    var onPopupLeaveClickListener:(() -> Unit)? = null

    private var binding:PopupOneKeyVideoRetainBinding? = null

    /**
     * If this is set before onCreate, the value is only stored because binding is still null.
     * onCreate loads it later.
     */
    var retainPopupPic = ""
    set(value) {
        field = value

        loadPopupPic()
    }

    override fun onCreate() {
        super.onCreate()

        binding = PopupOneKeyVideoRetainBinding.bind(popupImplView)

        binding?.apply {
            popupLeave.setOnClickListener(this@OneKeyVideoRetainPopup)
            popupClose.setOnClickListener(this@OneKeyVideoRetainPopup)
        }

        loadPopupPic()
    }

    private fun loadPopupPic() {
        binding?.retainPic?.loadImage(retainPopupPic)
    }

    override fun getImplLayoutId() = R.layout.popup_one_key_video_retain

    override fun getMaxWidth() = 0

    override fun getMaxHeight() = 0

    @SingleClick
    override fun onClick(v: View?) {
        when(v?.id) {
            // Close dismisses without notifying any listener.
            R.id.popup_close -> dismiss()
            // The listener is notified only after the popup has been dismissed
            R.id.popup_leave -> dismissWith {

                onPopupLeaveClickListener?.invoke()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the callback releases whatever it captures once the popup is destroyed.
        onPopupLeaveClickListener = null
    }
}
