package com.elvivan.module.challenge.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A list that scrolls by itself, a little every frame, from start until stop (the challenge's
 * carousel and comments, whose adapters repeat their items without end). The user can't drag it.
 */
class AutoScrollRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private var running = false
    private val step = object : Runnable {
        override fun run() {
            if (!running) return
            val manager = layoutManager
            if (manager != null && manager.canScrollHorizontally()) scrollBy(STEP_PX, 0) else scrollBy(0, STEP_PX)
            postDelayed(this, STEP_DELAY_MS)
        }
    }

    fun start() {
        stop()
        running = true
        postDelayed(step, STEP_DELAY_MS)
    }

    fun stop() {
        running = false
        removeCallbacks(step)
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    override fun onInterceptTouchEvent(e: android.view.MotionEvent?) = true

    @android.annotation.SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: android.view.MotionEvent?) = true

    private companion object {
        const val STEP_PX = 2
        const val STEP_DELAY_MS = 32L
    }
}
