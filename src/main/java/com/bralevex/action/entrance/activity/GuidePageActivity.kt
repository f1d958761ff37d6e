/*
 * Shows a swipeable onboarding guide built from the list of GuidePageBean passed in the intent,
 * with one routed fragment per bean, a horizontal indicator list and buttons that follow the
 * ViewPager2 position. onCreate reads the list and, if it is missing or empty, routes straight on.
 * Otherwise initView wires the pager, indicators and click handlers, and each page change runs
 * updatePage to refresh text, image and button visibility. Leaving the guide by button or back
 * press goes through exitGuide, which records the current page in the thread track node set up in
 * onCreate and then finishes or opens a subscription page.
 */
package com.bralevex.action.entrance.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.dylanc.tracker.PageTrackNode
import com.dylanc.tracker.Tracker
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ktx.immersionBar
import com.bralevex.action.R
import com.bralevex.action.databinding.ActivityGuidePageBinding
import com.bralevex.action.entrance.adapter.GuideIndicatorAdapter
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.function.bean.GuidePageBean
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.ext.RouteUtil
import me.charity.core.ext.loadImage
import me.charity.core.ext.setVisible
import me.charity.core.frame.decoration.SpacesItemDecoration
import app.api.paths.TrackEvents

@AndroidEntryPoint
class GuidePageActivity : Hilt_GuidePageActivity<ActivityGuidePageBinding>() {

    /**
     * Null until onCreate reads the intent; initView and updatePage use !! on it, so they must
     * only run after a non-empty list is loaded.
     */
    private var pageList: List<GuidePageBean>? = null

    @Inject
    lateinit var mGuideIndicatorAdapter: GuideIndicatorAdapter
    /**
     * Holds one fragment per bean in pageList order, so its size is the page count used for the
     * last-page checks.
     */
    private val pageFragments: MutableList<Fragment> = mutableListOf()

    /**
     * Inverts whatever the base class returns instead of fixing a value.
     */
    override fun isTitleBarEnabled(): Boolean = !super.isTitleBarEnabled()

    private fun updatePage(position: Int) {
        pageList!!.let {
            // A blank introduction or image leaves the previous page's values on screen rather
            // than clearing them.
            if (!it[position].introduction.isNullOrEmpty()) {
                binding.introduction.text = it[position].introduction
            }
            if (!it[position].image.isNullOrEmpty()) {
                binding.guideTitleImage.loadImage(it[position].image)
            }
            // Skip is shown only when the flag is 0; any other value hides it.
            binding.skipGuidePage.setVisible(it[position].is_show_skip_guide_page == 0)
        }
        // Indicator and buttons read the pager's current item rather than position; with 3 pages,
        // item 2 shows nextStep and hides startUse, and items 0 and 1 do the reverse.
        mGuideIndicatorAdapter.setCheckedPosition(binding.viewPager.currentItem)
        binding.startUse.setVisible(binding.viewPager.currentItem != pageFragments.size - 1)
        binding.nextStep.setVisible(binding.viewPager.currentItem == pageFragments.size - 1)
    }

    private fun initView() {
        // Back press leaves the guide through the same path as startUse, without posting the skip
        // click event.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                exitGuide()
            }
        })
        // Marks the first bean before the indicator adapter receives the list, so the first dot
        // starts checked; this needs at least one bean, which onCreate guarantees.
        pageList!![0].isChecked = true

        val clickViews: Array<View> = arrayOf(binding.nextStep, binding.startUse, binding.skipGuidePage)
        setClickListeners(*clickViews)

        binding.indicatorList.adapter = mGuideIndicatorAdapter
        binding.indicatorList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val itemDecoration = SpacesItemDecoration(this, 0)
        itemDecoration.setColorAndSize(
            me.charity.core.R.color.transparent,
            com.elvivan.module.screenmatch.R.dimen.dp_6
        )
        binding.indicatorList.addItemDecoration(itemDecoration)
        mGuideIndicatorAdapter.setList(pageList)
        // Each fragment gets its own bean under the guidePageBean key.
        for (i in 0..<pageList!!.size) {
            pageFragments.add(
                RouteUtil.createFragmentFromActivity(
                    this,
                    "/app/entrance/GuidePageVideoFragment",
                    bundleOf("guidePageBean" to pageList!![i])
                )
            )
        }
        binding.viewPager.apply {
            isUserInputEnabled = true
            adapter = InnerPagerState2Adapter(this@GuidePageActivity).apply {
                setFragments(pageFragments)
            }
            // Asks the pager to keep every page alive around the current one; the value is at
            // least 1 because the list is non-empty here.
            offscreenPageLimit = pageFragments.size
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    updatePage(position)
                }
            })
        }
        // Applies the first page's state at setup instead of waiting for a page change.
        updatePage(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Block screenshots and screen recording unless recording is allowed
        if (!AppConfigStore.isScreenRecordingOn && !AppConfigStore.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        immersionBar {
            statusBarDarkFont(false)
        }
        Tracker.setPageTrackNode(
            this,
            PageTrackNode(this, TrackEvents.getPageParams(), "page_name" to "tutorial")
        )
        Tracker.postTrack(this, "tutorial_show")
        // exitGuide later fills this thread node with page_num before posting.
        Tracker.putThreadTrackNode(this, CustomTrackNode())

        // API 33 and above use the typed overload; older versions use the deprecated untyped one.
        pageList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra("guidePageList", GuidePageBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableArrayListExtra("guidePageList")
        }

        // A missing or empty list takes the same routing as exitGuide and returns before initView,
        // which would fail when indexing element 0.
        if (pageList.isNullOrEmpty()) {
            if (!AppConfigStore.isMember) {
                if (AppConfigStore.isSkipFirstSubscriptionPage) {
                    finish()
                } else {
                    val route = if (AppConfigStore.firstSubscriptionPageStyle == 1) {
                        "/common/VIPCenterActivity"
                    } else {
                        "/common/SpecialVIPCenterActivity"
                    }
                    RouteUtil.startActivityByRoute(this, route, bundleOf("orderFrom" to "guide_page"), isFinish = true)
                }
            } else {
                finish()
            }
            return
        }

        initView()
    }

    private fun exitGuide(isSkipGuidePage: Boolean = false) {
        // page_num is the zero-based pager index, so leaving from the third page records "2".
        Tracker.updateThreadTrackNode(this, CustomTrackNode::class.java) {
            val map = mutableMapOf<String, String>()
            map["page_num"] = binding.viewPager.currentItem.toString()
            paramsMap = map
        }
        if (isSkipGuidePage) {
            // Only the skip button posts tutorial_click; startUse and back press do not.
            Tracker.postTrack(this, "tutorial_click", CustomTrackNode::class.java)
        }
        // Non-members go to a subscription page unless the config skips it; style 1 picks
        // VIPCenterActivity and any other value picks SpecialVIPCenterActivity, and the guide is
        // finished either way.
        if (!AppConfigStore.isMember) {
            if (AppConfigStore.isSkipFirstSubscriptionPage) {
                finish()
            } else {
                val route = if (AppConfigStore.firstSubscriptionPageStyle == 1) {
                    "/common/VIPCenterActivity"
                } else {
                    "/common/SpecialVIPCenterActivity"
                }
                RouteUtil.startActivityByRoute(this, route, bundleOf("orderFrom" to "guide_page"), isFinish = true)
            }
        } else {
            finish()
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.next_step -> {
                // Advances one page and refreshes with the new index; the page change callback may
                // also run updatePage for the same page.
                binding.viewPager.currentItem = binding.viewPager.currentItem + 1
                updatePage(binding.viewPager.currentItem)
            }

            R.id.start_use -> exitGuide()
            R.id.skip_guide_page -> exitGuide(true)
        }
    }

}
