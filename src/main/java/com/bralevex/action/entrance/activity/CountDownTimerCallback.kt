/*
 * Navigates to the main screen when the splash countdown finishes, but only if the splash activity
 * is resumed at that moment; ticks do nothing.
 */
package com.bralevex.action.entrance.activity

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import com.elvivan.module.common.util.timer.CountDownTimer

class CountDownTimerCallback(private val activity: SplashActivity):CountDownTimer.Listener {
    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
            activity.navigateToMain()
        }
    }

}
