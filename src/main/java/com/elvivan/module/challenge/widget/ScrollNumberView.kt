package com.elvivan.module.challenge.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A number that counts up (or down) to each new value it is given, as the challenge's counters do. */
class ScrollNumberView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var number = 0
    private var animator: ValueAnimator? = null

    fun setNumberWithAnimation(newNumber: Int) {
        animator?.cancel()
        animator = ValueAnimator.ofInt(number, newNumber).apply {
            duration = SCROLL_DURATION
            addUpdateListener { text = (it.animatedValue as Int).toString() }
            start()
        }
        number = newNumber
    }

    private companion object {
        const val SCROLL_DURATION = 800L
    }
}
