package com.elvivan.module.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView

/** A button picture that floats over a screen's content (customer service, quick start). */
class FloatImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    /** Shows the picture of the floating button. */
    fun setFloatImage(@DrawableRes resId: Int) = setImageResource(resId)
}
