/*
 * Shows the user's purchased call-show items in a paged, two-column staggered grid. The inherited
 * paging logic calls loadPage, which goes to the presenter's getCallShowList, and the results come
 * back through onPageLoaded. A tap checks whether the item's call-show file exists at the path
 * FilePathUtil builds from its customBusinessId. If the file is missing, the app routes to the
 * remake screen; if it is present, it routes to the preview screen.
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
import contract.CallShowMyPurchaseListContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.ext.navigateTo
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import presenter.CallShowMyPurchaseListPresenter

@AndroidEntryPoint
class CallShowMyPurchaseListFragment :
    Hilt_CallShowMyPurchaseListFragment<FragmentCallShowManageListBinding, CallShowMyPurchaseListContract.View, CallShowMyPurchaseListPresenter, ReloadingBean>(),
    CallShowMyPurchaseListContract.View {

    /**
     * Shared by getAdapter and the RecyclerView, so paging results and clicks refer to the same
     * list.
     */
    @Inject
    lateinit var mCallShowManageAdapter: CallShowManageAdapter

    override fun getSmartRefreshLayout(): SmartRefreshLayout {
        return binding.refreshLayout
    }

    override fun getAdapter(): BaseQuickAdapter<ReloadingBean, *> {
        return mCallShowManageAdapter
    }

    override fun loadPage(page: Int) {
        mPresenter.getCallShowList(page)
    }

    override fun onPageLoaded(bean: BasePagingBean<ReloadingBean>?) {
        handlePagingData(bean)
    }

    /**
     * If no file exists at the derived path, the remake screen opens with pageFrom 2 and the item,
     * and the method returns. Only when the file is present does the preview screen open.
     */
    @SingleClick
    private fun startCallShowDetailsActivity(reloadingBean: ReloadingBean) {
        if (FileUtils.isFileExists(FilePathUtil.getCallShowFilePath(reloadingBean.customBusinessId))
                .not()
        ) {
            navigateTo(
                "/function/mine/RemakeCallShowActivity",
                bundleOf(
                    "pageFrom" to 2,
                    "bean" to reloadingBean
                )
            )
            return
        }

        navigateTo(
            "/function/mine/MyCallShowPreviewActivity",
            bundleOf(
                "bean" to reloadingBean,
            )
        )
    }

    /**
     * The first page is requested only while the adapter is empty; a list that already has items
     * keeps its state.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        if (mCallShowManageAdapter.data.isEmpty()) {
            setCurrentPage(1)
            mPresenter.getCallShowList(1)
        }
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        // getItem here feeds a non-null parameter, so the item at position is expected to exist.
        mCallShowManageAdapter.setOnItemClickListener { _, _, position ->
            startCallShowDetailsActivity(
                mCallShowManageAdapter.getItem(position)
            )
        }

        with(binding.recyclerView) {
            // Two vertical columns, matching the collection list's layout.
            layoutManager = StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            )
            adapter = mCallShowManageAdapter
            addItemDecoration(
                GridSpaceItemDecoration(
                    requireContext(),
                    R.dimen.dp_11
                )
            )
        }
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }
}
