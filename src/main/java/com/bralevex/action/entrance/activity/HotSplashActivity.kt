/*
 * Shows a splash ad in a full-screen activity and closes the activity once the ad is closed, the
 * ad fails, or an eight-second countdown runs out. onCreate starts the ad load and the countdown
 * together. The ad callbacks cancel the countdown when the ad shows or closes. Failures set
 * adFailed, so a failure that arrives while the screen is not resumed still ends it on the next
 * onResume. The countdown is paused in onPause and resumed in onResume, so time spent in the
 * background does not count.
 */
package com.bralevex.action.entrance.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.gyf.immersionbar.ImmersionBar
import com.bralevex.action.databinding.ActivityHotSplashAdBinding
import com.elvivan.gromore.GMSplashADManager
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.timer.CountDownTimer
import me.charity.core.base.activity.BaseBindingActivity
import me.charity.core.ext.setGone

@SuppressLint("CustomSplashScreen")
class HotSplashActivity : BaseBindingActivity<ActivityHotSplashAdBinding>() {

    /**
     * Fallback limit of 8000 ms in total with 1000 ms ticks, tied to the activity lifecycle; if no
     * ad is shown first, onFinish ends the screen.
     */
    private val timer: CountDownTimer by lazy {
        CountDownTimer(lifecycle, 8000, 1000).apply {
            setOnCountDownListener(object : CountDownTimer.Listener {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                        finish()
                    }
                }

            })
        }
    }

    /**
     * The listener callbacks drive every exit from this screen except the timeout.
     */
    private val adManager: GMSplashADManager by lazy {
        GMSplashADManager().apply {
            bindLifecycle(lifecycle)
            setSplashADListener(object : GMSplashADManager.GSplashADListener {
                override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
                }

                override fun onSplashLoadFail(error: CSJAdError?) {
                    // Recorded so that onResume can finish the screen later if this callback
                    // arrives while the screen is not resumed.
                    adFailed = true
                    timer.cancel()
                    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                        finish()
                    }
                }

                override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
                    // Reveals the container and clears any earlier view, then lets the ad render
                    // into it.
                    binding.adContainerLayout.setGone(false)
                    binding.splashContainer.removeAllViews()
                    ad?.showSplashView(binding.splashContainer)
                }

                override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
                    adFailed = true
                    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                        finish()
                    }
                }

                // Once the ad is visible the timeout no longer applies; onSplashAdClose ends the
                // screen instead.
                override fun onSplashAdShow(ad: CSJSplashAd?) {
                    timer.cancel()
                    timer.cancel()
                }

                override fun onSplashAdClick(ad: CSJSplashAd?) {
                }

                override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
                    // Finishes whatever the lifecycle state is, unlike the failure paths.
                    timer.cancel()
                    finish()
                }
            })
        }
    }

    private var adFailed = false

    override fun isTitleBarEnabled(): Boolean {
        return !super.isTitleBarEnabled()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(false)
            init()
        }
        // Back presses are swallowed while the splash ad is showing
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        })

        // The load and the timer start together, so the 8-second budget covers both loading and
        // rendering.
        adManager.loadSplashAd(this, AppConfigStore.groMoreSplashSpace)
        timer.start()
    }

    override fun onPause() {
        super.onPause()

        // 1: running, pause it while in background
        if (timer.getState() == 1) {
            timer.pause()
        }
    }

    override fun onResume() {
        super.onResume()

        // 2: paused, continue counting
        if (timer.getState() == 2) {
            timer.resume()
        }
        // Handles a failure delivered while paused, when the failure callbacks themselves skipped
        // finish().
        if (adFailed) {
            finish()
        }
    }
}
