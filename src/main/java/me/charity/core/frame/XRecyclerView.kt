package me.charity.core.frame

import android.util.AttributeSet
import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/** The RecyclerView the app's layouts use; it behaves as a plain RecyclerView. */
open class XRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr)
