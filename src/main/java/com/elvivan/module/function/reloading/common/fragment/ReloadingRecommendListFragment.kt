/*
 * Shows a two-column staggered list of recommended reloading items for one categoryId. Pages come
 * from the presenter, and the list mixes in feed ad slots and interstitial ads. When a page
 * arrives, showRecommendPage passes it to the base paging logic. It then starts one loadNativeAd
 * for each dataType -2 item that has no ad yet, and marks diversion items. An ad stays attached to
 * its item until destroyNativeAds destroys it when the view is torn down, and taps on rows are
 * routed by dataType.
 */
package com.elvivan.module.function.reloading.common.fragment

import presenter.RecommendListPresenter
import app.contract2.RecommendListContract
import dagger.hilt.android.AndroidEntryPoint
import toast.ToastUtils
import javax.inject.Inject
import aop.AopInterceptor

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.gromore.GMFeedADManager
import com.elvivan.gromore.GMInterstitialFullADManager
import com.elvivan.module.common.bean.ReloadingSpecialBean
import com.elvivan.module.common.ext.navigateFragment
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.function.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingDiversionBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.bean.ReloadingRecommendMultitypeBean
import com.elvivan.module.function.databinding.FragmentReloadingListBinding
import com.elvivan.module.function.reloading.common.activity.ReloadingPreviewActivity
import com.elvivan.module.function.reloading.common.adapter.ReloadingRecommendAdapter
import com.elvivan.module.screenmatch.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.ext.navigate
import me.charity.core.ext.dimenPx
import me.charity.core.frame.decoration.GridSpaceItemDecoration

@AndroidEntryPoint
class ReloadingRecommendListFragment :
    Hilt_ReloadingRecommendListFragment<FragmentReloadingListBinding, RecommendListContract.RecommendListView, RecommendListPresenter, ReloadingRecommendMultitypeBean>(),
    RecommendListContract.RecommendListView {
    @Inject
    lateinit var mReloadingRecommendAdapter: ReloadingRecommendAdapter

    @JvmField
    var categoryId: Int = 0
    /**
     * Created on first use, bound to the fragment lifecycle. Once a full-screen video is cached,
     * the listener shows it at once on the current activity.
     */
    val interstitialManager: GMInterstitialFullADManager by lazy {
        GMInterstitialFullADManager().apply {
            bindLifecycle(this@ReloadingRecommendListFragment.lifecycle)
            setAdListener(object : GMInterstitialFullADManager.InterstitialAdListener {
                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                    show(requireActivity())
                }
            })
        }
    }

    override fun showRecommendPage(pageBean: BasePagingBean<ReloadingRecommendMultitypeBean>?) {
        handlePagingData(pageBean)
        // Posted so the scan runs on a later main-thread pass, after the page has been handed
        // over. It walks the whole list, not just the new page, so any -2 slot still without an ad
        // gets a request.
        binding.recyclerView.post {
            // 为尚未加载广告的原生广告位加载信息流广告
            mReloadingRecommendAdapter.data.forEachIndexed { index, item ->
                if (item.dataType == -2 && item.gmNativeAd == null) {
                    loadNativeAd(index)
                }
            }
        }
        trackDiversionExposure()
    }

    fun showInterstitialAd() {
        // The remote switch gates the interstitial, and the ad space comes from config.
        if (AppConfigStore.isFaceListInsertScreenADShow2()) {
            interstitialManager.showAd(requireActivity(),AppConfigStore.getGroMoreInterstitialFullSpace2())
        }
    }

    fun loadNativeAd(position: Int) {
        // The item object is captured rather than its position, because rows can move or be
        // replaced before the ad returns.
        val target = mReloadingRecommendAdapter.getItem(position)
        // The third loadAd argument is the dp_170 dimension converted to pixels.
        GMFeedADManager().apply {
            setFeedADListener(object : GMFeedADManager.FeedADListener {
                override fun onRenderSuccess(view: android.view.View, width: Float, height: Float, isExpress: Boolean) {}

                override fun onAdLoaded(feedAD: TTFeedAd) {
                    // The loaded ad is written into the item it was requested for, if that item is
                    // still in the list, then only its current row is redrawn.
                    val index = mReloadingRecommendAdapter.data.indexOfFirst { it === target }
                    // The match is by identity, so -1 means this exact object is gone, for example
                    // after a refresh. The ad is then destroyed instead of being left unowned.
                    if (index < 0) {
                        feedAD.destroy()
                        return
                    }
                    target.gmNativeAd = feedAD
                    mReloadingRecommendAdapter.notifyItemChanged(index)
                }
            })
        }.loadAd(
            requireActivity(),
            AppConfigStore.getGroMoreVerticalFeedSpace2(),
            dimenPx(R.dimen.dp_170)
        )
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return binding.refreshLayout
    }

    override fun getListAdapter(): BaseQuickAdapter<ReloadingRecommendMultitypeBean, *> {
        return mReloadingRecommendAdapter
    }

    override fun onLoadMore(page: Int) {
        // With a frequency of 3, pages 3, 6 and 9 show an interstitial before the request, and
        // page 1 never does. A frequency of 0 would make the modulo throw an ArithmeticException.
        if (AppConfigStore.isDefaultADShow2()&&page > 1 && page % AppConfigStore.getListLoadMoreADShowFrequency2() == 0) {
            showInterstitialAd()
        }
        presenter.loadPage(categoryId, page)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The items outlive the view, so each ad is destroyed here and its slot nulled. A later
        // showRecommendPage can then request a fresh ad for the same slot.
        destroyNativeAds()
    }

    /**
     * SingleClick suppresses rapid repeat clicks. A null bean gives a short toast and no
     * navigation.
     */
    @SingleClick
    @AopInterceptor
    private fun startDiversionDetailsActivity(reloadingDiversionBean: ReloadingDiversionBean?) {
        if (reloadingDiversionBean == null) {
            ToastUtils.showShort("数据异常，请稍后再试")
            return
        }
        // The item's name, URL and ad id are passed as extras for the web page.
        navigateFragment(
            "/function/home/WebViewActivity",
            bundleOf(
                "webTitle" to reloadingDiversionBean.name,
                "webUrl" to reloadingDiversionBean.diversion_adv_url,
                "diversionADId" to reloadingDiversionBean.diversion_adv_id
            )
        )
    }

    @SingleClick
    @AopInterceptor
    private fun startFacePreviewActivity(reloadingBean: ReloadingBean?) {
        if (reloadingBean == null) {
            ToastUtils.showShort("数据异常，请稍后再试")
            return
        }
        // No screen is opened here; the presenter gets the category and the item's
        // customBusinessId.
        presenter.selectCustomBusiness(categoryId, reloadingBean.customBusinessId)
    }

    @SingleClick
    @AopInterceptor
    private fun startSpecialDetailsActivity(reloadingSpecialBean: ReloadingSpecialBean?) {
        if (reloadingSpecialBean == null) {
            ToastUtils.showShort("数据异常，请稍后再试")
            return
        }
        navigate(
            "/function/reloading/ReloadingSpecialDetailsActivity",
            bundleOf(
                "specialId" to reloadingSpecialBean.id
            )
        )
    }

    override fun loadFirstPageIfEmpty() {
        // Only an empty list triggers a load, so returning to a populated list does not refetch.
        // Setting the page to 1 keeps the base class's counter in step with the request.
        if (mReloadingRecommendAdapter.data.isEmpty()) {
            setCurrentPage(1)
            presenter.loadPage(categoryId, 1)
        }
    }

    override fun initView() {
        super.initView()
        binding.recyclerView.apply {
            layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = mReloadingRecommendAdapter
            addItemDecoration(
                GridSpaceItemDecoration(
                    requireContext(),
                    R.dimen.dp_11,
                )
            )
        }

        // The item's dataType picks the target. Other values, including -2 ad slots, ignore taps.
        mReloadingRecommendAdapter.setOnItemClickListener { _, _, position ->
            when (mReloadingRecommendAdapter.getItem(position).dataType) {
                -3 -> {
                    startSpecialDetailsActivity(mReloadingRecommendAdapter.getItem(position).reloadingSpecialBean)
                }

                -4, -5 -> {
                    startFacePreviewActivity(mReloadingRecommendAdapter.getItem(position).reloadingBean)
                }

                -6 -> {
                    startDiversionDetailsActivity(mReloadingRecommendAdapter.getItem(position).reloadingDiversionBean)
                }
            }
        }
    }

    /**
     * Raises isPostTrack on every diversion item that has a bean. Because the flag is only ever
     * set, calling this after each page leaves items that are already marked unchanged.
     */
    fun trackDiversionExposure() {
        mReloadingRecommendAdapter.data.forEach { item ->
            if (item.dataType == -6 && item.reloadingDiversionBean != null) {
                val diversionADInfo = item.reloadingDiversionBean!!
                if (!diversionADInfo.isPostTrack) {
                    diversionADInfo.isPostTrack = true
                }
            }
        }
    }

    /**
     * Every -2 slot holding an ad has it destroyed and cleared, so no feed ad stays referenced
     * from the list after the view is gone.
     */
    fun destroyNativeAds() {
        mReloadingRecommendAdapter.data.forEach { item ->
            if (item.dataType == -2 && item.gmNativeAd != null) {
                item.gmNativeAd!!.destroy()
                item.gmNativeAd = null
            }
        }
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun showList(
        position: Int,
        dataList: MutableList<ReloadingMultitypeBean>,
        isSaveFaces: Boolean,
        isSaveGifs: Boolean
    ) {
        // Opens the preview with the tapped position and the full list, together with the save
        // flags from the presenter. The fixed 1 and -1 are passed through unchanged.
        ReloadingPreviewActivity.launchFromTab(
            requireActivity(),
            categoryId,
            1,
            -1,
            position,
            dataList,
            isSaveFaces,
            isSaveGifs
        )
    }
}
