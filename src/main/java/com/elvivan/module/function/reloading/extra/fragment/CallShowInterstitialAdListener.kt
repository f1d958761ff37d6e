package com.elvivan.module.function.reloading.extra.fragment

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.elvivan.gromore.GMInterstitialFullADManager

/**
 * Shows the ad on the fragment's activity. If the fragment is detached by then, requireActivity
 * throws.
 */
class CallShowInterstitialAdListener(
    private val manager: GMInterstitialFullADManager,
    private val fragment: CallShowListFragment
) : GMInterstitialFullADManager.Listener {
    // Show the interstitial as soon as its video is cached
    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
        manager.showAd(fragment.requireActivity())
    }
}
