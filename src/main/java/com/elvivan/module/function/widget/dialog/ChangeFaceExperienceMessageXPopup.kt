/*
 * A centered popup that loads one picture and shows two buttons. Each button first dismisses the
 * popup and then reports to the caller's Listener: close calls onClose and the membership button
 * calls onConfirm. The caller sets the picture and the listener through the two setters before the
 * popup is shown.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupChangeFaceExperienceMessageBinding
import com.lxj.xpopup.core.CenterPopupView
import me.charity.core.ext.load

/**
 * Shown to a non-member who leaves while the swap is still queued: the template's picture, close
 * (leave) or open membership to skip the wait.
 */
class ChangeFaceExperienceMessageXPopup(context: Context) : CenterPopupView(context) {

    interface Listener {
        fun onClose()

        fun onConfirm()
    }

    private var listener: Listener? = null
    private var reloadingPic: String? = null

    override fun getImplLayoutId() = R.layout.xpopup_change_face_experience_message

    override fun getMaxWidth() = 0

    override fun getMaxHeight() = 0

    override fun onCreate() {
        super.onCreate()
        XpopupChangeFaceExperienceMessageBinding.bind(popupImplView).apply {
            // The picture is loaded here once, so setReloadingPic has to be called before the
            // popup is created. A later call only stores the new value and does not change the
            // image on screen.
            messageImage.load(reloadingPic)
            close.setOnClickListener {
                dismiss()
                // If no listener has been set, both buttons just dismiss the popup.
                listener?.onClose()
            }
            startMember.setOnClickListener {
                dismiss()
                listener?.onConfirm()
            }
        }
    }

    fun setOnViewClickListener(listener: Listener) {
        this.listener = listener
    }

    fun setReloadingPic(pic: String?) {
        reloadingPic = pic
    }
}
