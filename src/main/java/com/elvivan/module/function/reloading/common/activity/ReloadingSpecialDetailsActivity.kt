/*
 * Shows one special's detail screen: a cover and title from the presenter's info call, then a
 * paged two-column staggered grid of reloading items mixed with feed-ad placeholder rows. onCreate
 * sets up the window and status bar and closes the screen if mSpecialId still holds -1; otherwise
 * initView requests the info and wires the grid. Pages arrive through showPage, which stores them
 * and then loads an ad for every dataType -2 row, and onDestroy destroys those ads. Tapping a
 * normal row asks the presenter for a preview list, which comes back through showList and opens
 * the preview screen.
 */
package com.elvivan.module.function.reloading.common.activity

import com.elvivan.gromore.GMFeedADManager
import app.contract2.SpecialInfoContract
import presenter.SpecialInfoPresenter

import android.os.Bundle
import android.view.WindowManager

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bytedance.sdk.openadsdk.TTFeedAd
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.function.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.bean.SpecialInfoBean
import com.elvivan.module.function.databinding.ActivityReloadingSpecialDetailsBinding
import com.elvivan.module.function.reloading.common.adapter.ReloadingAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import toast.ToastUtils
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.ext.getColorCompat
import me.charity.core.ext.getDimenPx
import me.charity.core.ext.loadImage
import me.charity.core.frame.decoration.GridSpaceItemDecoration

@AndroidEntryPoint
class ReloadingSpecialDetailsActivity :
    Hilt_ReloadingSpecialDetailsActivity<ActivityReloadingSpecialDetailsBinding, SpecialInfoContract.SpecialInfoView, SpecialInfoPresenter, ReloadingMultitypeBean>(), SpecialInfoContract.SpecialInfoView {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE is added only when both capture and recording are disallowed, so allowing
        // either one leaves the window capturable.
        if (!AppConfigStore.isScreenRecordingOn && !AppConfigStore.isKolScreenRecordingOn) {
            // 防止截图、录屏
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        // 初始化沉浸式栏
        ImmersionBar.setTitleBar(this, mViewBinding.titleBar)
        ImmersionBar.with(this, false).let {
            it.statusBarDarkFont(false)
            it.init()
        }
        // -1 is the field's default and means no id was set. The check comes before initView, so
        // no presenter call is ever made with that value.
        if (mSpecialId == -1L) {
            ToastUtils.show("数据异常，请稍后再试")
            finish()
            return
        }
        mViewBinding.titleBar.setOnTitleBarListener(this)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 销毁广告资源
        destroyNativeAds()
    }

    override fun onPause() {
        super.onPause()
        handlePause()
    }

    override fun onResume() {
        super.onResume()
        // The base's page counter is reset to 1 along with the direct request here, so later
        // paging continues from this fresh first page.
        if (mReloadingAdapter.data.isEmpty()) {
            // 数据为空，重新刷新数据
            page = 1
            mPresenter.loadSpecialList(mSpecialId, 1)
        }
    }

    @Inject
    lateinit var mReloadingAdapter: ReloadingAdapter

    @JvmField
    var mSpecialId: Long = -1L

    override fun getAdapter(): BaseQuickAdapter<ReloadingMultitypeBean, *> = mReloadingAdapter

    override fun isSwipeBackEnabled(): Boolean {
        return !super.isSwipeBackEnabled()
    }

    /**
     * The paging base calls this for each page, and every page uses the same mSpecialId.
     */
    override fun loadPage(page: Int) {
        mPresenter.loadSpecialList(mSpecialId, page)
    }

    override fun showPage(bean: BasePagingBean<ReloadingMultitypeBean>?) {
        handlePage(bean)
        // The posted block scans the whole data list, not just the new page. If page 1 has
        // placeholders at 4 and 9 and page 2 adds one at 14, loads run only for placeholders that
        // still hold no ad, so rows with a loaded ad keep it.
        mViewBinding.recyclerView.post {
            // dataType 为 -2 的是广告占位项，逐个加载信息流广告
            mReloadingAdapter.data.forEachIndexed { index, item ->
                if (item.dataType == -2 && item.gmNativeAd == null) {
                    loadNativeAd(index)
                }
            }
        }
    }

    override fun showList(
        position: Int,
        specialId: Long,
        reloadingMultitypeBeanList: List<ReloadingMultitypeBean>,
        hasMore: Boolean,
        isRefresh: Boolean
    ) {
        // Passes the presenter's result straight to the preview screen, including the tapped
        // position and whether more pages remain.
        ReloadingPreviewActivity.launchFromSpecial(
            this,
            specialId,
            position,
            reloadingMultitypeBeanList,
            hasMore,
            isRefresh
        )
    }

    override fun getSmartRefreshLayout(): SmartRefreshLayout = mViewBinding.smartRefreshLayout

    override fun getRecyclerView(): RecyclerView = mViewBinding.recyclerView

    /**
     * Fills the header once the info request started in initView returns.
     */
    override fun showInfo(specialInfoBean: SpecialInfoBean) {
        mViewBinding.titleBar.setTitle(specialInfoBean.name)
        mViewBinding.specialCover.loadImage(specialInfoBean.cover)
    }

    fun initView() {
        mPresenter.loadSpecialInfo(mSpecialId)
        // scrimsShown is true once the collapsing header has scrolled far enough to show its
        // scrim, which is treated as collapsed.
        mViewBinding.collapsingToolbarLayout.setOnScrimsListener { _, scrimsShown ->
            updateTitleBarStyle(scrimsShown)
        }
        mViewBinding.recyclerView.apply {
            // Two vertical columns; item heights may differ per row.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = mReloadingAdapter
            addItemDecoration(
                GridSpaceItemDecoration(
                    this@ReloadingSpecialDetailsActivity,
                    com.elvivan.module.screenmatch.R.dimen.dp_11
                )
            )
        }
        // Ad placeholder rows ignore taps. Other rows pass their reloadingBean, which may be null
        // and is checked in startFacePreviewActivity.
        mReloadingAdapter.setOnItemClickListener { _, _, position ->
            if (mReloadingAdapter.getItem(position).dataType == -2) {
                return@setOnItemClickListener
            }
            startFacePreviewActivity(mReloadingAdapter.getItem(position).reloadingBean)
        }
    }

    fun updateTitleBarStyle(collapsed: Boolean) {
        // Collapsed gives a solid dark title bar with white content, with the status bar setup
        // rebuilt against the toolbar. Expanded gives a transparent bar over the cover, rebuilt
        // against the title bar.
        if (collapsed) {
            mViewBinding.titleBar.apply {
                setBackgroundColor(getColorCompat(com.elvivan.module.function.R.color.c_181818))
                setTitleColor(getColorCompat(com.elvivan.module.function.R.color.white))
            }
            ImmersionBar.with(this, false).let {
                it.titleBar(mViewBinding.toolbar)
                it.statusBarDarkFont(false)
                it.init()
            }
        } else {
            mViewBinding.titleBar.apply {
                setBackgroundColor(getColorCompat(com.elvivan.module.function.R.color.transparent))
                setTitleColor(getColorCompat(com.elvivan.module.function.R.color.transparent))
            }
            ImmersionBar.with(this, false).let {
                it.titleBar(mViewBinding.titleBar)
                it.statusBarDarkFont(false)
                it.init()
            }
        }
    }

    /**
     * Closes the screen when this title-bar callback fires.
     */
    override fun onLeftClick(bar: TitleBar?) {
        finish()
    }

    /**
     * Each call builds its own loader. Its listener writes the ad into the row captured now,
     * wherever it then sits, and redraws only that row. The ad size is dp_170 by dp_302 in
     * pixels, and the VIP flag is passed to the loader.
     */
    fun loadNativeAd(position: Int) {
        val item = mReloadingAdapter.getItem(position)
        val adLoader = GMFeedADManager()
        adLoader.setFeedADListener(object : GMFeedADManager.FeedADListener {
            override fun onRenderSuccess(view: android.view.View, width: Float, height: Float, isExpress: Boolean) {}

            override fun onAdLoaded(feedAD: TTFeedAd) {
                val index = mReloadingAdapter.data.indexOfFirst { it === item }
                if (index < 0) {
                    feedAD.destroy()
                    return
                }
                item.gmNativeAd = feedAD
                mReloadingAdapter.notifyItemChanged(index)
            }
        })
        val adImageWidth = getDimenPx(com.elvivan.module.screenmatch.R.dimen.dp_170)
        val adImageHeight = getDimenPx(com.elvivan.module.screenmatch.R.dimen.dp_302)
        adLoader.loadAd(
            this,
            AppConfigStore.groMoreVerticalFeedSpace2,
            adImageWidth
        )
    }

    /**
     * Only placeholder rows carry ads. Rows whose ad never loaded have no ad and are skipped by
     * the null-safe call.
     */
    fun destroyNativeAds() {
        mReloadingAdapter.data.forEach {
            if (it.dataType == -2) {
                it.gmNativeAd?.destroy()
            }
        }
    }

    /**
     * A null bean shows the same error toast as onCreate. Otherwise the presenter is asked for a
     * preview list using this item's customBusinessId and weigh, and the answer comes back through
     * showList.
     */
    @SingleClick
    private fun startFacePreviewActivity(bean: ReloadingBean?) {
        if (bean == null) {
            ToastUtils.show("数据异常，请稍后再试")
            return
        }
        mPresenter.loadPreviewList(
            mSpecialId,
            bean.customBusinessId,
            bean.weigh,
        )
    }


}
