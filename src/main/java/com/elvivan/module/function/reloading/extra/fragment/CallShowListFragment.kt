/*
 * Shows a two-column staggered grid of reloading items that are loaded page by page through
 * mPresenter using mTabType and tabId, with feed ad slots and periodic interstitial ads mixed in.
 * loadInitialData requests page 1 only for an empty adapter, and onLoadMore requests each later
 * page. showPage passes the page to handlePagingData and then starts a feed ad request for every
 * slot of dataType -2. Clicking a non-ad item calls mPresenter.getRecordList. showRecords opens
 * CallShowPreviewActivity with the data it is given. Feed ads live on the adapter items and are
 * destroyed in onDestroyView.
 */
package com.elvivan.module.function.reloading.extra.fragment

import com.elvivan.gromore.GMFeedADManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.gromore.GMInterstitialFullADManager
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.function.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.databinding.FragmentCallShowListBinding
import com.elvivan.module.function.reloading.common.adapter.ReloadingAdapter
import com.elvivan.module.function.reloading.extra.activity.CallShowPreviewActivity
import com.elvivan.module.screenmatch.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.ext.dimenPx
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import app.provider.UserInfo
import app.reload.RecordContract
import toast.ToastUtils

@AndroidEntryPoint
class CallShowListFragment :
    Hilt_CallShowListFragment<FragmentCallShowListBinding, RecordContract.RecordView, UserInfo, ReloadingMultitypeBean>(),
    RecordContract.RecordView {

    // Filled in by CallShowListFragment__TheRouter__Autowired
    @JvmField
    var tabId: Long = 0

    /**
     * Set by the same injector from the key "tabType" or an empty key; it stays 0 if neither
     * yields a value.
     */
    @JvmField
    var mTabType: Int = 0

    @Inject
    lateinit var mReloadingAdapter: ReloadingAdapter

    /**
     * Built on first use, which happens only in showInterstitialAd. It is bound to this fragment's
     * lifecycle, and its listener shows the ad once the video is cached, provided the fragment
     * still has an activity.
     */
    val interstitialManager: GMInterstitialFullADManager by lazy {
        GMInterstitialFullADManager().apply {
            bindLifecycle(this@CallShowListFragment.lifecycle)
            setListener(CallShowInterstitialAdListener(this, this@CallShowListFragment))
        }
    }

    override fun getRecyclerView(): RecyclerView {
        return mBinding.recyclerView
    }

    override fun getSmartRefreshLayout(): SmartRefreshLayout {
        return mBinding.refreshLayout
    }

    override fun getAdapter(): BaseQuickAdapter<ReloadingMultitypeBean, *> {
        return mReloadingAdapter
    }

    override fun loadInitialData() {
        // Skipping the request when items already exist means a recreated view keeps its retained
        // list instead of reloading page 1.
        if (mReloadingAdapter.data.isEmpty()) {
            setCurrentPage(1)
            mPresenter.getReloadingList(mTabType, tabId, 1)
        }
    }

    override fun setupRecyclerView() {
        super.setupRecyclerView()
        //create your staggered grid layout manager and its configuration
        val mStaggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.recyclerView.apply {
            layoutManager = mStaggeredGridLayoutManager
            adapter = mReloadingAdapter
            addItemDecoration(GridSpaceItemDecoration(requireContext(), R.dimen.dp_11))
        }
        mReloadingAdapter.setOnItemClickListener { _, _, position ->
            // Items of type -2 are feed ad slots and are not clickable
            if (mReloadingAdapter.getItem(position).dataType == -2) {
                return@setOnItemClickListener
            }
            // The reloadingBean may be null; startFacePreviewActivity handles that with a toast
            // instead of a request.
            startFacePreviewActivity(mReloadingAdapter.getItem(position).reloadingBean)

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ad slots keep their TTFeedAd on the item itself, so those ads are released here while
        // the items stay in the adapter.
        destroyNativeAds()
    }


    override fun onLoadMore(page: Int) {
        if (AppConfigStore.isDefaultADShow2) {
            // Example: with a frequency of 3, pages 3, 6 and 9 start an interstitial load, and
            // page 1 never does. The ad request does not hold back the page request that follows.
            if (page > 1 && page % AppConfigStore.listLoadMoreADShowFrequency2 == 0) {
                showInterstitialAd()
            }
        }
        mPresenter.getReloadingList(mTabType, tabId, page)
    }

    override fun showRecords(page: Int, reloadingMultitypeBeanList: MutableList<ReloadingMultitypeBean>, displayEnd: Boolean, isFromCache: Boolean) {
        // Forwards the page, its items, the end flag and the cache flag along with this tab's type
        // and id; the 1 is passed as is.
        CallShowPreviewActivity.launch(
            requireActivity(),
            1,
            mTabType,
            tabId,
            page,
            reloadingMultitypeBeanList,
            displayEnd,
            isFromCache
        )
    }

    override fun showPage(beanList: BasePagingBean<ReloadingMultitypeBean>?) {
        handlePagingData(beanList)
        // Posting runs the scan on a later main-thread pass, after handlePagingData has returned.
        // The scan covers the whole adapter, so slots from earlier pages start another request,
        // and loadFeedAd then replaces their old ad.
        mBinding.recyclerView.post {
            mReloadingAdapter.data.forEachIndexed { index, reloadingMultitypeBean ->
                if (reloadingMultitypeBean.dataType == -2) {
                    loadFeedAd(index)
                }
            }
        }

    }

    @SingleClick
    private fun startFacePreviewActivity(reloadingBean: ReloadingBean?) {
        if (reloadingBean == null) {
            ToastUtils.show("数据异常，请稍后再试")
            return
        }
        // Only the item's customBusinessId is sent, together with this tab's type and id.
        mPresenter.getRecordList(mTabType, tabId, reloadingBean.customBusinessId)

    }

    fun showInterstitialAd() {
        if (AppConfigStore.isFaceListInsertScreenADShow2) {
            // This only starts loading. The ad is shown later by CallShowInterstitialAdListener
            // when its video is cached.
            interstitialManager.loadAd(requireActivity(), AppConfigStore.groMoreInterstitialFullSpace2)
        }
    }

    fun destroyNativeAds() {
        for (i in 0 until mReloadingAdapter.data.size) {
            mReloadingAdapter.data[i].run {
                // Nulling gmNativeAd after destroy means a second pass skips that item rather than
                // destroying the same ad again.
                if (this.dataType == -2 && this.gmNativeAd != null) {
                    this.gmNativeAd!!.destroy()
                    this.gmNativeAd = null
                }
            }

        }
    }

    /**
     * The item is fixed when the request starts. If the list changes before onLoad, the ad goes
     * to that item wherever it then sits, or is destroyed when the item is gone.
     */
    fun loadFeedAd(position: Int) {
        // The item is captured now and matched later by identity (===), so an equal item at
        // another position cannot take its ad.
        val item = mReloadingAdapter.getItem(position)
        GMFeedADManager().run {
            setFeedADListener(object : GMFeedADManager.FeedADListener {
                override fun onRenderSuccess(view: android.view.View, width: Float, height: Float, isExpress: Boolean) {}

                override fun onAdLoaded(feedAD: TTFeedAd) {
                    val index = mReloadingAdapter.data.indexOfFirst { it === item }
                    if (index < 0) {
                        feedAD.destroy()
                        return
                    }
                    // A slot that already holds an ad from an earlier showPage pass releases it
                    // before taking the new one.
                    item.gmNativeAd?.destroy()
                    item.gmNativeAd = feedAD

                    mReloadingAdapter.notifyItemChanged(index)
                }
            })
            // Each call makes a new GMFeedADManager, and its listener is attached before the
            // request starts.
            loadAd(
                requireActivity(),
                AppConfigStore.groMoreVerticalFeedSpace2,
                dimenPx(R.dimen.dp_170)
            )
        }
    }


}
