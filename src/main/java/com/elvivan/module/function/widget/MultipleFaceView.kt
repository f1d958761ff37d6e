/*
 * Shows a preview face image and a removable user face image. Assigning either property loads the
 * value into its image view. The remove button is visible only while userFaceImage is non-null.
 * Tapping remove first runs the optional callback and then clears the user image, which hides the
 * button again.
 */
package com.elvivan.module.function.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.LayoutMultipleFaceViewBinding
import me.charity.core.ext.loadImage

class MultipleFaceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs), View.OnClickListener {

    fun setAddImageVisible(boolean: Boolean) {
        binding.addFaceImage.visibility = if (boolean) {
            View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the add image's space in the layout.
            View.INVISIBLE
        }
    }

    private var removeUserImageClickListener: (() -> Unit)? = null

    fun setRemoveUserImageClickListener(listener: (() -> Unit)? = null) {
        removeUserImageClickListener = listener
    }

    var previewFaceImage: Any? = null
        set(value) {
            field = value
            binding.previewFaceImage.loadImage(value)
        }

    var userFaceImage: Any? = null
        set(value) {
            field = value
            binding.userFaceImage.loadImage(value)
            binding.removeFaceImage.isVisible = value != null
        }

    fun clearUserFaceImage() {
        userFaceImage = null
    }

    /**
     * Property initializers and init blocks run in declaration order, so this must stay above the
     * init block that sets the click listener on the bound button.
     */
    private val binding = LayoutMultipleFaceViewBinding.inflate(LayoutInflater.from(context), this, true)

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.remove_face_image -> {
                removeUserImageClickListener?.invoke()
                // This assignment goes through the setter, so the image view is cleared and the
                // remove button hidden after the callback has run.
                userFaceImage = null
            }
        }
    }

    init {
        binding.removeFaceImage.setOnClickListener(this)
    }
}
