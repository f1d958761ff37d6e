package com.elvivan.module.function.reloading.extra.fragment

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.elvivan.gromore.GMInterstitialFullADManager

class InterstitialAdListener(private val manager: GMInterstitialFullADManager, private val fragment: CallShowRecommendListFragment) : GMInterstitialFullADManager.InterstitialFullADListener {

    /**
     * Shows the ad as soon as it is cached; skips it if the fragment is detached.
     */
    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
        val activity = fragment.activity ?: return
        manager.showAd(activity)
    }
}
