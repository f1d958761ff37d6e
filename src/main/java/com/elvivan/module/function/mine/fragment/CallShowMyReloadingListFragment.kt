/*
 * Lists the user's own custom call-show entries in a two-column staggered grid with
 * pull-to-refresh paging. The paging base class gets the refresh layout, recycler view and adapter
 * through the getters here. It asks for pages through loadPage, and the presenter's results come
 * back through onDataLoaded. Tapping an entry opens a preview when its file is already on disk, or
 * the remake screen otherwise.
 */
package com.elvivan.module.function.mine.fragment

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.FileUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.common.util.FilePathUtil
import com.elvivan.module.function.bean.ReloadingBean
import com.elvivan.module.function.databinding.FragmentCallShowManageListBinding
import com.elvivan.module.function.mine.adapter.CallShowManageAdapter
import com.elvivan.module.screenmatch.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import contract.CallShowMyReloadingListContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.ext.navigateTo
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import presenter.CallShowMyReloadingListPresenter

/**
 * 我的自定义来电显示
 */
@AndroidEntryPoint
class CallShowMyReloadingListFragment :
    Hilt_CallShowMyReloadingListFragment<FragmentCallShowManageListBinding, CallShowMyReloadingListContract.View, CallShowMyReloadingListPresenter, ReloadingBean>(),
    CallShowMyReloadingListContract.View {

    /**
     * Injected adapter holding the loaded entries; whether it is empty decides if loadInitialData
     * fetches anything.
     */
    @Inject lateinit var mCallShowManageAdapter: CallShowManageAdapter

    /**
     * Presenter callback for a loaded page; the bean may be null and is passed on unchanged to the
     * base paging handler.
     */
    override fun onDataLoaded(bean: BasePagingBean<ReloadingBean>?) {
        handlePagingData(bean)
    }

    override fun getSmartRefreshLayout(): SmartRefreshLayout = binding.refreshLayout

    override fun getAdapter(): BaseQuickAdapter<ReloadingBean, *> = mCallShowManageAdapter

    /**
     * Called with the page number to fetch; the presenter reports back through onDataLoaded.
     */
    override fun loadPage(pageNo: Int) {
        mPresenter.loadMyReloadingList(pageNo)
    }

    /**
     * 跳转去详情
     * @param reloadingBean 自定义来电显示
     */
    @SingleClick
    private fun startCallShowDetailsActivity(reloadingBean: ReloadingBean) {
        // The local path comes from customBusinessId, so an entry whose file exists goes to the
        // preview and any other entry goes to the remake screen.
        if (FileUtils.isFileExists(FilePathUtil.getFilePath(reloadingBean.customBusinessId))){
            navigateTo("/function/mine/MyCallShowPreviewActivity", bundleOf(
                "bean" to reloadingBean
            ))
        }else{
            // pageFrom 1 is sent to the remake screen together with the entry under the same
            // "bean" key the preview route uses.
            navigateTo("/function/mine/RemakeCallShowActivity", bundleOf(
                "pageFrom" to 1,
                "bean" to reloadingBean
            ))
        }
    }

    override fun loadInitialData() {
        super.loadInitialData()
        // Loads page 1 only when nothing is shown yet, so coming back to the fragment keeps the
        // pages already loaded; the page index is reset first so later paging continues from 1.
        if (mCallShowManageAdapter.data.isEmpty()) {
            setPageIndex(1)
            mPresenter.loadMyReloadingList(1)
        }
    }

    override fun setupRecyclerView() {
        // The base setup runs first, and the click listener and grid are configured after it.
        super<Hilt_CallShowMyReloadingListFragment>.setupRecyclerView()
        mCallShowManageAdapter.setOnItemClickListener { _, _, position ->
            startCallShowDetailsActivity(mCallShowManageAdapter.getItem(position))
        }
        binding.recyclerView.apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = mCallShowManageAdapter
            addItemDecoration(GridSpaceItemDecoration(requireContext(), R.dimen.dp_11))
        }
    }

    override fun getRecyclerView(): RecyclerView = binding.recyclerView
}
