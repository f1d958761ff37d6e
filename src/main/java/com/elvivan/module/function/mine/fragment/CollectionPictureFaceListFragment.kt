/*
 * Shows the collection list in a two-column staggered grid with pull-to-refresh paging, and opens
 * a preview screen when an item is tapped. A tap goes through startFacePreviewActivity to the
 * presenter's requestFacePreview, which answers through openReloadingPreview. That method launches
 * ReloadingPreviewActivity and reloads the first page when the preview returns RESULT_OK. Paging
 * runs separately: refresh-layout callbacks and loadFirstPageIfEmpty ask the presenter for a page,
 * and showPagingData passes the result to handlePagingData, which fills the injected adapter.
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
class CollectionPictureFaceListFragment :
    Hilt_CollectionPictureFaceListFragment<FragmentMyCollectionListBinding, CollectionFaceContract.View, CollectionFacePresenter>(),
    CollectionFaceContract.View {

    /**
     * Hilt injects this field; setupViews reads it, and reading a lateinit before it is set
     * throws.
     */
    @Inject
    lateinit var mMyCollectionFaceAdapter: MyCollectionFaceAdapter


    /**
     * A null item shows an error toast and stops. Otherwise the presenter gets the item's
     * collection id, business id and tapped view.
     */
    @SingleClick
    private fun startFacePreviewActivity(itemView: View, reloadingBean: ReloadingBean?) {
        if (reloadingBean == null) {
            ToastUtils.showToast("数据异常，请稍后再试")
            return
        }
        presenter.requestFacePreview(
            reloadingBean.getCollection_id(),
            reloadingBean.getCustomBusinessId(),
            itemView
        )
    }

    override fun setupViews() {
        // getItem(position) may give null, which startFacePreviewActivity checks.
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

        // The refresh layout picks the page index, and the presenter loads that page.
        binding.refreshLayout.bindRefreshListener { i ->
            presenter.loadCollectionList(i)
        }

    }

    override fun loadFirstPageIfEmpty() {
        // Loads only when the adapter holds no items, so a filled list is not fetched again. The
        // index is reset to 1 before the request.
        if (mMyCollectionFaceAdapter.data.isEmpty()) {
            setPageIndex(1)
            presenter.loadCollectionList(1)
        }

    }

    override fun showPagingData(dataPageBean: BasePagingBean<ReloadingBean>?) {
        handlePagingData(
            binding.refreshLayout,
            mMyCollectionFaceAdapter, dataPageBean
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
        // The callback runs when the preview returns, and only RESULT_OK triggers a reload.
        startActivityLauncher.launch(
            ReloadingPreviewActivity::class.java,
            bundleOf(
                "pageFrom" to 3,
                "reloadingType" to 3,
                "startPosition" to startPosition,
                "reloadingMultitypeBeanList" to reloadingMultitypeBeanList,
                "hasPrePage" to isLoadPrePageEnable,
                "hasNextPage" to isLoadNextPageEnable
            )
        ) { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) {
                //刷新上一页
                setPageIndex(1)
                // The index was set to 1 just above, so this reloads from the first page.
                presenter.loadCollectionList(getPageIndex())
            }
        }
    }
}
