/*
 * Shows a centered confirmation dialog with a title, a message, a cancel button and a submit
 * button, built on XPopup's CenterPopupView. Text, color, gravity, focus and visibility are kept
 * in properties. Each setter pushes its value to the views only once the binding exists, and
 * onCreate applies the stored values after inflation, so properties can be set before or after the
 * popup is shown. A click on either button dismisses the popup and reports which one through the
 * single stored callback, which onDestroy clears.
 */
package com.elvivan.module.common.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorRes
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.PopupMessageConfirmBinding
import com.lxj.xpopup.core.CenterPopupView
import me.charity.core.ext.getColorCompat
import me.charity.core.ext.setGone

class MessageConfirmPopup(context: Context) : CenterPopupView(context),View.OnClickListener {

    /**
     * A null value leaves the current view text untouched. After onCreate an empty string does
     * replace the text, although onCreate itself skips empty values. The same holds for
     * messageContent and cancelContent.
     */
    var messageTitle:String? = null
    set(value) {
        field = value
        value?.let {
            binding?.popupTitle?.text = it
        }
    }

    var messageContent:String? = null
    set(value) {
        field = value
        value?.let {
            binding?.popupContent?.text = it
        }
    }

    var cancelContent:String? = null
    set(value) {
        field = value
        value?.let {
            binding?.popupCancel?.text = it
        }
    }

    /**
     * Unlike the other text setters, this one ignores an empty string as well as null.
     */
    var submitContent:String? = null
    set(value) {
        field = value
        if(!value.isNullOrEmpty()){
            binding?.popupSubmit?.text = field
        }
    }

    /**
     * Takes an android.view.Gravity value and applies it to the content view only.
     */
    var messageContentGravity = Gravity.CENTER
        set(value) {
            field = value
            updateMessageGravity()
        }

    private var onMessageClickListener:((Boolean) -> Unit)? = null

    /** Called after the popup is dismissed: true for the confirm button, false for cancel. */
    fun setOnMessageClickListener(listener: ((Boolean) -> Unit)?) {
        onMessageClickListener = listener
    }

    // The callers' setter form of the properties above.
    @JvmName("setMessageTitleText") fun setMessageTitle(title: String?) { messageTitle = title }

    @JvmName("setMessageContentText") fun setMessageContent(content: String?) { messageContent = content }

    @JvmName("setCancelContentText") fun setCancelContent(cancel: String?) { cancelContent = cancel }

    @JvmName("setSubmitContentText") fun setSubmitContent(submit: String?) { submitContent = submit }

    @JvmName("setFocusButtonValue") fun setFocusButton(focus: Boolean) { focusButton = focus }

    @JvmName("setCancelTextColorValue") fun setCancelTextColor(@ColorRes color: Int) { cancelTextColor = color }

    var cancelTextColor:Int = 0
    set(@ColorRes value) {
        field = value
        if(value != 0){
            binding?.popupCancel?.setTextColor(getColorCompat(field))
        }
    }

    var cancelGone:Boolean = false
        set(value) {
            field = value
            updateCancelVisibility()
        }

    private var binding:PopupMessageConfirmBinding? = null


    /**
     * True selects the cancel button and false selects the submit button. As updateFocusState
     * shows, once bound, exactly one of the two is selected.
     */
    var focusButton = true
    set(value) {
        field = value
        updateFocusState()
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView is only available from here on. Until binding is assigned below, every
        // setter just stores its value.
        val view = PopupMessageConfirmBinding.bind(popupImplView)
        if (!messageTitle.isNullOrEmpty()){
            view.popupTitle.text = messageTitle
        }

        if(!messageContent.isNullOrEmpty()){
            view.popupContent.text = messageContent
        }

        if(!cancelContent.isNullOrEmpty()){
            view.popupCancel.text = cancelContent
        }

        if(cancelTextColor != 0){
            view.popupCancel.setTextColor(getColorCompat(cancelTextColor))
        }

        if(!submitContent.isNullOrEmpty()){
            view.popupSubmit.text = submitContent
        }

        view.popupCancel.setOnClickListener(this)
        view.popupSubmit.setOnClickListener(this)

        // Must be assigned before the three update helpers run, because each of them does nothing
        // while binding is null.
        this.binding = view

        updateMessageGravity()

        updateFocusState()

        updateCancelVisibility()
    }

    private fun updateMessageGravity() {
        binding?.popupContent?.gravity = messageContentGravity
    }

    private fun updateCancelVisibility() {
        binding?.popupCancel?.setGone(cancelGone)
    }

    override fun getImplLayoutId() = R.layout.popup_message_confirm

    override fun getMaxWidth() = 0

    override fun getMaxHeight() = 0

    @SingleClick
    override fun onClick(v: View?) {
        // The listener is notified only after the popup has been dismissed
        when(v?.id){
            R.id.popup_cancel -> {
                dismissWith {
                    onMessageClickListener?.invoke(false)
                }
            }
            R.id.popup_submit -> {
                dismissWith {
                    onMessageClickListener?.invoke(true)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the callback releases whatever it captures once the popup is destroyed.
        onMessageClickListener = null
    }

    /**
     * Goes through each setter, so before onCreate it only stores the values and afterwards it
     * also updates the views. An empty submit is ignored, while an empty title, content or cancel
     * text replaces the current text.
     */
    fun setContents(title:String,content:String,cancel:String,submit:String){
        messageTitle = title
        messageContent = content
        cancelContent = cancel
        submitContent = submit
    }

    /**
     * For example, focusButton = false leaves cancel unselected and submit selected.
     */
    private fun updateFocusState() {
        binding?.apply {
            popupCancel.isSelected = focusButton
            popupSubmit.isSelected = !focusButton
        }
    }
}
