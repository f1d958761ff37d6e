package com.elvivan.module.function.reloading.extra.fragment

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.elvivan.gromore.GMInterstitialFullADManager

/**
 * Shows the ad on the fragment's activity; skips it if the fragment is detached by then.
 */
class CallShowInterstitialAdListener(
    private val manager: GMInterstitialFullADManager,
    private val fragment: CallShowListFragment
) : GMInterstitialFullADManager.Listener {
    // Show the interstitial as soon as its video is cached
    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
        val activity = fragment.activity ?: return
        manager.showAd(activity)
    }
}
