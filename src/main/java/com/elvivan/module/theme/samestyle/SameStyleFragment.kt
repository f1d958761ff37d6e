/*
 * Shows a swipeable set of same-style tabs, each backed by its own routed list fragment, with the
 * tab list supplied by a presenter. initView sets light status-bar text and asks the presenter for
 * tabs only when the tab strip has none yet. The presenter answers through showTabList, which
 * hands the list to setupTabs. setupTabs builds titles and pages, installs the pages in the
 * ViewPager2, and links the SlidingTabLayout to the pager so tabs and pages scroll together.
 */
package com.elvivan.module.theme.samestyle

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.bean.TabBean
import com.elvivan.module.common.presenter.DrawSameStyleTabPresenter
import com.elvivan.module.theme.databinding.FragmentSameStyleBinding
import com.therouter.TheRouter
import app.contract.TabListContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.adapter.InnerPagerState2Adapter

@AndroidEntryPoint
class SameStyleFragment : Hilt_SameStyleFragment<FragmentSameStyleBinding, TabListContract.TabListView, DrawSameStyleTabPresenter>(),
    TabListContract.TabListView {

    /**
     * Titles and fragments are filled in the same index order, because the tab layout pairs title
     * i with page i.
     */
    private fun setupTabs(list: List<TabBean>) {
        val titles = mutableListOf<String>()
        val fragments = mutableListOf<Fragment>()
        list.forEachIndexed { index, tabBean ->
            titles.add(tabBean.name.toString())
            // one list page per tab, routed with the tab id and its position
            val fragment: Fragment? = TheRouter.build("/theme/samestyle/SameStyleListFragment")
                .apply {
                    withLong("tabId", tabBean.id)
                    withInt("index", index)
                }
                .createFragment()
            // The !! throws if the route produces no fragment, so an unregistered route fails here
            // instead of leaving titles and pages out of step.
            fragments.add(fragment!!)
        }
        binding.viewPager2.apply {
            (getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = InnerPagerState2Adapter(this@SameStyleFragment).apply {
                setFragments(fragments)
            }
            // Every tab page is kept alive off screen. ViewPager2 rejects a limit of 0, so an
            // empty tab list gives 0, which is coerced to 1.
            offscreenPageLimit = fragments.size.coerceAtLeast(1)
        }
        binding.slidingTabLayout.setViewPager(binding.viewPager2, titles)
    }

    override fun initView() {
        super.initView()
        ImmersionBar.with(this, false)
            .statusBarDarkFont(false)
            .init()
        if (binding.slidingTabLayout.tabCount == 0) presenter.loadTabList()
    }

    override fun initTitleBar() {
        super.initTitleBar()
        // Offsets the tab strip by the status bar height so it is not drawn underneath the bar.
        ImmersionBar.setTitleBar(this, binding.slidingTabLayout)
    }

    override fun showTabList(tabBeanList: MutableList<TabBean>) {
        setupTabs(tabBeanList)
    }
}
