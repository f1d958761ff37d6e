/*
 * Shows a horizontal strip of special topics above a tab layout, with each tab backed by a
 * ViewPager2 page that is a routed child fragment. The presenter fills both through the contract's
 * view callbacks. loadDataIfEmpty requests topics and tabs only while nothing has been shown yet.
 * After the tab pages are built, a delayed task switches to the tab whose id was left in
 * AppConfigStore.faceTemplateListCache, then clears that id. The more button opens a reused popup
 * that mirrors and drives the tab selection.
 */
package com.elvivan.module.function.reloading.face.fragment

import app.quavedex.QuaveDexType2Presenter
import app.contract.QuaveDexType1Contract
import toast.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.enums.PopupAnimation
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.common.bean.ReloadingSpecialBean
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.function.bean.ReloadingTabBean
import com.elvivan.module.function.databinding.FragmentPictureSingingBinding
import com.elvivan.module.function.reloading.common.adapter.ReloadingSpecialAdapter
import com.elvivan.module.function.widget.dialog.MoreTabSelectXPopup
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.ext.RouteUtil
import me.charity.core.frame.decoration.SpacesItemDecoration
import javax.inject.Inject

@AndroidEntryPoint
class ChangeEvmeRiaFragment : Hilt_ChangeEvmeRiaFragment<FragmentPictureSingingBinding, QuaveDexType1Contract.View, QuaveDexType2Presenter>(),
    QuaveDexType1Contract.View {

    @Inject
    lateinit var mReloadingSpecialAdapter: ReloadingSpecialAdapter

    /**
     * Created on the first click and reused afterwards, so its tab titles are the ones present
     * when it was first built.
     */
    private var tabMorePopup: MoreTabSelectXPopup? = null
    /**
     * Null until the tabs arrive; schedulePendingTabSelection looks up the pending id in this
     * list.
     */
    private var tabList: List<ReloadingTabBean>? = null

    override fun initViews() {
        setOnClickListener(mBinding.moreTab)
        //专题
        mReloadingSpecialAdapter.setOnItemClickListener { _, _, position ->
            startSpecialDetailsActivity(mReloadingSpecialAdapter.getItem(position))
        }
        // Horizontal topic strip: tapping an item opens the details screen for the adapter item at
        // that position.
        mBinding.specialRecyclerView.apply {
            layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.HORIZONTAL,
                false
            )
            adapter = mReloadingSpecialAdapter
            // Uses a transparent colour with dp_12 for all three size parameters to space the
            // items.
            addItemDecoration(SpacesItemDecoration(requireContext(), 0).apply {
                setDividerParams(
                    com.elvivan.module.function.R.color.transparent,
                    com.elvivan.module.screenmatch.R.dimen.dp_12,
                    com.elvivan.module.screenmatch.R.dimen.dp_12,
                    com.elvivan.module.screenmatch.R.dimen.dp_12
                )
            })
        }
    }

    /**
     * Each request is skipped once its data exists, so calling this again only re-schedules the
     * pending tab switch.
     */
    override fun loadData() {
        //专题列表
        if (mReloadingSpecialAdapter.data.isEmpty()) {
            mPresenter.loadBanners()
        }
        if (mBinding.tabLayout.tabCount == 0) {
            mPresenter.loadCategoryTabs()
        } else {
            // The tabs are already built, so showSlidingTabs will not run again and the pending
            // switch has to be scheduled here.
            schedulePendingTabSelection()
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        showMoreTabPopup()
    }

    /* 专题列表 */

    override fun showBanners(reloadingSpecialBeanList: List<ReloadingSpecialBean>) {
        // Hides the strip when the list is empty rather than leaving a blank row.
        mBinding.specialRecyclerView.isVisible = reloadingSpecialBeanList.isNotEmpty()
        mReloadingSpecialAdapter.setList(reloadingSpecialBeanList)
    }

    @SingleClick
    private fun startSpecialDetailsActivity(reloadingSpecialBean: ReloadingSpecialBean?) {
        // getItem can return null, for example for a stale position; the user gets a toast and no
        // navigation happens.
        if (reloadingSpecialBean == null) {
            ToastUtils.show("数据异常，请稍后再试")
            return
        }
        RouteUtil.navigateTo(
            this,
            "/function/reloading/ReloadingSpecialDetailsActivity",
            bundleOf(
                "specialId" to reloadingSpecialBean.id,
            )
        )
    }


    /* tab列表 */

    override fun showCategoryTabs(slidingTabBeanList: List<ReloadingTabBean>) {
        tabList = slidingTabBeanList
        // Shown only for five or more tabs.
        mBinding.moreTab.isVisible = slidingTabBeanList.isNotEmpty() && slidingTabBeanList.size > 4
        setupTabPages(slidingTabBeanList)
        schedulePendingTabSelection()
    }

    /**
     * 交给pager加载
     */
    private fun setupTabPages(slidingTabBeanList: List<ReloadingTabBean>) {
        val tabTextList = ArrayList<String>()
        val pageFragments = ArrayList<Fragment>()
        slidingTabBeanList.forEach {
            tabTextList.add(it.name.toString())
            // Id -1 opens the recommend list with tabType 2. Id -2 opens the normal list, also
            // with tabType 2. Any other id passes its own type, so a tab with id 7 and type 1 gets
            // tabType 1 and tabId 7.
            if (it.id == -1L) {
                pageFragments.add(
                    RouteUtil.createChildFragment(
                        this,
                        "/function/reloading/ReloadingRecommendListFragment",
                        bundleOf(
                            "tabType" to 2,
                        )
                    )
                )
            } else {
                pageFragments.add(
                    RouteUtil.createChildFragment(
                        this,
                        "/function/reloading/ReloadingListFragment",
                        bundleOf(
                            "tabType" to if (it.id == -2L) {
                                2
                            } else {
                                it.type
                            },
                            "tabId" to it.id,
                            "reloadingType" to 2,
                        )
                    )
                )

            }
        }
        val pagerAdapter = InnerPagerState2Adapter(this).apply {
            setFragments(pageFragments)
        }
        mBinding.viewPager.apply {
            (getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            adapter = pagerAdapter
            // Keeps every page alive; with six tabs, all six fragments stay created.
            offscreenPageLimit = pagerAdapter.itemCount.coerceAtLeast(1)
        }

        // Titles and pages are built in the same loop, so tab index i matches page i.
        mBinding.tabLayout.setViewPager(mBinding.viewPager, tabTextList)
    }

    private fun schedulePendingTabSelection() {
        // Runs 200 ms later on the main thread so the switch happens after the tab layout has been
        // set up.
        Handler(Looper.getMainLooper()).postDelayed({
            //选中待切换的tab
            val id = AppConfigStore.faceTemplateListCache
            // 0 means no tab switch is pending.
            if (id == 0L) {
                return@postDelayed
            }

            // A null or empty tab list returns without clearing the id, so a later call can still
            // apply it.
            val index =
                tabList?.takeIf { slidingTabBeanList -> slidingTabBeanList.isNotEmpty() }
                    ?.indexOfFirst { bean ->
                        bean.id == id
                    } ?: return@postDelayed

            // An id that is not among the current tabs is also left stored.
            if (index == -1) {
                return@postDelayed
            }
            mBinding.tabLayout.setCurrentTab(index)
            // Cleared only after a successful switch, so a pending switch is applied only once.
            AppConfigStore.faceTemplateListCache = 0
        }, 200)
    }

    private fun showMoreTabPopup() {
        if (tabMorePopup == null) {
            tabMorePopup = MoreTabSelectXPopup(requireActivity()).apply {
                setTabData(mBinding.tabLayout.titleList)
                setOnTabSelectedChangedListener { position ->
                    mBinding.tabLayout.setCurrentTab(position, false)
                }
            }
        }
        // Re-syncs the popup's highlighted tab every time it is shown, because the user may have
        // swiped since the last time.
        tabMorePopup!!.setSelectedTab(mBinding.tabLayout.currentTab)
        com.lxj.xpopup.XPopup.Builder(requireActivity())
            .popupPosition(PopupPosition.Bottom)
            .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
            .atView(mBinding.tabLayout).asCustom(tabMorePopup).show()
    }

}
