/*
 * Shows a centered VIP retain popup with an image, a leave button and a close button.
 * setRetainBean stores the bean and updateImage loads it once onCreate has bound the layout, so
 * the bean may be set before or after creation. Only the leave button reports back to the host,
 * through the listener set with setOnLeaveClickListener.
 */
package com.elvivan.module.common.popup

import android.content.Context
import android.view.View
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.VIPRetainBean
import com.elvivan.module.common.databinding.XpopupVipCenterRetainBinding
import com.lxj.xpopup.core.CenterPopupView
import me.charity.core.ext.loadImage

/**
 * VIP挽留弹窗
 */
class VIPCenterRetainXPopup(context: Context) : CenterPopupView(context) {

    // 离开点击监听
    private var onLeaveClickListener : (()->Unit)? = null

    // 布局
    private var binding: XpopupVipCenterRetainBinding? = null

    // 挽留图片数据
    private var retainBean : VIPRetainBean? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_vip_center_retain

    override fun onCreate() {
        super.onCreate()

        binding = XpopupVipCenterRetainBinding.bind(popupImplView)

        // 更新图片
        updateImage()

        // 注册事件
        binding!!.leaveButton.setOnClickListener(::onLeaveButtonClick)
        binding!!.closeButton.setOnClickListener(::onDismissClick)
    }

    override fun onDestroy() {
        super.onDestroy()

        // 释放对象引用
        setOnLeaveClickListener(null)
    }

    override fun getMaxWidth(): Int = 0

    override fun getMaxHeight(): Int = 0

    /**
     * 设置离开点击监听
     */
    fun setOnLeaveClickListener(listener : (()->Unit)? = null){
        onLeaveClickListener = listener
    }

    /**
     * 设置挽留图片数据
     */
    fun setRetainBean(bean : VIPRetainBean){
        retainBean = bean
        updateImage()
    }

    /**
     * 更新挽留图片
     */
    private fun updateImage(){
        // Returns while the layout is unbound; onCreate calls updateImage again after binding.
        binding?.retainImage?:return
        binding!!.retainImage.loadImage(retainBean?.image)

    }

    // 点击离开按钮
    private fun onLeaveButtonClick(v : View){
        // The listener is handed to dismissWith rather than called directly.
        dismissWith {
            onLeaveClickListener?.invoke()
        }
    }

    // 点击关闭弹窗事件
    private fun onDismissClick(v : View){
        // Closes without calling the leave listener.
        dismiss()
    }
}
