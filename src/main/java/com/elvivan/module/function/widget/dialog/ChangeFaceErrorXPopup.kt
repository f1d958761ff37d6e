package com.elvivan.module.function.widget.dialog

import android.content.Context
import android.view.View

import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupChangeFaceErrorBinding
import com.lxj.xpopup.core.CenterPopupView

import me.charity.core.ext.load

class ChangeFaceErrorXPopup(
    context: Context,
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.xpopup_change_face_error

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    /**
     * Read only in onCreate, so setErrorMessage must be called before that runs to show.
     */
    private var errorMessage: String = ""

    override fun onCreate() {
        super.onCreate()
        XpopupChangeFaceErrorBinding.bind(popupImplView).apply {
            errorImage.load(R.mipmap.ic_change_error)
            // Inside apply, errorMessage names the bound view, so the qualified this is needed to
            // reach the String field. Without a message the layout's own words stay.
            if (this@ChangeFaceErrorXPopup.errorMessage.isNotEmpty()) errorMessage.text = this@ChangeFaceErrorXPopup.errorMessage
            close.setOnClickListener(this@ChangeFaceErrorXPopup::onCloseClick)
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    fun setErrorMessage(errorMessage: String) {
        this.errorMessage = errorMessage
    }
}
