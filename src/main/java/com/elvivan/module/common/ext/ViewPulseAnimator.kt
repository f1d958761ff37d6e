/*
 * Starts an endless pulsing scale animation on a view and returns it so the caller can stop it.
 */
package com.elvivan.module.common.ext

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

fun View.createPulseAnimator(): AnimatorSet {
    // The pivot uses the current size, so a view that has not been laid out yet pivots at 0,0.
    this.pivotX = this.width / 2.0f
    this.pivotY = this.height / 2.0f
    // The scale runs from 1.05 to 0.9 in 1000 ms and reverses, so each pulse takes 2000 ms.
    val scaleUpX = ObjectAnimator.ofFloat(this, "scaleX", 1.05f, 0.9f)
    scaleUpX.duration = 1000
    scaleUpX.repeatCount = ObjectAnimator.INFINITE
    scaleUpX.repeatMode = ObjectAnimator.REVERSE

    val scaleUpY = ObjectAnimator.ofFloat(this, "scaleY", 1.05f, 0.9f)
    scaleUpY.duration = 1000
    scaleUpY.repeatCount = ObjectAnimator.INFINITE
    scaleUpY.repeatMode = ObjectAnimator.REVERSE

    val scaleUp = AnimatorSet()
    scaleUp.playTogether(scaleUpX, scaleUpY)
    scaleUp.start()
    return scaleUp
}
