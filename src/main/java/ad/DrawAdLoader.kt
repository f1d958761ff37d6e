package ad

import android.app.Activity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTDrawFeedAd

/**
 * Loads one full-screen draw-feed ad for a slot and hands it to the listener; a failed load (no fill)
 * reports nothing, so the ad page stays empty.
 */
class DrawAdLoader {

    interface Listener {
        fun onAdLoaded(ad: TTDrawFeedAd)
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun load(activity: Activity, codeId: String?) {
        val slot = AdSlot.Builder().setCodeId(codeId).setAdCount(1).build()
        TTAdSdk.getAdManager().createAdNative(activity).loadDrawFeedAd(slot, object : TTAdNative.DrawFeedAdListener {
            override fun onError(code: Int, message: String?) {}

            override fun onDrawFeedAdLoad(ads: MutableList<TTDrawFeedAd>?) {
                ads?.firstOrNull()?.let { listener?.onAdLoaded(it) }
            }
        })
    }
}
