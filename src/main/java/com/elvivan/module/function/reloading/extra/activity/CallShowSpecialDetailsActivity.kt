/*
 * Shows one special topic as a cover image over a collapsing toolbar, with a two-column staggered
 * grid of paged items from the presenter. specialBean must be set before onCreate runs; if it is
 * null, the screen shows a toast and finishes, and every later `!!` relies on this. The first page
 * is requested in onResume whenever the adapter is empty. Each page is handed to handlePage, and a
 * posted pass then loads feed ads into the placeholder items whose dataType is -2. Those ads are
 * destroyed in onDestroy. Item clicks are reported through presenter.reportFaceClick, and a list
 * delivered through showList is forwarded to CallShowPreviewActivity.
 */
package com.elvivan.module.function.reloading.extra.activity

import com.elvivan.gromore.GMFeedADManager
import android.os.Bundle
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.elvivan.module.common.bean.ReloadingSpecialBean
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.function.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.databinding.ActivityCallShowSpecialDetailsBinding
import com.elvivan.module.function.reloading.common.adapter.ReloadingAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.ext.colorOf
import me.charity.core.ext.dimenPx
import me.charity.core.ext.loadImage
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import app.provider.QyAdvert
import app.reload.ListContract
import toast.ToastUtils

@AndroidEntryPoint
class CallShowSpecialDetailsActivity : Hilt_CallShowSpecialDetailsActivity<ActivityCallShowSpecialDetailsBinding, ListContract.ListView, QyAdvert, ReloadingMultitypeBean>(), ListContract.ListView {
    /**
     * Exposed as a plain field so it can be assigned from outside before onCreate.
     */
    @JvmField
    var specialBean: ReloadingSpecialBean? = null

    @Inject
    lateinit var reloadingAdapter: ReloadingAdapter


    // Items with data type -2 are ad placeholders that get a feed ad loaded into them
    private fun loadAdItems() {
        // Walks the whole list, not just the newest page. Every placeholder is therefore requested
        // again after each page arrives.
        reloadingAdapter.data.forEachIndexed { index, bean ->
            if (bean.dataType == -2) {
                loadFeedAd(index)
            }
        }
    }

    /**
     * Uses a new FeedAdLoader per placeholder. The item is captured when the request is made,
     * and the callback attaches the ad to that item wherever it now sits in the list.
     */
    fun loadFeedAd(position: Int) {
        val item = reloadingAdapter.getItem(position)
        GMFeedADManager().apply {
            setFeedADListener(object : GMFeedADManager.FeedADListener {
                override fun onRenderSuccess(view: android.view.View, width: Float, height: Float, isExpress: Boolean) {}

                override fun onAdLoaded(
                    feedAD: TTFeedAd,
                ) {
                    val index = reloadingAdapter.data.indexOfFirst { it === item }
                    if (index < 0) {
                        feedAD.destroy()
                        return
                    }
                    item.gmNativeAd?.destroy()
                    item.gmNativeAd = feedAD
                    // Redraws only the one cell, so the rest of the grid keeps its layout.
                    reloadingAdapter.notifyItemChanged(index)
                }
            })
            // The ad space id comes from AppConfigStore, and the size is taken from the dp_170 and
            // dp_302 dimension resources.
            loadAd(
                this@CallShowSpecialDetailsActivity,
                AppConfigStore.groMoreVerticalFeedSpace2,
                this@CallShowSpecialDetailsActivity.dimenPx(com.elvivan.module.screenmatch.R.dimen.dp_170)
            )
        }
    }

    override fun getSmartRefreshLayout(): SmartRefreshLayout {
        return binding.smartRefreshLayout
    }

    // The layout holds its own title bar, so the base's stays off.
    override fun isTitleBarEnabled() = false

    override fun isLoadMoreEnabled(): Boolean {
        // Returns the opposite of the base class's setting.
        return !super.isLoadMoreEnabled()
    }

    override fun loadPage(page: Int) {
        // Asks the presenter for the requested page of this special, using the id of specialBean.
        presenter.requestPage(
            specialBean!!.id,
            page
        )
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun showList(
        page: Int,
        id: Long,
        reloadingMultitypeBeanList: List<ReloadingMultitypeBean>,
        hasMore: Boolean,
        isRefresh: Boolean
    ) {
        // Forwards the delivered list and its paging state to the preview screen, passing the
        // fixed values 2 and 0 first.
        CallShowPreviewActivity.launch(
            this,
            2,
            0,
            id,
            page,
            reloadingMultitypeBeanList,
            hasMore,
            isRefresh
        )
    }

    fun initView() {
        with(binding.specialCover) {
            // Draws the cover from the bean's banner image text field.
            loadImage(specialBean!!.details_banner_image_text)
        }
        with(binding.collapsingToolbar) {
            // The title bar switches styles whenever the collapsing toolbar shows or hides its
            // scrim.
            setOnScrimsListener { _, shown ->
                applyTitleBarStyle(shown)
            }
        }
        with(binding.recyclerView) {
            // Two columns of varying height; the decoration adds the dp_11 spacing.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = reloadingAdapter
            addItemDecoration(GridSpaceItemDecoration(this@CallShowSpecialDetailsActivity, com.elvivan.module.screenmatch.R.dimen.dp_11))
        }
        // Clicks on ad placeholders are ignored; every other cell passes its ReloadingBean on,
        // which may be null.
        reloadingAdapter.setOnItemClickListener { _, _, position ->
            if (reloadingAdapter.getItem(position).dataType == -2) return@setOnItemClickListener

            startFacePreviewActivity(
                reloadingAdapter.getItem(position).reloadingBean
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Block screenshots unless screen recording is enabled in the config
        if (!AppConfigStore.isScreenRecordingOn2 && !AppConfigStore.isKolScreenRecordingOn2) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.setTitleBar(this, binding.titleBar)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }
        // If finish is called here, onResume never runs, so the `!!` uses on specialBean after
        // this check do not see null.
        if (specialBean == null) {
            ToastUtils.show("数据异常，请稍后再试")
            finish()
            return
        }
        binding.titleBar.apply {
            setOnTitleBarListener(this@CallShowSpecialDetailsActivity)
            setTitle(this@CallShowSpecialDetailsActivity.specialBean!!.name)
        }
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyNativeAds()
    }

    override fun onResume() {
        super.onResume()
        // Loads only when the list is empty, so returning to a filled screen does not reset
        // paging.
        if (reloadingAdapter.data.isEmpty()) {
            page = 1
            presenter.requestPage(
                specialBean!!.id,
                1
            )
        }
    }

    @SingleClick
    private fun startFacePreviewActivity(reloadingBean: ReloadingBean?) {
        // A null bean only shows a toast, and nothing is reported.
        if (reloadingBean == null) {
            ToastUtils.show("数据异常，请稍后再试")
            return
        }
        // Sends the special id together with the item's business id and weigh.
        presenter.reportFaceClick(
            specialBean!!.id,
            reloadingBean.customBusinessId,
            reloadingBean.weigh,
        )
    }

    override fun showPage(bean: BasePagingBean<ReloadingMultitypeBean>?) {
        handlePage(bean)
        // Posting defers the ad pass to the RecyclerView's next turn, after handlePage has updated
        // the adapter.
        binding.recyclerView.post { loadAdItems() }
    }

    fun applyTitleBarStyle(dark: Boolean) {
        // True means the scrim is shown: the title bar gets a solid c_181818 background with
        // white, and statusBarView is passed to ImmersionBar. Otherwise both colors become
        // transparent, and the title bar itself is passed.
        if (dark) {
            with(binding.titleBar) {
                setBackgroundColor(binding.titleBar.colorOf(com.elvivan.module.function.R.color.c_181818))
                setTitleColor(binding.titleBar.colorOf(com.elvivan.module.function.R.color.white))
            }
            ImmersionBar.with(this, false).apply {
                titleBar(binding.statusBarView)
                statusBarDarkFont(false)
                init()
            }
        } else {
            with(binding.titleBar) {
                setBackgroundColor(binding.titleBar.colorOf(com.elvivan.module.function.R.color.transparent))
                setTitleColor(binding.titleBar.colorOf(com.elvivan.module.function.R.color.transparent))
            }
            ImmersionBar.with(this, false).apply {
                titleBar(binding.titleBar)
                statusBarDarkFont(false)
                init()
            }
        }
    }

    /**
     * This title bar callback closes the screen.
     */
    override fun onLeftClick(bar: TitleBar?) {
        finish()
    }

    fun destroyNativeAds() {
        reloadingAdapter.data.forEach {
            if (it.dataType == -2) {
                // Only placeholders that actually received an ad have one to destroy.
                it.gmNativeAd?.destroy()
            }
        }
    }

    override fun getAdapter(): BaseQuickAdapter<ReloadingMultitypeBean, *> {
        return reloadingAdapter
    }
}
