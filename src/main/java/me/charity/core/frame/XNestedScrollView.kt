package me.charity.core.frame

import android.util.AttributeSet
import android.content.Context
import androidx.core.widget.NestedScrollView

/** The NestedScrollView the app's layouts use; it behaves as a plain NestedScrollView. */
open class XNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NestedScrollView(context, attrs, defStyleAttr) {
    private var onScrollStopped: (() -> Unit)? = null
    private val stopCheck = Runnable { onScrollStopped?.invoke() }

    /** [listener] runs once scrolling (drag or fling) has been still for 100 ms. */
    fun setOnScrollStoppedListener(listener: (() -> Unit)?) {
        onScrollStopped = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        removeCallbacks(stopCheck)
        postDelayed(stopCheck, 100)
    }
}
