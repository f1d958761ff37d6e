package me.charity.core.frame

import android.util.AttributeSet
import android.content.Context
import androidx.core.widget.NestedScrollView

/** The NestedScrollView the app's layouts use; it behaves as a plain NestedScrollView. */
open class XNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NestedScrollView(context, attrs, defStyleAttr)
