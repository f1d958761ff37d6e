/*
 * Shows the face-swap photo screen: a horizontal strip of special topics above a tab bar whose
 * pages are child list fragments. loadData asks the presenter for banners and tabs only when none
 * are shown yet. The presenter answers through showBanners and showCategoryTabs, and the latter
 * builds the pages with setupTabs and then calls scheduleSelectPendingTab. That delayed step looks
 * up the tab id held in AppConfigStore.faceTemplateListCache, selects the matching tab and clears
 * the id. The more-tab button opens a popup that mirrors the tab bar's current tab and can change
 * it.
 */
package com.elvivan.module.function.reloading.face.fragment

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.common.bean.ReloadingSpecialBean
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.ReloadingTabBean
import com.elvivan.module.function.databinding.FragmentPictureFaceBinding
import com.elvivan.module.function.reloading.common.adapter.ReloadingSpecialAdapter
import com.elvivan.module.function.widget.dialog.MoreTabSelectXPopup
import app.contract.QuaveDexType1Contract
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import app.quavedex.QuaveDexType3Presenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.ext.createChildFragment
import me.charity.core.ext.navigateFromFragment
import me.charity.core.frame.decoration.SpacesItemDecoration
import toast.ToastUtils
import com.lxj.xpopup.XPopup

/**
 * 换脸-换图
 */
@AndroidEntryPoint
class ChangePhotoFaceFragment :
    Hilt_ChangePhotoFaceFragment<FragmentPictureFaceBinding, QuaveDexType1Contract.View, QuaveDexType3Presenter>(),
    QuaveDexType1Contract.View {

    @Inject
    lateinit var mReloadingSpecialAdapter: ReloadingSpecialAdapter
    @JvmField
    var tabBeans: List<ReloadingTabBean>? = null
    @JvmField
    var tabSelectPopup: MoreTabSelectXPopup? = null
    override fun showCategoryTabs(slidingTabBeanList: List<ReloadingTabBean>) {
        // The list is kept so the delayed selection can map the cached id to a tab index.
        tabBeans = slidingTabBeanList
        // The more-tab button shows only when there are more than four tabs: five tabs show it,
        // four or fewer hide it.
        binding.moreTab.visibility =
            if (slidingTabBeanList.isEmpty() || slidingTabBeanList.size <= 4) View.GONE else View.VISIBLE
        setupTabs(slidingTabBeanList)
        // 在viewPager2和slidingTab初始化完成后，延迟尝试选中待处理的tab
        scheduleSelectPendingTab()
    }

    fun setupTabs(list: List<ReloadingTabBean>) {
        val titleList = ArrayList<String>()
        val fragmentList = ArrayList<Fragment>()
        for (item in list) {
            titleList.add(item.name.toString())
            var mTabType = item.type
            // An id of -1 builds a recommend-list page with tabType 3. Every other id builds a
            // list page carrying reloadingType 3 plus the item's tabType and id.
            if (item.id == -1L) {
                fragmentList.add(
                    createChildFragment(
                        "/function/reloading/ReloadingRecommendListFragment",
                        bundleOf(
                            "tabType" to 3
                        )
                    )
                )
            } else {
                if (item.id == -2L) {
                    // id 为 -2 时 tabType 固定为 3
                    mTabType = 3
                }
                fragmentList.add(
                    createChildFragment(
                        "/function/reloading/ReloadingListFragment",
                        bundleOf(
                            "reloadingType" to 3,
                            "tabType" to mTabType,
                            "tabId" to item.id
                        )
                    )
                )
            }
        }
        val mPagerAdapter = InnerPagerState2Adapter(this)
        mPagerAdapter.setFragments(fragmentList)
        // 关闭 viewPager2 内部 RecyclerView 的过度滚动效果
        val viewPager2 = binding.viewPager
        // This treats the ViewPager2's first child as its internal RecyclerView, and the cast
        // throws if that child is of any other type.
        val recyclerView = viewPager2.getChildAt(0) as RecyclerView
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        viewPager2.adapter = mPagerAdapter
        // Keeps every page alive: with six tabs the limit is six. coerceAtLeast(1) stops an empty
        // list from giving 0, which ViewPager2 rejects as a page limit.
        viewPager2.offscreenPageLimit = mPagerAdapter.itemCount.coerceAtLeast(1)
        // Titles and fragments are added in the same order, so tab index i opens page i.
        binding.tabLayout.setViewPager(binding.viewPager, titleList)
    }

    override fun showBanners(reloadingSpecialBeanList: List<ReloadingSpecialBean>) {
        binding.specialRecyclerView.visibility =
            if (reloadingSpecialBeanList.isEmpty()) View.GONE else View.VISIBLE
        mReloadingSpecialAdapter.setList(reloadingSpecialBeanList)
    }

    @SingleClick
    private fun startSpecialDetailsActivity(reloadingSpecialBean: ReloadingSpecialBean?) {
        // A null item from the adapter shows an error toast instead of navigating.
        if (reloadingSpecialBean == null) {
            ToastUtils.showShort("数据异常，请稍后再试")
        } else {
            this@ChangePhotoFaceFragment.navigateFromFragment(
                "/function/reloading/ReloadingSpecialDetailsActivity",
                bundleOf(
                    "specialId" to reloadingSpecialBean.id
                )
            )
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        showMoreTabPopup()
    }

    override fun loadData() {
        // 先加载专题列表，再加载标签列表
        if (mReloadingSpecialAdapter.data.isEmpty()) {
            presenter.loadBanners()
        }

        // A tab bar that already has tabs was built on an earlier load. Only the pending selection
        // is rerun, which picks up an id cached after that first load.
        if (binding.tabLayout.tabCount == 0) {
            presenter.loadCategoryTabs()
        } else {
            scheduleSelectPendingTab()
        }
    }

    override fun setupViews() {
        setOnClickListeners(binding.moreTab)
        mReloadingSpecialAdapter.setOnItemClickListener { _, _, position ->
            startSpecialDetailsActivity(
                mReloadingSpecialAdapter.getItem(
                    position
                )
            )
        }
        binding.specialRecyclerView.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            this.adapter = mReloadingSpecialAdapter
            addItemDecoration(
                SpacesItemDecoration(requireContext(), 0).apply {
                    setSpacing(
                        R.color.transparent,
                        com.elvivan.module.screenmatch.R.dimen.dp_12,
                        com.elvivan.module.screenmatch.R.dimen.dp_12,
                        com.elvivan.module.screenmatch.R.dimen.dp_12
                    )
                }
            )
        }
    }

    fun scheduleSelectPendingTab() {
        // The block runs on the main thread 200 ms later, after the tab bar has been bound to the
        // pager in the same pass.
        android.os.Handler(Looper.getMainLooper()).postDelayed({
            if (AppConfigStore.faceTemplateListCache != 0L && !tabBeans.isNullOrEmpty()) {
                val targetPosition =
                    tabBeans!!.indexOfFirst { it.id == AppConfigStore.faceTemplateListCache }
                // An id that matches no current tab leaves the cache set, so a later call can try
                // again; only a match clears it. Example: cache 12 with tab ids [-1, 5, 12] gives
                // position 2.
                if (targetPosition == -1) return@postDelayed
                binding.tabLayout.currentTab = targetPosition
                // 使用后清除
                AppConfigStore.faceTemplateListCache = 0L
            }
        }, 200L)
    }

    fun showMoreTabPopup() {
        // The popup is built once and reused, and its titles are copied from the tab bar when it
        // is first built.
        if (tabSelectPopup == null) {
            tabSelectPopup = MoreTabSelectXPopup(requireActivity()).apply {
                setTabData(this@ChangePhotoFaceFragment.binding.tabLayout.titleList)
                setOnTabSelectedChangedListener {
                    this@ChangePhotoFaceFragment.binding.tabLayout.setCurrentTab(it, false)
                }
            }
        }
        // Before each showing, the popup is synced to the tab bar so it highlights the page
        // currently open.
        tabSelectPopup!!.setSelectedTab(binding.tabLayout.currentTab)
        // The popup is anchored to the tab bar and placed below it.
        XPopup.Builder(requireActivity())
            .popupPosition(PopupPosition.Bottom)
            .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
            .atView(binding.tabLayout)
            .asCustom(tabSelectPopup as MoreTabSelectXPopup)
            .show()
    }

}
