/*
 * Shows a centered popup with an image and three buttons. Close just dismisses it, while gallery
 * and camera dismiss it and then report the choice to one optional callback as false or true.
 * onCreate binds the view and wires all three buttons to this class's onClick, and onDestroy
 * clears the callback.
 */
package com.elvivan.module.norvivio.dialog

import android.content.Context
import android.view.View

import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.norvivio.R
import com.elvivan.module.norvivio.databinding.XpopupStartNorviVioBinding
import com.lxj.xpopup.core.CenterPopupView

import me.charity.core.ext.loadImage

class StartNorviVioXPopup constructor(context: Context) : CenterPopupView(context),
    View.OnClickListener {

    private var binding: XpopupStartNorviVioBinding? = null

    /**
     * Receives true for camera and false for gallery; while it is null, both choices only dismiss
     * the popup.
     */
    private var choicePictureClickListener: ((Boolean) -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_start_hair_paint
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()

        binding = XpopupStartNorviVioBinding.bind(popupImplView).apply {
            norviVioImage.loadImage(R.mipmap.ic_start_hair_paint_pop)

            startGallery.setOnClickListener(this@StartNorviVioXPopup)
            startCamera.setOnClickListener(this@StartNorviVioXPopup)
            xpopupClose.setOnClickListener(this@StartNorviVioXPopup)
        }
    }

    /**
     * A null view, or an id other than the three buttons, matches no branch and does nothing.
     */
    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.xpopup_close -> {
                dismiss()
            }

            R.id.start_gallery -> {
                // Gallery passes false and camera passes true; the listener runs inside the block
                // given to dismissWith.
                dismissWith {
                    choicePictureClickListener?.invoke(false)
                }
            }

            R.id.start_camera -> {
                dismissWith {
                    choicePictureClickListener?.invoke(true)
                }
            }
        }
    }

    /**
     * Replaces any earlier callback; calling it with no argument clears the callback.
     */
    fun setOnChoicePictureClickListener(choicePictureClickListener: ((Boolean) -> Unit)? = null) {
        this.choicePictureClickListener = choicePictureClickListener
    }

    override fun onDestroy() {
        super.onDestroy()

        setOnChoicePictureClickListener(null)
    }
}
