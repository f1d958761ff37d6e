/*
 * Hosts the one-key song page and the lyric writing page in a ViewPager2 under a sliding tab row,
 * with a back button that closes the screen. onCreate creates both fragments by route, gives them
 * to the pager adapter, and then links the tab row to the pager.
 */
package com.elvivan.module.beltara

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ktx.immersionBar
import com.elvivan.module.beltara.databinding.ActivityBeltaRaBinding
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.ext.createFragmentByRoute

/**
 * AI生成歌曲: the one-key song and lyric writing pages (/beltara/OneKeyMusicFragment,
 * /beltara/LyricsWritingFragment) under a tab row, as the AI video screen hosts its two pages.
 */
@AndroidEntryPoint
class BeltaRaActivity : Hilt_BeltaRaActivity<ActivityBeltaRaBinding>() {

    override fun isTitleBarEnabled(): Boolean {
        // Negates the base class's default, so this screen drops the base title bar when the base
        // would show one; the layout has its own page_finish back button.
        return !super.isTitleBarEnabled()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionBar(false) {
            statusBarDarkFont(false)
        }
        setClickListeners(binding.pageFinish)
        val fragmentList = arrayListOf<Fragment>(
            createFragmentByRoute("/beltara/OneKeyMusicFragment"),
            createFragmentByRoute("/beltara/LyricsWritingFragment")
        )
        binding.viewPager2.apply {
            // Swipe gestures no longer change the page; selecting a tab in the row set up below is
            // how the user switches.
            isUserInputEnabled = false
            adapter = InnerPagerState2Adapter(this@BeltaRaActivity).also { it.setFragments(fragmentList) }
            // With only two pages, this keeps the page not on screen alive, so switching tabs does
            // not recreate either fragment.
            offscreenPageLimit = 2
        }
        // The titles match fragmentList by position, so their order must follow the order the
        // fragments were added.
        binding.slidingTabLayout.setupWithViewPager(binding.viewPager2, listOf("一键成曲", "一键写词"))
    }

    @SingleClick
    override fun onClick(v: View) {
        if (v.id == R.id.page_finish) {
            finish()
        }
    }
}
