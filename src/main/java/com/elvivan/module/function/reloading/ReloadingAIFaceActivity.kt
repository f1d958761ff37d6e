/*
 * Hosts three route-loaded pages (video face, picture singing, photo face) in a pager that cannot
 * be swiped and is switched only by three tab icons. mCurrentItem is the single selected index
 * shared by tab clicks, the icon painting and the pager position. It may be preset by router
 * injection, so initView paints the icons and jumps to that page. onCreate marks the window secure
 * unless a screen-recording flag is on. onResume may load an interstitial ad, which shows itself
 * once it is cached.
 */
package com.elvivan.module.function.reloading

import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.Fragment

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.gromore.GMInterstitialFullADManager
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivityReloadingAiFaceBinding
import com.therouter.router.Autowired

import dagger.hilt.android.AndroidEntryPoint

import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.ext.RouteUtil

//所有换脸页面入口
@AndroidEntryPoint
class ReloadingAIFaceActivity : Hilt_ReloadingAIFaceActivity<ActivityReloadingAiFaceBinding>() {

    /**
     * mCurrentItem =0 时，显示视频换脸，为1时，显示图片唱歌
     */
    @Autowired
    @JvmField
    var mCurrentItem: Int = 0

    /**
     * Created on first use and bound to the activity lifecycle. The listener shows the ad as soon
     * as the full-screen video is cached, so calling loadAd alone leads to the ad being displayed.
     */
    val adManager by lazy {
        val adManager = GMInterstitialFullADManager()
        adManager.bindLifecycle(lifecycle)
        adManager.setAdListener(object :
            GMInterstitialFullADManager.AdListener {
            override fun onFullScreenVideoCached(interstitialFullAd: TTFullScreenVideoAd?) {
                adManager.showAd(this@ReloadingAIFaceActivity)
            }
        })
        adManager
    }

    /**
     * 启动插页广告
     */
    fun showInterstitialAd() {
        // Clearing the flag before loading means onResume will not load another ad until something
        // sets debugModeFlag to true again.
        AppConfigStore.debugModeFlag = false
        adManager.loadAd(
            this,
            AppConfigStore.getGroMoreInterstitialFullSpace2()
        )
    }

    /**
     * Returns the opposite of the base class's answer.
     */
    override fun isSwipeBackDisabled(): Boolean {
        //按需走侧滑
        return super.isSwipeBackDisabled().not()
    }

    fun initView() {
        binding.run {
            setClickListeners(pageFinish, tabVideoFace, tabPictureSinging, tabPictureFace)


            //生成数据
            val fragments = mutableListOf<Fragment>()
            val fragment =
                RouteUtil.getFragment(this@ReloadingAIFaceActivity,"/function/reloading/face/ChangeVideoFaceFragment")
            val fragment2 =
                RouteUtil.getFragment(this@ReloadingAIFaceActivity,"/function/reloading/face/EvmeRiaFragment")
            val fragment3 =
                RouteUtil.getFragment(this@ReloadingAIFaceActivity,"/function/reloading/face/ChangePhotoFaceFragment")
            // The order of adding fixes the page indexes: 0 is video face, 1 is picture singing
            // and 2 is photo face. updateTabIcons and onClick rely on these indexes.
            fragments.add(fragment)
            fragments.add(fragment2)
            fragments.add(fragment3)
            viewPager.run {
                // With swiping off, the page changes only through syncPagerItem.
                isUserInputEnabled = false
                adapter = InnerPagerState2Adapter(this@ReloadingAIFaceActivity).apply {
                    setFragments(fragments)
                }

                // A limit equal to the page count (3) keeps every page alive while the user
                // switches between them.
                offscreenPageLimit = fragments.size
            }

            // The icons are painted here directly because syncPagerItem skips painting when the
            // pager already sits at mCurrentItem. For example, index 0 on a fresh pager would
            // otherwise show no checked tab.
            updateTabIcons()
            syncPagerItem()

        }
    }

    fun updateTabIcons() {
        // Exactly one tab shows its checked icon. An index other than 0, 1 or 2 matches no branch
        // and leaves the icons as they are.
        when (mCurrentItem) {
            0 -> binding.run {
                tabVideoFace.setImageResource(R.mipmap.ic_tab_video_face_checked)
                tabPictureSinging.setImageResource(R.mipmap.ic_tab_picture_singing_normal)
                tabPictureFace.setImageResource(R.mipmap.ic_tab_picture_face_normal)
            }

            1 -> binding.run {
                tabVideoFace.setImageResource(R.mipmap.ic_tab_video_face_normal)
                tabPictureSinging.setImageResource(R.mipmap.ic_tab_picture_singing_checked)
                tabPictureFace.setImageResource(R.mipmap.ic_tab_picture_face_normal)
            }

            2 -> binding.run {
                tabVideoFace.setImageResource(R.mipmap.ic_tab_video_face_normal)
                tabPictureSinging.setImageResource(R.mipmap.ic_tab_picture_singing_normal)
                tabPictureFace.setImageResource(R.mipmap.ic_tab_picture_face_checked)
            }
        }
    }

    fun syncPagerItem() {
        binding.run {
            // Does nothing when the pager is already on the page, so tapping the selected tab does
            // nothing. Example: with mCurrentItem at 2 and the pager at 0, the photo-face tab is
            // checked and the pager jumps to page 2.
            if (viewPager.currentItem != mCurrentItem) {
                updateTabIcons()
                //注意：第二个参数为false,表示瞬间切换，不带动画遮罩
                viewPager.setCurrentItem(mCurrentItem, false)
            }
        }
    }

    @SingleClick
    override fun onClick(view: View) {
        // Each tab sets the shared index first, then syncPagerItem moves the icons and the page
        // together.
        when (view.id) {
            R.id.tab_video_face -> {
                mCurrentItem = 0
                syncPagerItem()
            }

            R.id.tab_picture_singing -> {
                mCurrentItem = 1
                syncPagerItem()
            }

            R.id.tab_picture_face -> {
                mCurrentItem = 2
                syncPagerItem()
            }

            R.id.page_finish -> finish()
            else -> {}
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE is added only when both screen-recording flags are off.
        if (!AppConfigStore.isScreenRecordingOn2() && !AppConfigStore
                .isKolScreenRecordingOn2()
        ) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.setTitleBar(this, binding.airMirrorView)
        ImmersionBar.with(this, false).apply { statusBarDarkFont(false) }.init()
        // Runs after super.onCreate and the window setup, so the binding is ready to use.
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Both flags must be true. showInterstitialAd then clears debugModeFlag, so later resumes
        // skip the ad.
        if (AppConfigStore.isSaveFaceVideoSuccessInsertADShow2){
            if (AppConfigStore.debugModeFlag) {
                showInterstitialAd()
            }
        }

    }
}
