package com.elvivan.module.function.widget.dialog

import android.content.Context
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupChangeFaceFailedBinding
import com.lxj.xpopup.core.CenterPopupView

/** Tells the user that the face swap failed (the server's code -2); closes on its button. */
class ChangeFaceFailedXPopup(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.xpopup_change_face_failed

    override fun onCreate() {
        super.onCreate()
        XpopupChangeFaceFailedBinding.bind(popupImplView).close.setOnClickListener { dismiss() }
    }
}
