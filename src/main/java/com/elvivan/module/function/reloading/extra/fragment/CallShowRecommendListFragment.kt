/*
 * Shows a paged, two-column staggered list of recommended call-show items mixed with feed-ad
 * slots, diversion entries and topic entries. Paging flows through requestPage (or onLazyLoad for
 * the first page) to the presenter, which hands results back to showRecommendPage. From there,
 * each dataType -2 slot gets its own feed-ad request, and diversion entries are flagged as
 * tracked. Clicks dispatch on dataType. Feed ads loaded into items are released in onDestroyView.
 */
package com.elvivan.module.function.reloading.extra.fragment

import toast.ToastUtils
import com.elvivan.gromore.GMFeedADManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.gromore.GMInterstitialFullADManager
import com.elvivan.module.common.bean.ReloadingSpecialBean
import com.elvivan.module.common.ext.navigateFragment
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.function.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingDiversionBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.bean.ReloadingRecommendMultitypeBean
import com.elvivan.module.function.databinding.FragmentReloadingListBinding
import com.elvivan.module.function.reloading.common.adapter.ReloadingRecommendAdapter
import com.elvivan.module.function.reloading.extra.activity.CallShowPreviewActivity
import com.elvivan.module.screenmatch.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.ext.getDimenPixelSize
import me.charity.core.ext.navigateFromFragment
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import javax.inject.Inject
import app.provider.PeopleVideo
import app.reload.RecommendContract
import com.therouter.router.Autowired

/**
 * Hilt injects the adapter, so mReloadingRecommendAdapter can be used only after injection has
 * run.
 */
@AndroidEntryPoint
class CallShowRecommendListFragment : Hilt_CallShowRecommendListFragment<FragmentReloadingListBinding, RecommendContract.RecommendView, PeopleVideo, ReloadingRecommendMultitypeBean>(), RecommendContract.RecommendView {

    @Inject
    lateinit var mReloadingRecommendAdapter: ReloadingRecommendAdapter

    /**
     * Category id filled in by router injection; it stays 0 when nothing supplies it, and it is
     * sent with every presenter request and to the preview screen.
     */
    @JvmField
    @Autowired
    var reloadingTypeId: Int = 0

    /**
     * Built on first use, bound to the fragment lifecycle rather than the view lifecycle, and
     * wired to a listener that shows the ad once it is cached.
     */
    private val interstitialManager by lazy {
        GMInterstitialFullADManager().apply {
            bindLifecycle(this@CallShowRecommendListFragment.lifecycle)
            setAdListener(InterstitialAdListener(this, this@CallShowRecommendListFragment))
        }
    }

    /**
     * Called for paging. With a frequency of 3, pages 3, 6 and 9 trigger an interstitial, while
     * page 1 never does.
     */
    override fun requestPage(page: Int) {
        // 每多少页展示一次全屏广告
        if (AppConfigStore.isDefaultADShow2()) {
            if (page > 1) {
                if (page % AppConfigStore.getListLoadMoreADShowFrequency2() == 0) {
                    showInterstitialAd()
                }
            }
        }
        mPresenter.getRecommendList(
            reloadingTypeId,
            page
        )
    }

    override fun showRecommendPage(bean: BasePagingBean<ReloadingRecommendMultitypeBean>?) {
        handlePagingData(bean)
        // Posted, so the scan runs on a later main-thread pass after handlePagingData has
        // returned. It walks the whole adapter list, not only the page just added.
        mBinding.recyclerView.post {
            // 加载信息流图片广告
            mReloadingRecommendAdapter.data.forEachIndexed { i, bean ->
                if (bean.dataType == -2) {
                    loadFeedAd(i)
                }
            }
        }
        // 将未曝光的引流条目标记为已曝光
        markDiversionPostTrack()
    }

    /**
     * Runs after super so feed ads held by items are released when the view goes away, while the
     * item list still holds them.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        destroyNativeAds()
    }

    /**
     * Loads page 1 only while the list is empty, so returning to an already filled tab does not
     * reload it. The call bypasses requestPage, so it never shows an interstitial.
     */
    override fun onLazyLoad() {
        if (mReloadingRecommendAdapter.data.isEmpty()) {
            setCurrentPage(1)
            mPresenter.getRecommendList(
                reloadingTypeId,
                1
            )
        }
    }

    override fun initView() {
        super.initView()
        mBinding.recyclerView.run {
            // Two vertical columns, so items of different heights interleave.
            setLayoutManager(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL))
            setAdapter(mReloadingRecommendAdapter)
            addItemDecoration(GridSpaceItemDecoration(requireContext(), R.dimen.dp_11))
        }
        // Only dataType -6, -5, -4 and -3 react to taps; ad slots (-2) and any other type are
        // ignored here.
        mReloadingRecommendAdapter.setOnItemClickListener { _, _, position ->
            when (mReloadingRecommendAdapter.getItem(position).dataType) {
                // 引流
                -6 -> {
                    startDiversionDetailsActivity(mReloadingRecommendAdapter.getItem(position).reloadingDiversionBean)
                }

                // 换装素材
                -5,
                -4,
                -> {
                    startFacePreviewActivity(mReloadingRecommendAdapter.getItem(position).reloadingBean)
                }

                // 专题
                -3 -> {
                    startSpecialDetailsActivity(mReloadingRecommendAdapter.getItem(position).reloadingSpecialBean)
                }
            }
        }
    }

    /**
     * These overrides supply the views and adapter that the base paging class drives.
     */
    override fun getSmartRefreshLayout(): SmartRefreshLayout = mBinding.refreshLayout

    override fun getRecyclerView(): RecyclerView = mBinding.recyclerView

    override fun getAdapter(): BaseQuickAdapter<ReloadingRecommendMultitypeBean, *> = mReloadingRecommendAdapter

    override fun showRecommendRecords(
        position: Int,
        reloadingMultitypeBeanList: MutableList<ReloadingMultitypeBean>,
        hasNext: Boolean,
        isRefresh: Boolean,
    ) {
        // Passes the tapped position, the fetched record list and the paging flags through, so the
        // preview screen can continue from the same place.
        CallShowPreviewActivity.launch(
            requireActivity(),
            1,
            reloadingTypeId,
            -1,
            position,
            reloadingMultitypeBeanList,
            hasNext,
            isRefresh
        )
    }

    private fun showInterstitialAd() {
        // A second config flag gates the ad, so passing the page-frequency check in requestPage is
        // not enough on its own.
        if (AppConfigStore.isFaceListInsertScreenADShow2()) {
            interstitialManager.loadAd(
                requireActivity(),
                AppConfigStore.sharedInstance.groMoreInterstitialFullSpace2
            )
        }
    }

    private fun loadFeedAd(position: Int) {
        // The item is captured by reference, because its index can change or vanish before the ad
        // arrives.
        val item = mReloadingRecommendAdapter.getItem(position)
        // A new manager is created for each slot, and only its listener callback keeps the result.
        GMFeedADManager().apply {
            setFeedADListener(
                object : GMFeedADManager.FeedADListener {
                    override fun onRenderSuccess(view: android.view.View, width: Float, height: Float, isExpress: Boolean) {}

                    override fun onAdLoaded(feedAD: TTFeedAd) {
                        mReloadingRecommendAdapter.run {
                            // Identity search finds the same object even if a refresh replaced or
                            // reordered the list. A miss means the slot is gone, so the ad is
                            // destroyed instead of being leaked.
                            val index = data.indexOfFirst { it === item }
                            if (index >= 0) {
                                item.gmNativeAd = feedAD
                                notifyItemChanged(index)
                            } else {
                                feedAD.destroy()
                            }
                        }
                    }
                }
            )
        }.loadAd(
            requireActivity(),
            AppConfigStore.sharedInstance.groMoreVerticalFeedSpace2,
            getDimenPixelSize(
                R.dimen.dp_170
            )
        )
    }

    private fun destroyNativeAds() {
        mReloadingRecommendAdapter.data.forEach {
            // Only ad slots hold a native ad; resetting gmNativeAd to null below keeps a later
            // pass from destroying the same ad twice.
            if (it.dataType == -2 && it.gmNativeAd != null) {
                it.gmNativeAd!!.destroy()
                it.gmNativeAd = null
            }
        }
    }

    /*
     * 跳转到引流详情
     */
    @SingleClick
    private fun startDiversionDetailsActivity(reloadingDiversionBean: ReloadingDiversionBean?) {
        // A diversion entry without its bean shows a toast instead of navigating.
        if (reloadingDiversionBean == null) {
            ToastUtils.show("数据异常，请稍后再试")
        } else {
            navigateFragment(
                "/function/home/WebViewActivity",
                bundleOf(
                    "webTitle" to reloadingDiversionBean.name,
                    "webUrl" to reloadingDiversionBean.diversion_adv_url,
                    "diversionADId" to reloadingDiversionBean.diversion_adv_id
                )
            )
        }
    }

    @SingleClick
    private fun startFacePreviewActivity(reloadingBean: ReloadingBean?) {
        if (reloadingBean == null) {
            ToastUtils.show("数据异常，请稍后再试")
        } else {
            // Does not open a screen itself; it sends the item's business id with the category id
            // to the presenter.
            mPresenter.getRecommendRecords(
                reloadingTypeId,
                reloadingBean.customBusinessId
            )
        }
    }

    /*
     * 跳转到专题详情
     */
    @SingleClick
    private fun startSpecialDetailsActivity(reloadingSpecialBean: ReloadingSpecialBean?) {
        // A topic entry whose bean is null shows the same toast; otherwise the whole bean goes to
        // the details screen under the key "bean".
        if (reloadingSpecialBean == null) {
            ToastUtils.show("数据异常，请稍后再试")
        } else {
            navigateFromFragment(
                "/function/reloading/CallShowSpecialDetailsActivity",
                bundleOf("bean" to reloadingSpecialBean)
            )
        }
    }

    private fun markDiversionPostTrack() {
        mReloadingRecommendAdapter.data.forEach {
            if (it.dataType == -6) {
                if (it.reloadingDiversionBean != null) {
                    // Runs after every page load, so every diversion entry that is present,
                    // including those not yet scrolled into view, ends up flagged as tracked.
                    if (!it.reloadingDiversionBean!!.isPostTrack) {
                        it.reloadingDiversionBean!!.isPostTrack = true
                    }
                }
            }
        }
    }
}
