/*
 * Shows a horizontal strip of special items above a tab bar whose pages are child fragments inside
 * a ViewPager2, one page per tab bean. The presenter delivers data through onSpecialBeansLoaded
 * and onTabBeansLoaded. refreshState asks for a reload only when the strip or the tab bar is still
 * empty; otherwise it just reschedules restoring the selected tab. tabBeans keeps the last tab
 * list, and restoreSelectedTab searches it for the id cached in
 * AppConfigStore.faceTemplateListCache. A popup opened from the more button lets the user jump to
 * any tab by its position.
 */
package com.elvivan.module.function.reloading.effect

import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.common.bean.ReloadingSpecialBean
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.ReloadingTabBean
import com.elvivan.module.function.databinding.FragmentEffectAvatarBinding
import com.elvivan.module.function.reloading.common.adapter.ReloadingSpecialAdapter
import com.elvivan.module.function.widget.dialog.MoreTabSelectXPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition

import contract.EffectAvatarContract

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.ext.createChildFragment
import me.charity.core.ext.navigateFromFragment
import me.charity.core.frame.decoration.SpacesItemDecoration

import presenter.EffectAvatarPresenter

import toast.ToastUtils

@AndroidEntryPoint
class EffectAvatarFragment : Hilt_EffectAvatarFragment<FragmentEffectAvatarBinding, EffectAvatarContract.IView, EffectAvatarPresenter>(), EffectAvatarContract.IView {
    @Inject
    lateinit var mReloadingSpecialAdapter: ReloadingSpecialAdapter
    private var tabBeans: List<ReloadingTabBean>? = null
    private var tabPopup: MoreTabSelectXPopup? = null

    override fun onSpecialBeansLoaded(reloadingSpecialBeanList: List<ReloadingSpecialBean>) {
        // An empty list hides the whole strip instead of showing an empty row.
        viewBinding.specialRecyclerView.isGone = reloadingSpecialBeanList.isEmpty()
        mReloadingSpecialAdapter.setList(reloadingSpecialBeanList)
    }

    override fun onTabBeansLoaded(slidingTabBeanList: List<ReloadingTabBean>) {
        // The list is kept so that restoreSelectedTab can later map the cached id to a tab index.
        // The more button appears only when there are five or more tabs.
        tabBeans = slidingTabBeanList
        // 控制更多按钮显示
        viewBinding.moreTab.isVisible = slidingTabBeanList.isNotEmpty() && slidingTabBeanList.size > 4
        // 设置tab和ViewPager2
        setupTabs(slidingTabBeanList)
        
        // Restoring runs after setupTabs has built the tabs, so the index it sets refers to tabs
        // that already exist.
        scheduleTabRestore()
    }

    override fun loadData() {
        if (mReloadingSpecialAdapter.data.isEmpty()) {
            presenter.loadSpecialList()
        }
        // A tab count of zero means the tabs were never built, so they are fetched; otherwise only
        // the cached selection is applied again.
        if (viewBinding.tabLayout.tabCount == 0) {
            presenter.loadTabList()
        } else {
            scheduleTabRestore()
        }
    }

    override fun initViews() {
        // 设置点击监听器
        setClickListeners(viewBinding.moreTab)
        
        // The clicked bean is looked up by its position, and startSpecialDetailsActivity handles a
        // null result.
        mReloadingSpecialAdapter.setOnItemClickListener { _, _, position ->
            val item = mReloadingSpecialAdapter.getItem(position)
            startSpecialDetailsActivity(item)
        }

        viewBinding.specialRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = mReloadingSpecialAdapter
            addItemDecoration(SpacesItemDecoration(requireContext(), 0).apply {
                setParam(
                    R.color.transparent,
                    com.elvivan.module.screenmatch.R.dimen.dp_12,
                    com.elvivan.module.screenmatch.R.dimen.dp_12,
                    com.elvivan.module.screenmatch.R.dimen.dp_12
                )
            })
        }
    }

    /**
     * 延迟200毫秒后恢复缓存的Tab位置
     */
    private fun scheduleTabRestore() {
        Handler(Looper.getMainLooper()).postDelayed({
            restoreSelectedTab()
        }, 200)
    }
    
    /**
     * 恢复到缓存的Tab位置（如果有）
     */
    private fun restoreSelectedTab() {
        val templateListCache = AppConfigStore.faceTemplateListCache
        // Zero means no tab id is cached. The cache is cleared only after a matching tab is found,
        // so an id with no match stays cached for a later attempt.
        if (templateListCache != 0L) {
            tabBeans?.let { beans ->
                if (beans.isNotEmpty()) {
                    // For example, with bean ids [-1, 7, 9] and a cached id of 9, tabIndex is 2
                    // and the third tab becomes current.
                    val tabIndex = beans.indexOfFirst { it.id == templateListCache }
                    if (tabIndex != -1) {
                        viewBinding.tabLayout.currentTab = tabIndex
                        // 清除缓存
                        AppConfigStore.faceTemplateListCache = 0L
                    }
                }
            }
        }
    }

    private fun setupTabs(tabBeans: List<ReloadingTabBean>) {
        val mTitles = ArrayList<String>()
        val mFragments = ArrayList<Fragment>()

        tabBeans.forEach { bean ->
            mTitles.add("${bean.name}")
            // Id -1 gets the recommend list page with tabType 4. Id -2 also forces tabType 4, but
            // on the regular list page. Every other id passes its own type and id.
            val fragment: Fragment = if (bean.id == -1L) {
                createChildFragment(
                    "/function/reloading/ReloadingRecommendListFragment",
                    bundleOf("tabType" to 4)
                )
            } else {
                createChildFragment(
                    "/function/reloading/ReloadingListFragment",
                    bundleOf(
                        "reloadingType" to 4,
                        "tabType" to if (bean.id == -2L) {
                            4
                        } else {
                            bean.type
                        },
                        "tabId" to bean.id
                    )
                )
            }
            mFragments.add(fragment)
        }

        // Titles and fragments are added in the same order, so tab i always shows page i.
        val mPageAdapter = InnerPagerState2Adapter(this).apply {
            setFragmentList(mFragments)
        }

        viewBinding.viewPager.run {
            (getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
            adapter = mPageAdapter
            // Setting the limit to the page count keeps every page's fragment alive once created,
            // instead of recreating it on swipe.
            offscreenPageLimit = mPageAdapter.itemCount.coerceAtLeast(1)
        }

        viewBinding.tabLayout.setViewPager(viewBinding.viewPager, mTitles)
    }

    @SingleClick
    private fun startSpecialDetailsActivity(reloadingSpecialBean: ReloadingSpecialBean?) {
        // A null bean shows an error toast instead of navigating.
        if (reloadingSpecialBean == null) {
            ToastUtils.show("数据异常，请稍后再试")
            return
        }
        navigateFromFragment(
            "/function/reloading/ReloadingSpecialDetailsActivity",
            bundleOf("specialId" to reloadingSpecialBean.id)
        )
    }

    @SingleClick
    override fun onClick(v: View) {
        // Only tabMore is registered for clicks in initViews, so every click opens the tab popup.
        showMoreTabPopup()
    }
    
    /**
     * 显示更多Tab选择弹窗
     */
    private fun showMoreTabPopup() {
        // The popup is built only once, with the titles the tab layout has at that moment; later
        // tab loads do not change its list.
        if (tabPopup == null) {
            tabPopup = MoreTabSelectXPopup(requireActivity()).apply {
                setTabData(viewBinding.tabLayout.titleList)
                setOnTabSelectedChangedListener { position ->
                    onTabSelected(position)
                }
            }
        }
        
        // 设置当前选中的Tab
        tabPopup!!.setSelectedTab(viewBinding.tabLayout.currentTab)
        
        // Each call builds a new XPopup around the same content, anchored at the tab layout. The
        // popup's highlighted tab has already been set to the current tab just before this.
        XPopup.Builder(requireActivity())
            .popupPosition(PopupPosition.Bottom)
            .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
            .atView(viewBinding.tabLayout)  // 传入tab栏视图作为定位参考
            .asCustom(tabPopup)
            .show()
    }
    
    /**
     * Tab选择回调
     */
    private fun onTabSelected(position: Int) {
        // 切换到对应的Tab
        viewBinding.tabLayout.setCurrentTab(position, false)
    }
}
