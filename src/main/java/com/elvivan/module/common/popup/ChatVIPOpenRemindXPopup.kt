/*
 * Shows a centered reminder popup with an image and a close button. Tapping the image dismisses it
 * and then reports true to the listener, and tapping close dismisses it and then reports false.
 * The image URL is kept in a field, so it can be set before or after onCreate binds the views, and
 * onDestroy drops the listener.
 */
package com.elvivan.module.common.popup

import android.content.Context
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupChatVipOpenRemindBinding
import com.lxj.xpopup.core.CenterPopupView
import me.charity.core.ext.loadImage

class ChatVIPOpenRemindXPopup(context: Context) : CenterPopupView(context) {

    /**
     * Receives true from the image tap and false from the close button, each only after the
     * dismiss finishes.
     */
    private var startVipCenterListener:((isStartVip:Boolean)->Unit)? = null

    private var binding: XpopupChatVipOpenRemindBinding? = null
    private var vipRemindImage:String? = null

    override fun onCreate() {
        super.onCreate()
        binding = XpopupChatVipOpenRemindBinding.bind(popupImplView)
        binding?.remindImage?.setOnClickListener { onStartVipClick() }
        binding?.closeButton?.setOnClickListener { onCloseClick() }
        refreshImage()
    }

    override fun getImplLayoutId(): Int  = R.layout.xpopup_chat_vip_open_remind

    override fun getMaxWidth(): Int = 0

    override fun getMaxHeight(): Int = 0

    override fun onDestroy() {
        super.onDestroy()
        setOnStartVIPCenterClickListener(null)
    }

    private fun onCloseClick() {
        dismissWith { notifyCancel() }
    }

    private fun onStartVipClick() {
        dismissWith { notifyConfirm() }
    }

    private fun notifyConfirm() {
        startVipCenterListener?.invoke(true)
    }

    private fun notifyCancel(){
        startVipCenterListener?.invoke(false)
    }

    /**
     * Before onCreate the binding is null, so nothing loads here; onCreate calls refreshImage with
     * the stored URL.
     */
    fun setVIPRemindImage(url:String?){
        vipRemindImage = url
        refreshImage()
    }

    private fun refreshImage(){
        binding?.remindImage?.loadImage(vipRemindImage)
    }

    fun setOnStartVIPCenterClickListener(listener:((isStartVip:Boolean)->Unit)? = null) {
        startVipCenterListener = listener
    }

}
