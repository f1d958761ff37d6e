/*
 * Lists collection items in a two-column staggered grid that pages through pull-to-refresh and
 * load-more, and opens a preview for a tapped item. A tapped item goes to the presenter's
 * requestFacePreview, and the presenter then calls openReloadingPreview with the list and start
 * position. That launches ReloadingPreviewActivity with a reloadingType of 2 and reloads from page
 * 1 when the preview returns RESULT_OK. Page results come back through showPagingData into the
 * injected adapter, which loadFirstPageIfEmpty also checks before its first request.
 */
package com.elvivan.module.function.mine.fragment

import android.app.Activity
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.function.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.databinding.FragmentMyCollectionListBinding
import com.elvivan.module.function.mine.adapter.MyCollectionFaceAdapter
import com.elvivan.module.function.reloading.common.activity.ReloadingPreviewActivity
import com.elvivan.module.screenmatch.R
import contract.CollectionFaceContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import presenter.CollectionFacePresenter
import toast.ToastUtils
import javax.inject.Inject

@AndroidEntryPoint
class CollectionPictureSingingListFragment :
    Hilt_CollectionPictureSingingListFragment<FragmentMyCollectionListBinding, CollectionFaceContract.View, CollectionFacePresenter>(),
    CollectionFaceContract.View {

    /**
     * Set by Hilt injection; setupViews and the paging methods all use this one adapter instance.
     */
    @Inject
    lateinit var mMyCollectionFaceAdapter: MyCollectionFaceAdapter


    /**
     * Returns early with a toast when the tapped item is null. Otherwise it hands the ids and the
     * view to the presenter instead of starting the activity itself.
     */
    @SingleClick
    private fun startFacePreviewActivity(itemView: View, reloadingBean: ReloadingBean?) {
        if (reloadingBean == null) {
            ToastUtils.showToast("数据异常，请稍后再试")
            return
        }
        presenter.requestFacePreview(
            reloadingBean.getCollection_id(),
            reloadingBean.getCustomBusinessId(), itemView
        )
    }

    override fun setupViews() {
        // The position comes from the adapter, and getItem may return null for it.
        mMyCollectionFaceAdapter.setOnItemClickListener { _, view, position ->
            startFacePreviewActivity(view, mMyCollectionFaceAdapter.getItem(position))
        }
        binding.recyclerView.run {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = mMyCollectionFaceAdapter
            addItemDecoration(
                GridSpaceItemDecoration(
                    requireContext(), R.dimen.dp_11
                )
            )
        }

        // The layout passes the page index it wants; finishRefreshing later ends the refresh
        // animation.
        binding.refreshLayout.bindRefreshListener { pageIndex ->
            presenter.loadCollectionList(
                pageIndex
            )
        }
    }

    override fun loadFirstPageIfEmpty() {
        // Skips the request when items are already shown. With an empty adapter it sets the index
        // to 1 and asks for page 1.
        if (mMyCollectionFaceAdapter.data.isEmpty()) {
            setPageIndex(1)
            presenter.loadCollectionList(1)
        }
    }

    override fun showPagingData(dataPageBean: BasePagingBean<ReloadingBean>?) {
        // handlePagingData takes the refresh layout and the adapter, so it can update both from
        // one result.
        handlePagingData(
            binding.refreshLayout,
            mMyCollectionFaceAdapter,
            dataPageBean
        )
    }

    override fun finishRefreshing() {
        binding.refreshLayout.finishRefresh()
    }

    override fun openReloadingPreview(
        startPosition: Int,
        reloadingMultitypeBeanList: MutableList<ReloadingMultitypeBean>,
        isLoadPrePageEnable: Boolean,
        isLoadNextPageEnable: Boolean,
        itemView: View
    ) {
        //设置预览参数 启动预览页面
        startActivityLauncher.launch(
            ReloadingPreviewActivity::class.java,
            bundleOf(
                "pageFrom" to 3,
                "reloadingType" to 2,
                "startPosition" to startPosition,
                "reloadingMultitypeBeanList" to reloadingMultitypeBeanList,
                "hasPrePage" to isLoadPrePageEnable,
                "hasNextPage" to isLoadNextPageEnable
            )
        ) { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) {
                //刷新上一页
                setPageIndex(1)
                // Reads back the index just set to 1, so the list is reloaded from its first page.
                presenter.loadCollectionList(getPageIndex())
            }
        }

    }
}
