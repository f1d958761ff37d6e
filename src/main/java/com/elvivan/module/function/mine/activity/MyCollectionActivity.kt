/*
 * Shows the user's collections as four swipeable pages, each a fragment fetched by route path,
 * under a tab strip with titles given in the same order. Back presses and the page_finish button
 * both end in finish(). The click is forwarded to the back dispatcher, which reaches the callback
 * registered in initView. onCreate applies the same screen-capture rule and status-bar styling as
 * the preview screen before building the pages.
 */
package com.elvivan.module.function.mine.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivityMyCollectionBinding
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.ext.ImageExt
import me.charity.core.ext.RouteUtil
import androidx.recyclerview.widget.RecyclerView

@AndroidEntryPoint
class MyCollectionActivity : Hilt_MyCollectionActivity<ActivityMyCollectionBinding>() {

    override fun isTitleBarEnabled(): Boolean {
        return !super.isTitleBarEnabled()
    }

    fun initView() {
        // Enabled from creation, this callback replaces the default back handling and simply
        // closes the activity.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
        binding.collectionImage.let { imageView ->
            ImageExt.loadResource(imageView, R.mipmap.ic_my_collection_bg)
        }

        setOnClickListener(binding.pageFinish)
        // setViewPager at the end matches tab titles to these fragments by position. Adding or
        // reordering a route therefore needs the matching title change.
        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(
            RouteUtil.fragmentFor(
                this,
                "/function/mine/CollectionVideoFaceListFragment"
            )
        )
        fragmentList.add(
            RouteUtil.fragmentFor(
                this,
                "/function/mine/CollectionPictureSingingListFragment"
            )
        )
        fragmentList.add(
            RouteUtil.fragmentFor(
                this,
                "/function/mine/CollectionPictureFaceListFragment"
            )
        )
        fragmentList.add(
            RouteUtil.fragmentFor(
                this,
                "/function/mine/CollectionEffectAvatarListFragment"
            )
        )

        val adapter = InnerPagerState2Adapter(this)
        adapter.setFragments(fragmentList)
        binding.viewPager2.let {
            (it.getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
            it.adapter = adapter
            // Setting the limit to the item count (4 here) creates all four fragments and keeps
            // them alive, rather than rebuilding them when swiped away.
            it.offscreenPageLimit = adapter.itemCount
        }

        binding.tabLayout.setViewPager(
            binding.viewPager2,
            listOf("视频换脸", "照片唱歌", "图片换脸", "特效头像")
        )
    }

    @SingleClick
    override fun onClick(v: View) {
        // Only page_finish is registered, so every click goes through the back dispatcher to the
        // callback from initView.
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Same capture rule as the preview screen: the window is secure unless a recording switch
        // is on.
        if (!AppConfigStore.isScreenRecordingOn && !AppConfigStore.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.setTitleBar(this, binding.titleBar)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }

        initView()
    }
}
