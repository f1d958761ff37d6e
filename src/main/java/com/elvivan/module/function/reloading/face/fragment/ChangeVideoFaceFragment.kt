/*
 * Shows a horizontal strip of special items and a tab layout whose pages are routed child
 * fragments, one per category tab. loadData asks the presenter for banners and tabs, and the
 * presenter answers through showBanners and showCategoryTabs. showCategoryTabs stores the tab list
 * in slidingTabBeans, builds the ViewPager2 pages, then schedules a delayed jump to the tab whose
 * id is held in AppConfigStore.faceTemplateListCache. The more button opens a popup listing the
 * tab titles, and picking one switches the tab layout.
 */
package com.elvivan.module.function.reloading.face.fragment

import toast.ToastUtils
import app.quavedex.QuaveDexType1Presenter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import app.contract.QuaveDexType1Contract
import javax.inject.Inject
import me.charity.core.ext.RouteUtil
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.frame.decoration.SpacesItemDecoration
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.common.bean.ReloadingSpecialBean
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.ReloadingTabBean
import com.elvivan.module.function.databinding.FragmentVideoFaceBinding
import com.elvivan.module.function.reloading.common.adapter.ReloadingSpecialAdapter
import com.elvivan.module.function.widget.dialog.MoreTabSelectXPopup
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeVideoFaceFragment :
     Hilt_ChangeVideoFaceFragment<FragmentVideoFaceBinding, QuaveDexType1Contract.View, QuaveDexType1Presenter>(),
    QuaveDexType1Contract.View {
    /**
     * Injected by Hilt; a tapped item opens the special details screen for that item.
     */
    @Inject
    lateinit var mReloadingSpecialAdapter: ReloadingSpecialAdapter

    /**
     * 所有的标签
     */
    private var slidingTabBeans: List<ReloadingTabBean>? = null

    /**
     * Created on the first showMoreTabPopup call and reused after that, so its tab titles are the
     * ones read on that first call.
     */
    private var mTabSelectPopup: MoreTabSelectXPopup? = null

    override fun loadData() {
        // Fetches only when nothing is loaded yet, so returning to the fragment does not reload
        // items that are already shown.
        if (mReloadingSpecialAdapter.data.isEmpty()) {
            presenter.loadBanners()
        }
        // When tabs already exist they are not rebuilt; only the pending tab jump is retried, so a
        // target id stored elsewhere still takes effect.
        if (binding.slidingTabLayout.tabCount == 0) {
            presenter.loadCategoryTabs()
        } else {
            scheduleTabSelection()
        }
    }

    override fun initViews() {
        // Add click listener
        setClickListeners(binding.tabMore)

        // getItem may give null, which startSpecialDetailsActivity answers with a toast instead of
        // navigating.
        mReloadingSpecialAdapter.setOnItemClickListener { _, _, position ->
            startSpecialDetailsActivity(mReloadingSpecialAdapter.getItem(position))
        }

        with(binding.specialRecyclerView) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = mReloadingSpecialAdapter
            // Puts a 12dp gap around the horizontal items, with a transparent divider colour.
            addItemDecoration(SpacesItemDecoration(requireContext(), 0).apply {
                setDivider(
                    R.color.transparent,
                    com.elvivan.module.screenmatch.R.dimen.dp_12,
                    com.elvivan.module.screenmatch.R.dimen.dp_12,
                    com.elvivan.module.screenmatch.R.dimen.dp_12
                )
            })
        }
    }

    override fun showBanners(reloadingSpecialBeanList: List<ReloadingSpecialBean>) {
        // Hides the strip entirely when the list is empty.
        binding.specialRecyclerView.isVisible = reloadingSpecialBeanList.isNotEmpty()
        mReloadingSpecialAdapter.setList(reloadingSpecialBeanList)
    }

    override fun showCategoryTabs(slidingTabBeanList: List<ReloadingTabBean>) {
        this.slidingTabBeans = slidingTabBeanList
        // Shown only when there are more than four tabs: five tabs show the button, four hide it.
        binding.tabMore.isVisible = slidingTabBeanList.isNotEmpty() && slidingTabBeanList.size > 4
        setupTabs(slidingTabBeanList)
        scheduleTabSelection()
    }

    @SingleClick
    override fun onClick(v: View) {
        showMoreTabPopup()
    }

    fun setupTabs(slidingTabBeanList: List<ReloadingTabBean>) {
        val titles: MutableList<String> = ArrayList()
        val fragments: MutableList<Fragment> = ArrayList()
        slidingTabBeanList.forEach { bean ->
            titles.add(bean.name.toString())
            // The tab with id -1 gets the recommend list page. Every other tab gets the list page,
            // and id -2 forces tabType 1 in place of the bean's own type.
            when (bean.id) {
                -1L -> {
                    fragments.add(RouteUtil.createChildFragment(this,
                            "/function/reloading/ReloadingRecommendListFragment",
                            bundleOf(
                                    "tabType" to 1
                            )
                    ))
                }

                else -> {
                    fragments.add(RouteUtil.createChildFragment(this,
                            "/function/reloading/ReloadingListFragment",
                            bundleOf(
                                "reloadingType" to 1,
                                "tabType" to if (bean.id == -2L) 1 else bean.type,
                                "tabId" to bean.id,
                            )
                    ))
                }
            }
        }

        val adapter = InnerPagerState2Adapter(this).apply {
            setFragments(fragments)
        }
        with(binding.viewPager2) {
            // The first child of a ViewPager2 is its internal RecyclerView; turning off its
            // overscroll removes the edge glow.
            val child = getChildAt(0)
            (child as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
            this.adapter = adapter
            // Keeps every page alive offscreen, so 6 tabs give a limit of 6. The floor of 1 avoids
            // 0, which ViewPager2 rejects when there are no tabs.
            adapter.let { offscreenPageLimit = it.itemCount.coerceAtLeast(1) }
        }
        // Use the ViewPager in the SlidingTabLayout
        binding.slidingTabLayout.setViewPager(binding.viewPager2, titles)
    }

    fun scheduleTabSelection() {
        // Runs 200 ms later on the main thread, after the tabs set up just before this call.
        Handler(Looper.getMainLooper()).postDelayed({
            // A cache value of 0 means no tab is waiting to be selected.
            if (AppConfigStore.faceTemplateListCache != 0L
                    && !slidingTabBeans.isNullOrEmpty()) {
                val index = slidingTabBeans!!.indexOfFirst { bean ->
                    bean.id == AppConfigStore.faceTemplateListCache
                }
                // If no tab has the stored id, the cache is left unchanged so a later call can try
                // again.
                if (index == -1) {
                    return@postDelayed
                }
                // 切换到对应的标签
                binding.slidingTabLayout.currentTab = index
                // The cache is cleared only after a successful switch, so the jump happens once.
                AppConfigStore.faceTemplateListCache = 0L
            }
        }, 200)
    }

    @SingleClick
    private fun startSpecialDetailsActivity(reloadingSpecialBean: ReloadingSpecialBean?) {
        // A null item shows an error toast and does not navigate.
        if (reloadingSpecialBean == null) {
            ToastUtils.showShort("数据异常，请稍后再试")
            return
        }
        RouteUtil.navigateFromFragment(this,
                "/function/reloading/ReloadingSpecialDetailsActivity",
                bundleOf("specialId" to reloadingSpecialBean.id)
        )
    }

    // 显示更多标签选择弹窗
    fun showMoreTabPopup() {
        if (mTabSelectPopup == null) {
            mTabSelectPopup = MoreTabSelectXPopup(requireActivity()).apply {
                // 从 binding 中获取标签数据
                val tabItems = this@ChangeVideoFaceFragment.binding.slidingTabLayout.titleList
                setTabData(tabItems)

                // 设置标签选择监听
                setOnTabSelectedChangedListener { position ->
                    this@ChangeVideoFaceFragment.binding.slidingTabLayout.setCurrentTab(position, false)
                }
            }
        }
        // Marks the current tab as selected each time the popup opens.
        mTabSelectPopup!!.setSelectedTab(binding.slidingTabLayout.currentTab)

        // 使用 XPopup 显示弹窗
        XPopup.Builder(requireActivity())
            .popupPosition(PopupPosition.Bottom)
            .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
            .atView(binding.slidingTabLayout)
            .asCustom(mTabSelectPopup)
            .show()
    }
}
