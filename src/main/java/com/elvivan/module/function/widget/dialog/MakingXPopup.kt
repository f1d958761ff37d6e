/*
 * A centred popup that can show one feed ad inside its layout's ad container, but only when the
 * AppConfigStore ad flag is on. showFeedAd makes a new GMFeedADManager and gives it the popup's
 * lifecycle. The call chain runs load, then onAdLoaded asks for a render, then onRenderSuccess
 * puts the ad view into the container. A dislike empties and hides the container and destroys the
 * ad. The container is reached through the binding made in onCreate, so ad results that come back
 * before then are not shown.
 */
package com.elvivan.module.function.widget.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.elvivan.gromore.GMFeedADManager
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupMakingBinding
import com.lxj.xpopup.core.CenterPopupView
import me.charity.core.ext.dimen
import me.charity.core.ext.gone
import me.charity.core.ext.removeFromParent

class MakingXPopup(context: Context) : CenterPopupView(context) {
    private var binding: XpopupMakingBinding? = null
    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_making
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupMakingBinding.bind(popupImplView)
    }

    fun showFeedAd(activity: Activity) {
        // When the flag is off, no manager is made and the container is left as the layout
        // declares it.
        if (!AppConfigStore.isDefaultADShow2) {
            return
        }
        val feedManager = GMFeedADManager()
        feedManager.bindLifecycle(this.lifecycle)
        feedManager.setFeedADListener(object : GMFeedADManager.FeedADListener {

            override fun onAdLoaded(feedAD: TTFeedAd) {
                // The loaded ad is not attached here; only the rendered view delivered to
                // onRenderSuccess is placed.
                feedManager.renderFeedAD(activity)
            }

            override fun onRenderSuccess(
                adView: View?,
                width: Float,
                height: Float,
                isExpress: Boolean
            ) {
                feedManager.getFeedAD()?.let {
                    // An Android View can have only one parent, so the ad view is detached first
                    // or addView would throw.
                    it.adView.removeFromParent()
                    binding?.adContainer.run {
                        // Unhides the container and removes any earlier ad, so it holds at most
                        // this one view.
                        this?.gone(false)
                        this?.removeAllViews()
                        this?.addView(it.adView)
                    }
                }

            }
        })
        feedManager.setDislikeListener(object : GMFeedADManager.DislikeListener {
            // The user closed the ad: clear and hide the container, then release the ad
            override fun onSelected(index: Int, source: String?, isCache: Boolean) {
                binding?.adContainer.run {
                    this?.removeAllViews()
                    this?.gone(true)
                }
                feedManager.destroyFeedAD()
            }
        })
        // The requested width is the dp_304 dimension resource converted to whole pixels by toInt.
        feedManager.loadFeedAD(
            activity,
            AppConfigStore.groMoreHorizontalFeedSpace2,
            dimen(com.elvivan.module.screenmatch.R.dimen.dp_304).toInt()
        )
    }
}
