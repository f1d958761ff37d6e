/*
 * Warms the ad SDK's cache: the three setters store lists of code ids, and preload turns each id
 * into a load call, interstitials first, then horizontal and then vertical feeds, and posts the
 * calls on the main looper. Each load callback only writes a debug log, and nothing keeps the
 * returned ads.
 */
package preload

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

/**
 * GroMore preloading: asks the ad SDK for each configured interstitial and feed slot ahead of use,
 * so that the SDK has them cached when a screen loads them. Requests go out in batches of
 * requestNum, one batch every requestIntervalS seconds. A slot with no fill is just not cached.
 */
class GroMorePreloader {
    private var interstitialFullList: List<String> = emptyList()
    private var horizontalFeedList: List<String> = emptyList()
    private var verticalFeedList: List<String> = emptyList()

    fun setInterstitialFullList(list: List<String>) {
        interstitialFullList = list
    }

    fun setHorizontalFeedList(list: List<String>) {
        horizontalFeedList = list
    }

    fun setVerticalFeedList(list: List<String>) {
        verticalFeedList = list
    }

    /**
     * The lists are read when preload runs, so the setters must be called before it. Example: 5
     * requests with requestNum 2 and interval 3 give batches of 2, 2 and 1, posted at 0, 3000 and
     * 6000 ms. A requestNum of 0 or less counts as 1, and a negative interval counts as 0, which
     * posts every batch at once.
     */
    fun preload(activity: Activity, requestNum: Int, requestIntervalS: Int) {
        // Only the application context is passed to the SDK, not the activity.
        val adNative = TTAdSdk.getAdManager().createAdNative(activity.applicationContext)
        val requests = interstitialFullList.map { { loadInterstitial(adNative, it) } } +
            (horizontalFeedList + verticalFeedList).map { { loadFeed(adNative, it) } }
        val handler = Handler(Looper.getMainLooper())
        requests.chunked(requestNum.coerceAtLeast(1)).forEachIndexed { index, batch ->
            handler.postDelayed({ batch.forEach { it() } }, index * requestIntervalS.coerceAtLeast(0) * 1000L)
        }
    }

    private fun loadInterstitial(adNative: TTAdNative, codeId: String) {
        adNative.loadFullScreenVideoAd(AdSlot.Builder().setCodeId(codeId).build(),
            object : TTAdNative.FullScreenVideoAdListener {
                override fun onError(code: Int, message: String?) = log(codeId, "$code $message")

                // The plain load callback is ignored, and only the cached callback is logged as
                // success.
                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) = Unit

                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) = log(codeId, "cached")
            })
    }

    private fun loadFeed(adNative: TTAdNative, codeId: String) {
        adNative.loadFeedAd(AdSlot.Builder().setCodeId(codeId).build(), object : TTAdNative.FeedAdListener {
            override fun onError(code: Int, message: String?) = log(codeId, "$code $message")

            override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) = log(codeId, "cached ${ads?.size ?: 0}")
        })
    }

    private fun log(codeId: String, result: String) {
        Log.d("GroMorePreloader", "preload $codeId: $result")
    }
}
