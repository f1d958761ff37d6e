/*
 * Asks the user to confirm leaving the app in a centred popup: exit finishes every activity after
 * the dismiss animation, and cancel only dismisses. loadFeedAd can fill the popup's adContainer
 * with a feed ad. The manager loads, FeedAdListener renders on load, and the rendered view is
 * moved into the container. A dislike empties the container and destroys the ad. The ad manager is
 * bound to the popup's lifecycle.
 */
package com.elvivan.module.function.widget.dialog

import android.app.Activity
import android.content.Context
import android.view.View

import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.elvivan.gromore.GMFeedADManager
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.function.databinding.XpopupExitAppBinding
import com.elvivan.module.screenmatch.R
import com.lxj.xpopup.core.CenterPopupView

import me.charity.core.ext.ContextExt
import me.charity.core.ext.ViewExt

class ExitAppXPopup(context: Context) : CenterPopupView(context){

    private var binding: XpopupExitAppBinding? = null

    override fun onCreate() {
        super.onCreate()
        binding = XpopupExitAppBinding.bind(popupImplView).apply {
            exitButton.setOnClickListener(this@ExitAppXPopup::onExitClick)
            cancelButton.setOnClickListener(this@ExitAppXPopup::onCancelClick)
        }

    }

    override fun getImplLayoutId() = com.elvivan.module.function.R.layout.xpopup_exit_app

    override fun getMaxWidth(): Int {
        return 0
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onExitClick(view: View) {
        dismissWith(this::exitProcess)
    }

    private fun exitProcess() {
        ActivityUtils.finishAllActivities()
    }


    fun loadFeedAd(activity: Activity) {
        // When the config flag is off, nothing is loaded and the container keeps the state the
        // layout gives it.
        if (!AppConfigStore.isDefaultADShow2) {
            return
        }
        val adManager = GMFeedADManager().apply {
            bindLifecycle(this@ExitAppXPopup.lifecycle)
            setFeedAdListener(FeedAdListener(this, activity, this@ExitAppXPopup))
            setDislikeListener(object : GMFeedADManager.OnDislikeListener {
                override fun onSelected(
                    index: Int,
                    reason: String?,
                    enforce: Boolean
                ) {
                    binding?.adContainer?.apply {
                        removeAllViews()
                        ViewExt.setGone(this, true)
                    }
                    destroyAd()
                }

            })
        }

        // Passes dp_290 in pixels, taken from the screenmatch R. The layout id comes from the
        // function module's R, hence the qualified name above.
        adManager.loadAd(
            activity,
            AppConfigStore.sharedInstance.groMoreHorizontalFeedSpace2,
            ContextExt.getDimensionPixelSize(this, R.dimen.dp_290)
        )
    }

    /**
     * Nested rather than inner, yet it can still read the popup's private binding through popup,
     * since Kotlin lets nested classes see the outer class's private members.
     */
    class FeedAdListener(
        private val feedAdManager: GMFeedADManager,
        private val activity: Activity,
        private val popup: ExitAppXPopup
    ) : GMFeedADManager.OnFeedAdListener {

        override fun onFeedAdLoad(feedAD: TTFeedAd) {
            feedAdManager.renderAd(activity)
        }

        override fun onRenderSuccess(
            view: View?,
            width: Float,
            height: Float,
            show: Boolean
        ) {
            val ad = feedAdManager.getCurrentAd()
            ad?.apply {
                // A view can have only one parent, so the ad view is detached first. addView would
                // throw if it were still attached elsewhere.
                ViewExt.removeFromParent(adView)
                popup.binding?.adContainer?.apply {
                    ViewExt.setGone(this, false)
                    removeAllViews()
                    addView(adView)
                }
            }
        }
    }
}
