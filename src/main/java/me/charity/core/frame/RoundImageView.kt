/*
 * Clips the picture through the view outline instead of redrawing the bitmap: the outline provider
 * reads radius each time the outline is rebuilt, and clipToOutline makes the system clip all
 * drawing to that rounded rectangle.
 */
package me.charity.core.frame

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView whose picture is clipped to rounded corners ([radius] pixels, 8dp unless set).
 */
open class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var radius: Float = 8 * resources.displayMetrics.density
        set(value) {
            field = value
            // Rebuilds the outline so that a new radius shows at once.
            invalidateOutline()
        }

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        clipToOutline = true
    }
}
