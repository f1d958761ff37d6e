/*
 * Listener for GMInterstitialFullADManager that, once a full-screen video ad is cached, asks that
 * same manager to show it on the given activity.
 */
package com.elvivan.module.function.reloading

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.elvivan.gromore.GMInterstitialFullADManager

class AdCallbackForwarder(
    private val manager: GMInterstitialFullADManager,
    private val activity: ReloadingImageEffectActivity
) : GMInterstitialFullADManager.AdListener {

    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
        // 插页广告缓存完成后，调用 showCachedAd 展示
        manager.showCachedAd(activity)
    }

}
