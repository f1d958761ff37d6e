/*
 * Shows a centred waiting popup whose progress bar is driven by a ValueAnimator started in
 * onCreate. Dismissal pauses the animator, restartAnimation starts it again from the beginning,
 * and onDestroy cancels and drops it.
 */
package com.elvivan.module.function.widget.dialog

import android.animation.ValueAnimator
import android.content.Context
import android.view.animation.LinearInterpolator

import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupFaceVerificationWaitingBinding
import com.lxj.xpopup.core.CenterPopupView

class FaceVerificationWaitingXPopup(context: Context) : CenterPopupView(context) {

    var binding: XpopupFaceVerificationWaitingBinding? = null
    var animator: ValueAnimator? = null

    override fun getImplLayoutId() = R.layout.xpopup_face_verification_waiting

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupFaceVerificationWaitingBinding.bind(popupImplView).also {
            animator = ValueAnimator.ofInt(0, 100).apply {
                // A repeatCount of 1 means two runs from 0 to 100, each 500 ms long, so the bar
                // fills twice over about one second and then stays at 100.
                repeatCount = 1
                interpolator = LinearInterpolator()
                duration = 500
                addUpdateListener(this@FaceVerificationWaitingXPopup::onAnimationUpdate)
                start()
            }
        }
    }

    private fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue as Int
        binding?.progressBar?.progress = progress
    }

    override fun onDismiss() {
        super.onDismiss()
        animator?.pause()
    }

    fun restartAnimation() {
        // start() replays from 0 whether the animator was paused, running or finished. It does
        // nothing once onDestroy has set animator to null.
        animator?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        animator?.cancel()
        animator = null
    }
}
