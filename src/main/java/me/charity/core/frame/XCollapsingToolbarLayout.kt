package me.charity.core.frame

import android.util.AttributeSet
import android.content.Context
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * CollapsingToolbarLayout that reports when its scrims appear (the toolbar has collapsed far
 * enough) and disappear, so a screen can restyle its own title bar.
 */
open class XCollapsingToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CollapsingToolbarLayout(context, attrs, defStyleAttr) {

    fun interface OnScrimsListener {
        fun onScrimsStateChange(layout: XCollapsingToolbarLayout, shown: Boolean)
    }

    private var listener: OnScrimsListener? = null
    private var scrimsShown = false

    fun setOnScrimsListener(listener: OnScrimsListener?) {
        this.listener = listener
    }

    override fun setScrimsShown(shown: Boolean, animate: Boolean) {
        super.setScrimsShown(shown, animate)
        if (scrimsShown != shown) {
            scrimsShown = shown
            listener?.onScrimsStateChange(this, shown)
        }
    }
}
