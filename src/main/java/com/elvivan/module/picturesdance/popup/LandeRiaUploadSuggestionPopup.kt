/*
 * A bottom popup with a close button and an upload button, each passing its click to a lambda the
 * caller sets beforehand. onCreate binds the layout and routes both buttons to one onClick, which
 * dispatches by view id.
 */
package com.elvivan.module.picturesdance.popup

import android.content.Context
import android.view.View
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.picturesdance.R
import com.elvivan.module.picturesdance.databinding.PopupLandeRiaUploadSuggestionBinding
import com.lxj.xpopup.core.BottomPopupView

class LandeRiaUploadSuggestionPopup(context: Context) : BottomPopupView(context), View.OnClickListener {
    private var popupBinding: PopupLandeRiaUploadSuggestionBinding? = null

    private var uploadPicClickListener: (() -> Unit)? = null

    private var popupCloseClickListener: (() -> Unit)? = null

    /**
     * Calling this with no argument clears the listener, because the parameter defaults to null.
     */
    fun setOnPopupCloseClickListener(popupCloseClickListener: (() -> Unit)? = null){
        this.popupCloseClickListener = popupCloseClickListener
    }

    fun setOnUploadPicClickListener(uploadPicClickListener: (() -> Unit)? = null) {
        this.uploadPicClickListener = uploadPicClickListener
    }

    override fun onCreate() {
        super.onCreate()
        popupBinding = PopupLandeRiaUploadSuggestionBinding.bind(popupImplView).apply {
            popupClose.setOnClickListener(this@LandeRiaUploadSuggestionPopup)
            startUploadPic.setOnClickListener(this@LandeRiaUploadSuggestionPopup)
        }
    }

    override fun getImplLayoutId() = R.layout.popup_picture_dance_upload_suggestion

    /**
     * A null view, or any id other than the two buttons, matches no branch. An unset listener
     * makes the invoke a no-op. Each listener runs inside the block passed to dismissWith, not
     * directly.
     */
    @SingleClick
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.popup_close ->{
                dismissWith{
                    popupCloseClickListener?.invoke()
                }
            }
            R.id.start_upload_pic ->{
                dismissWith{
                    uploadPicClickListener?.invoke()
                }
            }
        }
    }
}
