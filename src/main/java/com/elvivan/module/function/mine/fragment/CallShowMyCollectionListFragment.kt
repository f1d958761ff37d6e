/*
 * Shows the user's collected call-show items in a paged, two-column staggered grid. The inherited
 * paging logic calls loadPage with a page number, which goes to the presenter. The presenter's
 * result comes back through onPageLoaded into handlePagingData. A tap does not open a screen
 * directly: it passes the item's ids to the presenter, and the presenter later calls
 * openPreviewPage with the list to show. When that preview finishes with RESULT_OK, the list is
 * fetched again from page 1.
 */
package com.elvivan.module.function.mine.fragment

import android.app.Activity
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.function.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.databinding.FragmentCallShowManageListBinding
import com.elvivan.module.function.mine.adapter.CallShowManageAdapter
import com.elvivan.module.function.reloading.extra.activity.CallShowPreviewActivity
import com.elvivan.module.screenmatch.R
import contract.CallShowMyCollectionListContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import presenter.CallShowMyCollectionListPresenter
import toast.ToastUtils

@AndroidEntryPoint
class CallShowMyCollectionListFragment :
    Hilt_CallShowMyCollectionListFragment<FragmentCallShowManageListBinding, CallShowMyCollectionListContract.View, CallShowMyCollectionListPresenter, ReloadingBean>(),
    CallShowMyCollectionListContract.View {

    /**
     * The same adapter instance is returned by getAdapter for the base paging logic and set on the
     * RecyclerView, so both work on one item list.
     */
    @Inject
    lateinit var mCallShowManageAdapter: CallShowManageAdapter

    override fun getSmartRefreshLayout() = binding.refreshLayout

    override fun getAdapter() = mCallShowManageAdapter

    override fun loadPage(page: Int) {
        mPresenter.getCallShowListData(page)
    }

    override fun onPageLoaded(bean: BasePagingBean<ReloadingBean>?) {
        handlePagingData(bean)
    }

    /**
     * A null item shows a toast and sends nothing. Otherwise the item's collection_id,
     * customBusinessId and ctype go to the presenter, together with the tapped view.
     */
    @SingleClick
    private fun startFacePreviewActivity(
        itemView: View,
        reloadingBean: ReloadingBean?
    ) {
        if (reloadingBean == null) {
            ToastUtils.show("数据异常，请稍后再试")
            return
        }
        mPresenter.addCollectResourceAppearPinBatch(
            reloadingBean.collection_id,
            reloadingBean.customBusinessId,
            reloadingBean.ctype,
            itemView
        )
    }

    /**
     * Starts CallShowPreviewActivity with pageFrom 3 and the given list, opened at position. The
     * hasPrePage and hasNextPage flags tell the preview whether more pages exist on either side.
     */
    override fun openPreviewPage(
        position: Int,
        reloadingMultitypeBeanList: List<ReloadingMultitypeBean>,
        hasPrePage: Boolean,
        hasNextPage: Boolean,
        itemView: View
    ) {
        startActivityLauncher.launch(
            CallShowPreviewActivity::class.java,
            bundleOf(
                "pageFrom" to 3,
                "startPosition" to position,
                "reloadingMultitypeBeanList" to reloadingMultitypeBeanList,
                "hasPrePage" to hasPrePage,
                "hasNextPage" to hasNextPage
            )
        ) { resultCode, _ ->
            // Reload from the first page when the preview returns RESULT_OK
            if (resultCode == Activity.RESULT_OK) {
                // Resetting the page first makes getCurrentPage() return 1. For example, after
                // three pages were loaded, the reload starts over at page 1 rather than requesting
                // page 3.
                setCurrentPage(1)
                mPresenter.getCallShowListData(getCurrentPage())
            }
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // Loads only when the adapter is empty, so coming back to a list that already has items
        // keeps its data and current page instead of fetching again.
        if (mCallShowManageAdapter.data.isEmpty()) {
            setCurrentPage(1)
            mPresenter.getCallShowListData(1)
        }
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        // getItem(position) may yield null, which startFacePreviewActivity handles.
        mCallShowManageAdapter.setOnItemClickListener { _, itemView, position ->
            startFacePreviewActivity(
                itemView,
                mCallShowManageAdapter.getItem(position)
            )
        }

        with(binding.recyclerView) {
            // Two vertical columns; staggered rows let items of different heights pack without
            // gaps.
            layoutManager = StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            )
            adapter = mCallShowManageAdapter
            // Adds uniform spacing between grid items, sized from the dp_11 dimension resource.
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
