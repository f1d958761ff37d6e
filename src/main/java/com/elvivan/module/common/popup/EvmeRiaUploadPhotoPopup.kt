/*
 * Bottom sheet that lets the user pick a photo from the gallery or take one with the camera, then
 * closes and runs the matching callback. Every button routes through one onClick, and showCamera
 * picks which of two alternate views is visible once the binding exists.
 */
package com.elvivan.module.common.popup

import android.content.Context
import android.view.View
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.PopupEvmeRiaUploadPhotoBinding
import com.lxj.xpopup.core.BottomPopupView
import me.charity.core.ext.setVisible

class EvmeRiaUploadPhotoPopup(context: Context) : BottomPopupView(context),
    View.OnClickListener {

    private var binding: PopupEvmeRiaUploadPhotoBinding? = null
    private var onStartCameraClickListener: (() -> Unit)? = null
    private var onStartGalleryClickListener: (() -> Unit)? = null
    /**
     * Can be set before or after creation: the setter refreshes visibility, which does nothing
     * until onCreate has built the binding.
     */
    var showCamera: Boolean = true
        set(value) {
            field = value
            updateVisibility()
        }

    override fun onCreate() {
        super.onCreate()
        binding = PopupEvmeRiaUploadPhotoBinding.bind(popupImplView)
        binding?.let { binding ->
            binding.popupClose.setOnClickListener(this)
            binding.startGallery.setOnClickListener(this)
            binding.startCamera.setOnClickListener(this)
            binding.startGallery1.setOnClickListener(this)
        }
        // Applies any showCamera value assigned before the binding existed.
        updateVisibility()
    }

    override fun getImplLayoutId(): Int = R.layout.popup_photo_singing_upload_photo

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the callbacks drops references to caller code once the popup is gone.
        setOnStartGalleryClickListener(null)
        setOnStartCameraClickListener(null)
    }

    /**
     * 设置拍照按钮
     */
    fun setOnStartCameraClickListener(listener: (() -> Unit)? = null) {
        this.onStartCameraClickListener = listener
    }

    /**
     * 设置从相册选择按钮
     */
    fun setOnStartGalleryClickListener(listener: (() -> Unit)? = null) {
        this.onStartGalleryClickListener = listener
    }

    /**
     * 更新可见性
     */
    private fun updateVisibility() {
        // startCameraGroup and startGallery1 are always shown opposite to each other: showCamera
        // true shows startGallery1 and hides the group, false does the reverse.
        binding?.let { binding ->
            binding.startCameraGroup.setVisible(!showCamera)
            binding.startGallery1.setVisible(showCamera)
        }
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.popup_close -> {
                this.dismiss()
            }
            // Both gallery buttons share one callback; dismissWith runs it after dismissal, and a
            // null listener only closes the popup.
            R.id.start_gallery, R.id.start_gallery1 -> {
                dismissWith {
                    onStartGalleryClickListener?.invoke()
                }
            }
            R.id.start_camera -> {
                dismissWith {
                    onStartCameraClickListener?.invoke()
                }
            }
            else -> Unit
        }
    }

}
