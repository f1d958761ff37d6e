/*
 * Lists ReloadingBean items in a paged two-column grid fed by WallPagerManagePresenter. onCreate
 * secures the window and styles the bars, then initView wires the adapter and refresh layout and
 * requests page 1. The presenter answers through showPagingData. A tap opens either a preview
 * screen or a remake screen, chosen by a check on the item's file path.
 */
package com.elvivan.module.function.mine.activity

import android.os.Bundle
import android.view.WindowManager

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.blankj.utilcode.util.FileUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.FilePathUtil
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.ReloadingBean
import com.elvivan.module.function.databinding.ActivityWallPagerManageBinding
import com.elvivan.module.function.mine.adapter.WallPagerManageAdapter

import contract.WallPagerManageContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.ext.startActivityByRoute
import me.charity.core.ext.getCompatColor
import me.charity.core.ext.getCompatDrawable
import me.charity.core.frame.decoration.GridSpaceItemDecoration

import presenter.WallPagerManagePresenter

@AndroidEntryPoint
class WallPagerManageActivity : Hilt_WallPagerManageActivity<ActivityWallPagerManageBinding, WallPagerManageContract.View, WallPagerManagePresenter>(), WallPagerManageContract.View {

    @Inject
    lateinit var mWallPagerManageAdapter: WallPagerManageAdapter

    fun initView() {
        // The bean is read by position when the item is tapped, not when the listener is set.
        mWallPagerManageAdapter.setOnItemClickListener { _, _, position ->
            val bean = mWallPagerManageAdapter.getItem(position)
            startWallPagerDetailsActivity(bean)
        }
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.adapter = mWallPagerManageAdapter
        binding.recyclerView.addItemDecoration(GridSpaceItemDecoration(this, com.elvivan.module.screenmatch.R.dimen.dp_11))
        // The callback passes its page number straight to the presenter.
        bindRefreshListener(binding.smartRefreshLayout) {
            mPresenter.loadWallpapers(it)
        }
        // Page 1 is requested directly so the grid fills without waiting for a pull.
        mPresenter.loadWallpapers(1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Blocks screenshots of this screen
        if (!AppConfigStore.isScreenRecordingOn2 && !AppConfigStore.isKolScreenRecordingOn2) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }
        getTitleBar()?.apply {
            setLeftIcon(getCompatDrawable(me.charity.core.R.mipmap.ic_white_finish))
            setBackgroundColor(getCompatColor(R.color.c_181818))
            setTitle("壁纸秀管理")
            setTitleColor(getCompatColor(R.color.white))
        }
        initView()
    }

    @SingleClick
    private fun startWallPagerDetailsActivity(bean: ReloadingBean) {
        // isFileExists is given the path that FilePathUtil builds from customBusinessId. True routes to
        // MyWallPagerPreviewActivity and false to RemakeWallPagerActivity. Both get the bean under
        // "bean", the key their autowired injectors read into mReloadingBean.
        if (FileUtils.isFileExists(FilePathUtil.getFilePath(bean.customBusinessId))) {
            startActivityByRoute(
                "/function/mine/MyWallPagerPreviewActivity",
                bundleOf("bean" to bean)
            )
        } else {
            startActivityByRoute(
                "/function/mine/RemakeWallPagerActivity",
                bundleOf("bean" to bean)
            )
        }
    }

    /**
     * Each page from the presenter, null included, is passed to handlePagingData together with the
     * adapter.
     */
    override fun onWallpaperListResult(data: BasePagingBean<ReloadingBean>?) {
        binding.smartRefreshLayout.handlePagingData(mWallPagerManageAdapter, data)
    }
}
