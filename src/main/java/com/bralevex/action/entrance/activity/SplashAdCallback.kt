/*
 * Applies splash ad events to SplashActivity's shared state. Show, load failure and render failure
 * set adFinished, and show, close and load failure cancel the fallback countdown. Close always
 * navigates to main, while the failures navigate only if the activity is resumed.
 */
package com.bralevex.action.entrance.activity

import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.elvivan.gromore.GMSplashADManager
import me.charity.core.ext.setVisible

class SplashAdCallback(private val activity: SplashActivity): GMSplashADManager.Listener {
    override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
        LogUtils.dTag("SplashActivity","广告加载成功")
    }

    /**
     * Reports the shown ad's eCPM, which may be null, to the presenter with the source name
     * GroMore.
     */
    override fun onSplashAdShow(ad: CSJSplashAd?) {
        LogUtils.dTag("SplashActivity","广告展示成功")
        activity.adFinished = true
        activity.countDownTimer.cancel()
        val csjSplashAd = activity.splashAdManager.currentAd()
        val ecpm = csjSplashAd?.mediationManager?.showEcpm?.ecpm
        activity.presenter.saveGuideState(ecpm,"GroMore")

    }

    override fun onSplashAdClick(ad: CSJSplashAd?) {
    }

    override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
        LogUtils.dTag("SplashActivity","广告关闭")
        activity.countDownTimer.cancel()
        activity.navigateToMain()
    }

    override fun onSplashLoadFail(error: CSJAdError?) {
        LogUtils.dTag("SplashActivity","广告加载失败")
        activity.adFinished = true
        activity.countDownTimer.cancel()
        if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
            activity.navigateToMain()
        }
    }

    /**
     * Clears the ad container before attaching the rendered splash view to it.
     */
    override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
        LogUtils.dTag("SplashActivity","广告渲染成功")
        val binding = activity.binding
        binding.adContainerLayout.setVisible(false)
        binding.adContainer.removeAllViews()
        ad?.showSplashView(binding.adContainer)

    }

    /**
     * If the activity is not resumed, SplashActivity.onResume navigates later because adFinished
     * is now set.
     */
    override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
        LogUtils.dTag("SplashActivity","广告渲染失败")
        activity.adFinished = true
        if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
            activity.navigateToMain()
        }
    }
}
