/*
 * Shows a one-page effect screen. onCreate secures the window when both recording checks are off,
 * styles the status bar, then calls initView. initView loads the tab images, wires the close
 * button and fills a pager with one routed fragment. onResume may show an interstitial ad;
 * AdCallbackForwarder displays it once it is cached.
 */
package com.elvivan.module.function.reloading

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.gromore.GMInterstitialFullADManager
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivityReloadingImageEffectBinding
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.ext.ImageExt
import me.charity.core.ext.RouteUtil

@AndroidEntryPoint
class ReloadingImageEffectActivity :
    Hilt_ReloadingImageEffectActivity<ActivityReloadingImageEffectBinding>() {

    /**
     * Inverts the base class value, so swipe-back is enabled here exactly when the base class
     * disables it.
     */
    override fun isSwipeBackEnabled() = super.isSwipeBackEnabled().not()


    /**
     * Built on first use, tied to this activity's lifecycle, with a listener that shows the ad
     * once it reports being cached.
     */
    val adManager: GMInterstitialFullADManager by lazy {
        GMInterstitialFullADManager().apply {
            lifecycle = this@ReloadingImageEffectActivity.lifecycle
            adListener = AdCallbackForwarder(this, this@ReloadingImageEffectActivity)
        }
    }

    fun showInterstitial() {
        // Clearing the flag first means later onResume calls skip the interstitial until something
        // sets the flag true again.
        AppConfigStore.debugModeFlag = false
        adManager.showAd(
            this, AppConfigStore.getGroMoreInterstitialFullSpace2()
        )
    }


    fun initView() = binding.run {
        ImageExt.loadResource(titleLayoutImage, R.mipmap.ic_tab_effect_avatar_bg)
        ImageExt.loadResource(tabEffectAvatar, R.mipmap.ic_tab_effect_avatar_checked)
        setClickListeners(pageFinish, tabEffectAvatar)

        val fragments = arrayListOf<Fragment>().apply {
            add(
                RouteUtil.createFragment(
                    context = this@ReloadingImageEffectActivity,
                    path = "/function/reloading/effect/EffectAvatarFragment"
                )
            )

        }

        pager.run {
            // Swiping is off, and the offscreen limit equals the page count (1 here), so every
            // fragment stays created.
            isUserInputEnabled = false
            adapter = InnerPagerState2Adapter(this@ReloadingImageEffectActivity).apply {
                setFragments(fragments)
            }
            offscreenPageLimit = fragments.size
        }


    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 未开启录屏时禁止截屏和录屏
        if (!AppConfigStore.isScreenRecordingOn2() && !AppConfigStore.isKolScreenRecordingOn2()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.setTitleBar(this, binding.titleBar);
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }
        initView()

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate, so the ad can load as soon
        // as the screen opens.
        if(AppConfigStore.isSaveFaceVideoSuccessInsertADShow2() && AppConfigStore.debugModeFlag){
            showInterstitial()
        }

    }


}
