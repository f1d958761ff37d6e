package com.elvivan.module.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

/**
 * Hold-to-talk button: reports [OnPressStateChangedListener.onPressed] when a finger goes down on
 * it and [OnPressStateChangedListener.onReleased] when the finger is lifted or the touch is
 * cancelled. A disabled button does not start a press, but a press under way is still released.
 */
class LongPressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface OnPressStateChangedListener {
        fun onPressed()

        fun onReleased()
    }

    private var pressStateListener: OnPressStateChangedListener? = null
    private var pressedDown = false

    fun setOnPressStateChangedListener(listener: OnPressStateChangedListener?) {
        pressStateListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (!isEnabled) return false
                pressedDown = true
                isPressed = true
                // Keep the touch while the finger is held, even if a list around us scrolls.
                parent?.requestDisallowInterceptTouchEvent(true)
                pressStateListener?.onPressed()
            }

            MotionEvent.ACTION_UP -> {
                val wasPressed = pressedDown
                release()
                if (wasPressed) performClick()
            }

            MotionEvent.ACTION_CANCEL -> release()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    override fun onDetachedFromWindow() {
        release()
        super.onDetachedFromWindow()
    }

    private fun release() {
        if (!pressedDown) return
        pressedDown = false
        isPressed = false
        pressStateListener?.onReleased()
    }
}
