package com.elvivan.module.function.widget.dialog

import android.content.Context
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupChangeFaceWarningBinding
import com.lxj.xpopup.core.CenterPopupView

/** The notice on using one's own face before a picture is taken or picked; agree goes on. */
class ChangeFaceWarningXPopup(context: Context) : CenterPopupView(context) {

    private var agreeClickListener: (() -> Unit)? = null

    override fun getImplLayoutId() = R.layout.xpopup_change_face_warning

    override fun onCreate() {
        super.onCreate()
        XpopupChangeFaceWarningBinding.bind(popupImplView).run {
            userAgree.setOnClickListener { dismissWith { agreeClickListener?.invoke() } }
            userDisagree.setOnClickListener { dismiss() }
        }
    }

    fun setOnAgreeClickListener(listener: (() -> Unit)?) {
        agreeClickListener = listener
    }
}
