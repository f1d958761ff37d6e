/*
 * Shows a centered failure notice whose image follows makeFailedState, with a retry button that
 * dismisses and notifies a ChangePictureListener.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import android.view.View
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupMakeFailedBinding
import com.lxj.xpopup.core.CenterPopupView
import me.charity.core.ext.setImageRes

class MakeFailedXPopup(
    context: Context
) : CenterPopupView(context) {

    private var changePictureListener: ChangePictureListener? = null
    /**
     * Nullable rather than lateinit so the makeFailedState setter can run before onCreate; in that
     * case the setter leaves the view alone and onCreate applies the stored state.
     */
    private var binding: XpopupMakeFailedBinding? = null
    /**
     * true shows ic_make_failed and false shows ic_make_error.
     */
    var makeFailedState = true
        set(value) {
            field = value
            binding?.makeFailedImage?.setImageRes(
                if (value) R.mipmap.ic_make_failed
                else R.mipmap.ic_make_error
            )
        }

    override fun getImplLayoutId() = R.layout.xpopup_make_failed

    override fun onCreate() {
        super.onCreate()
        binding = XpopupMakeFailedBinding.bind(popupImplView).also {
            it.makeFailedImage.setImageRes(
                if (makeFailedState) R.mipmap.ic_make_failed
                else R.mipmap.ic_make_error
            )
            it.retryView.setOnClickListener(::onRetryClick)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        setOnChangePictureListener(null)
    }

    override fun getMaxWidth() = 0

    override fun getMaxHeight() = 0

    private fun onRetryClick(v: View) {
        // The listener is called in the same click, not in a dismissWith callback after the popup
        // is gone.
        dismiss()
        changePictureListener?.onChangePicture()
    }

    fun setOnChangePictureListener(listener: ChangePictureListener?) {
        this.changePictureListener = listener
    }

    fun interface ChangePictureListener {
        fun onChangePicture()
    }
}
