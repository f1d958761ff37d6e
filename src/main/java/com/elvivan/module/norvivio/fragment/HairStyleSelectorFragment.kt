/*
 * Shows hair style categories as swipeable tabs and keeps the chosen style in step with the host
 * NorviVioEditActivity. initData asks the presenter for tabs, and the presenter answers through
 * onHairStyleTabsLoaded. setupTabs then builds one routed child page per tab, passing each the tab
 * id and mHairStyleBean. applyHairStyleToTabs reports a choice to the activity and marks it in
 * every page, so it relies on setupTabs having already run.
 */
package com.elvivan.module.norvivio.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.elvivan.module.norvivio.activity.NorviVioEditActivity
import com.elvivan.module.norvivio.bean.HairStyleBean
import com.elvivan.module.norvivio.bean.HairStyleTabBean
import com.elvivan.module.norvivio.databinding.FragmentHairStyleSelectorBinding
import contract.HairStyleTabContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.ext.RouteUtil
import app.norvivio.presenter.HairStyleTabPresenter

/**
 * 发型分类
 *
 */
@AndroidEntryPoint
class HairStyleSelectorFragment : Hilt_HairStyleSelectorFragment<FragmentHairStyleSelectorBinding, HairStyleTabContract.View, HairStyleTabPresenter>(), HairStyleTabContract.View {

    /**
     * Set by HairStyleSelectorFragment__TheRouter__Autowired from the routed argument
     * "hairStyleBean". It stays null when none is given, and each child page gets it unchanged.
     */
    @JvmField
    var mHairStyleBean: HairStyleBean? = null

    /**
     * Assigned only inside setupTabs. Any read before the tabs load throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mInnerPagerState2Adapter: InnerPagerState2Adapter

    override fun initViews() {
        super.initViews()
        presenter().loadCategories()
    }


    override fun showCategories(hairStyleTabBeanList: List<HairStyleTabBean>) {
        setupTabs(hairStyleTabBeanList)
    }

    fun changeHairStyle(hairStyleBean: HairStyleBean) {
        (requireActivity() as NorviVioEditActivity).updateColorFragment(hairStyleBean)
    }

    fun getCurrentHairStyle(): HairStyleBean? {
        return (requireActivity() as NorviVioEditActivity).selectedHairStyle
    }
    /**
     * Every page gets the same id so the highlight matches whichever tab is shown. Each page must
     * be a HairStyleSelectorListFragment, or the cast throws ClassCastException.
     */
    fun applyHairStyleToTabs(hairStyleBean: HairStyleBean) {
        (requireActivity() as NorviVioEditActivity).onHairStyleSelected(hairStyleBean)

        // 遍历所有标签页
        for (i in 0 until mInnerPagerState2Adapter.itemCount) {
            // 获取当前位置的 fragment
            val fragment = mInnerPagerState2Adapter.getFragment(i) as HairStyleSelectorListFragment
            fragment.mHairStyleSelectorAdapter.setSelectedId(hairStyleBean.id)
        }
    }
    /**
     * 配置 ViewPager2 和标签页
     */
    fun setupTabs(tabs: List<HairStyleTabBean>) {
        val titles = mutableListOf<String>()
        val fragments = mutableListOf<Fragment>()
        tabs.forEach { tab ->
            titles.add(tab.title)
            // Tab order sets both the title order and the page order, so index i in titles matches
            // index i in fragments.
            val fragment = RouteUtil
                .createChildFragment(this, "/norvivio/HairStyleSelectorFragment", bundleOf(
                    "tabId" to tab.id,
                    "hairStyleBean" to mHairStyleBean,))



            fragments.add(fragment)
        }

        binding.viewPager.apply {
            adapter = InnerPagerState2Adapter(this@HairStyleSelectorFragment).apply {
                setFragmentList(fragments)
                mInnerPagerState2Adapter = this
            }
            // Keeps every page alive rather than only the neighbours of the visible one. With 5
            // tabs the limit is 5.
            offscreenPageLimit = fragments.size.coerceAtLeast(1)
        }
        // Titles are matched to pages by position, so both lists must keep the same order.
        binding.slidingTabLayout.setViewPager(binding.viewPager, titles)
    }


}
