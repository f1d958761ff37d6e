/*
 * Shows a two-column staggered grid of reloading items and mixes in feed and interstitial ads.
 * loadFirstPageIfEmpty and onLoadMore ask the presenter for a page using mReloadingType and tabId.
 * showPage hands each page to handlePagingData, then requests feed ads for ad slots that are still
 * empty. Tapping a non-ad item asks the presenter for a preview list, and showList opens
 * ReloadingPreviewActivity with it. Feed ads are stored on the adapter items themselves and are
 * destroyed in onDestroyView.
 */
package com.elvivan.module.function.reloading.common.fragment

import aop.AopInterceptor
import app.contract2.MultitypeListContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import presenter.ReloadingListPresenter
import toast.ToastUtils

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.gromore.GMFeedADManager
import com.elvivan.gromore.GMInterstitialFullADManager
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.function.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.databinding.FragmentReloadingListBinding
import com.elvivan.module.function.reloading.common.activity.ReloadingPreviewActivity
import com.elvivan.module.function.reloading.common.adapter.ReloadingAdapter
import com.elvivan.module.screenmatch.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.ext.getDimenPx
import me.charity.core.frame.decoration.GridSpaceItemDecoration

@AndroidEntryPoint
class ReloadingListFragment :
    Hilt_ReloadingListFragment<FragmentReloadingListBinding, MultitypeListContract.MultitypeListView, ReloadingListPresenter, ReloadingMultitypeBean>(),
    MultitypeListContract.MultitypeListView {

    /**
     * Sent with every loadReloadingList call and to the preview launch; route injection may
     * overwrite it.
     */
    @JvmField
    var mReloadingType = 1

    @Inject
    lateinit var mReloadingAdapter: ReloadingAdapter

    /**
     * Sent with preview requests and to launchFromTab, but never with list page requests.
     */
    @JvmField
    var mTabType = 0

    /**
     * Sent with both list page requests and preview requests.
     */
    @JvmField
    var tabId = 0L

    override fun showPage(bean: BasePagingBean<ReloadingMultitypeBean>?) {
        handlePagingData(bean)
        // Posting defers the ad-slot scan to a later main-thread pass, after this call has
        // returned.
        binding.recyclerView.post {
            removeAdItems()
        }
    }

    /**
     * Built on first use by showInterstitialAd; the callback shows the ad as soon as its video is
     * cached.
     */
    val interstitialManager by lazy {
        GMInterstitialFullADManager().apply {
            bindLifecycle(this@ReloadingListFragment.lifecycle)
            setOnAdListener(InterstitialAdCallback(this, this@ReloadingListFragment))
        }
    }

    override fun getSmartRefreshLayout(): SmartRefreshLayout = binding.refreshLayout

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun getAdapter(): BaseQuickAdapter<ReloadingMultitypeBean, *> = mReloadingAdapter

    override fun setupRecyclerView() {
        super.setupRecyclerView()
        binding.recyclerView.apply {
            // Two columns that scroll vertically, so items in a row may differ in height.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = mReloadingAdapter
            addItemDecoration(GridSpaceItemDecoration(requireContext(), R.dimen.dp_11))
        }
        // Covers items the adapter already holds when the view is rebuilt; destroyNativeAds has
        // set their ads to null, so every ad slot is requested again.
        removeAdItems()

        mReloadingAdapter.setOnItemClickListener { _, _, position ->
            if (mReloadingAdapter.getItem(position).dataType == -2) return@setOnItemClickListener
            startFacePreviewActivity(mReloadingAdapter.getItem(position).reloadingBean)
        }
    }

    // Items with dataType -2 are native ad slots; fill each one with a loaded feed ad
    private fun removeAdItems() {
        mReloadingAdapter.data.forEachIndexed { index, item ->
            if (item.dataType == -2 && item.gmNativeAd == null) {
                loadNativeAdAt(index)
            }
        }
    }

    /**
     * The item at the position is captured when the request is made. The loaded ad is written
     * into that item wherever it sits when the callback fires.
     */
    fun loadNativeAdAt(position: Int) {
        val target = mReloadingAdapter.getItem(position)
        GMFeedADManager().apply {
            setFeedADListener(object : GMFeedADManager.FeedADListener {
                override fun onRenderSuccess(view: android.view.View, width: Float, height: Float, isExpress: Boolean) {}

                override fun onAdLoaded(feedAD: TTFeedAd) {
                    // Looks the item up by identity, not by equals, because rows may have moved
                    // since the request; if two rows were inserted above, an item requested at 4
                    // is now found at 6.
                    val index = mReloadingAdapter.data.indexOfFirst { it === target }
                    // The new ad is destroyed rather than kept when the item has left the list or
                    // an earlier request has already filled it, so a slot never holds two ads.
                    if (index < 0 || target.gmNativeAd != null) {
                        feedAD.destroy()
                        return
                    }
                    target.gmNativeAd = feedAD
                    mReloadingAdapter.notifyItemChanged(index)
                }
            })
            // Uses the configured vertical feed ad space and the pixel size of dp_170.
            loadAd(
                requireActivity(),
                AppConfigStore.sharedInstance.getGroMoreVerticalFeedSpace2(),
                getDimenPx(R.dimen.dp_170)
            )
        }
    }

    override fun loadFirstPageIfEmpty() {
        // Requests nothing if any data is present; otherwise sets the current page to 1 before
        // asking for page 1.
        if (mReloadingAdapter.data.isEmpty()) {
            setCurrentPage(1)
            presenter.loadReloadingList(mReloadingType, tabId, 1)
        }
    }

    override fun onLoadMore(page: Int) {
        // Interstitials show only on pages past 1 whose number is a multiple of the frequency;
        // with a frequency of 3, pages 3, 6 and 9 show one and page 1 never does.
        if (AppConfigStore.isDefaultADShow2()  && page > 1 && page % AppConfigStore.getListLoadMoreADShowFrequency2() == 0) {
            showInterstitialAd()
        }
        // The page is requested whether or not an interstitial was shown.
        presenter.loadReloadingList(mReloadingType, tabId, page)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter items outlive the view, so their ads are released here.
        destroyNativeAds()
    }

    fun destroyNativeAds() {
        mReloadingAdapter.data.forEach {
            if (it.dataType == -2) {
                // Clearing the field lets removeAdItems request a fresh ad for this slot later.
                it.gmNativeAd?.destroy()
                it.gmNativeAd = null
            }
        }
    }

    override fun showList(
        position: Int,
        reloadingMultitypeBeanList: MutableList<ReloadingMultitypeBean>,
        loadMoreEnable: Boolean,
        loadMore: Boolean
    ) {
        // Combines the list, position and paging flags passed in with this fragment's reloading
        // type, tab type and tab id.
        ReloadingPreviewActivity.launchFromTab(
            requireActivity(),mReloadingType, mTabType, tabId, position, reloadingMultitypeBeanList, loadMoreEnable, loadMore
        )
    }


    @SingleClick
    @AopInterceptor
    private fun startFacePreviewActivity(bean: ReloadingBean?) {
        if (bean == null) {
            ToastUtils.showToast("数据异常，请稍后再试")
            return
        }
        // The preview list is keyed by tab type, tab id and the item's customBusinessId, not by
        // reloading type.
        presenter.loadPreviewList(mTabType, tabId, bean.customBusinessId)
    }

    fun showInterstitialAd() {
        // This is a second switch, checked separately from the page-frequency test in onLoadMore.
        if (!AppConfigStore.isFaceListInsertScreenADShow2()) return
        interstitialManager.loadAd(requireActivity(), AppConfigStore.sharedInstance.getGroMoreInterstitialFullSpace2())
    }

    private class InterstitialAdCallback(
        private val manager: GMInterstitialFullADManager,
        private val fragment: ReloadingListFragment
    ) : GMInterstitialFullADManager.OnAdListener {
        override fun onFullScreenVideoCached(adLoad: TTFullScreenVideoAd?) {
            // requireActivity throws if the fragment has been detached by the time the video is
            // cached.
            manager.showAd(fragment.requireActivity())
        }
    }
}
