package com.elvivan.module.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView

/** A picture button that floats over a page (e.g. the quick-start button of the drawing styles). */
class FloatImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    /** Shows the floating picture. */
    fun setFloatImage(@DrawableRes resId: Int) = setImageResource(resId)
}
