package com.elvivan.module.function.widget.dialog

import android.content.Context
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupChangeFaceQpsErrorBinding
import com.lxj.xpopup.core.CenterPopupView
import me.charity.core.ext.load

/**
 * Shown when the face-swap service is busy: the picture the server names for it, closed by its
 * button; with auto dismiss it also goes by itself after a moment.
 */
class ChangeFaceQPSErrorXPopup(context: Context) : CenterPopupView(context) {

    private var imageUrl: String? = null
    private var autoDismiss = false

    override fun getImplLayoutId() = R.layout.xpopup_change_face_qps_error

    override fun onCreate() {
        super.onCreate()
        XpopupChangeFaceQpsErrorBinding.bind(popupImplView).run {
            qpsErrorImage.load(imageUrl)
            close.setOnClickListener { dismiss() }
        }
        if (autoDismiss) delayDismiss(3000)
    }

    fun setQPSErrorImage(url: String?) {
        imageUrl = url
    }

    fun setAutoDismiss(autoDismiss: Boolean) {
        this.autoDismiss = autoDismiss
    }
}
