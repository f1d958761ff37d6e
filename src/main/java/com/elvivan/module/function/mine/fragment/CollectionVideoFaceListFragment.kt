/*
 * Shows the user's collected face items in a two-column staggered grid, with paged loading driven
 * by refreshLayout and CollectionFacePresenter. A refresh or load-more passes the page number to
 * presenter.loadCollectionList, and the results come back through showPagingData into the adapter.
 * Tapping an item sends its ids to presenter.requestFacePreview, which answers through
 * openReloadingPreview. That opens ReloadingPreviewActivity and reloads from page 1 when it
 * returns RESULT_OK. The inherited pageNum is reset to 1 before each reload started here.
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
import contract.CollectionFaceContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import presenter.CollectionFacePresenter
import toast.ToastUtils as AppToast

@AndroidEntryPoint
class CollectionVideoFaceListFragment :
    Hilt_CollectionVideoFaceListFragment<FragmentMyCollectionListBinding, CollectionFaceContract.View, CollectionFacePresenter>(),
    CollectionFaceContract.View {

    @Inject
    lateinit var mMyCollectionFaceAdapter: MyCollectionFaceAdapter

    override fun initView() {
        // getItem may yield null for the position; startFacePreviewActivity handles that case
        // before any request is made.
        mMyCollectionFaceAdapter.setOnItemClickListener { _, itemView, position ->
            startFacePreviewActivity(itemView, mMyCollectionFaceAdapter.getItem(position))
        }
        binding.recyclerView.apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = mMyCollectionFaceAdapter
            addItemDecoration(GridSpaceItemDecoration(
                requireContext(),
                com.elvivan.module.screenmatch.R.dimen.dp_11
            ))
        }
        // Each refresh or load-more request hands its page number straight to the presenter, so
        // both paths share one loading call.
        binding.refreshLayout.bindRefreshListener { page -> presenter.loadCollectionList(page) }
    }

    /**
     * Called back by the presenter after requestFacePreview. The list, start position and
     * earlier/later page flags are forwarded in the bundle. Any result other than RESULT_OK leaves
     * the current list untouched.
     */
    override fun openReloadingPreview(position: Int, reloadingMultitypeBeanList: MutableList<ReloadingMultitypeBean>, hasPrePage: Boolean, hasNextPage: Boolean, itemView: View) {
        startActivityLauncher.launch(ReloadingPreviewActivity::class.java,
            bundleOf(
                "pageFrom" to 3,
                "reloadingType" to 1,
                "startPosition" to position,
                "reloadingMultitypeBeanList" to reloadingMultitypeBeanList,
                "hasPrePage" to hasPrePage,
                "hasNextPage" to hasNextPage
            )
        ) { resultCode, _ ->
            // Reload from the first page when the preview returns RESULT_OK
            if (resultCode == Activity.RESULT_OK) {
                // Resetting pageNum keeps the inherited paging counter matched to the first page
                // being reloaded.
                pageNum = 1
                presenter.loadCollectionList(pageNum)
            }
        }
    }

    override fun showPagingData(bean: BasePagingBean<ReloadingBean>?) {
        // The bean is passed on even when null, so refreshLayout decides how an empty or failed
        // page is shown.
        binding.refreshLayout.handlePagingResult(mMyCollectionFaceAdapter, bean)
    }

    override fun finishRefreshing() {
        binding.refreshLayout.finishRefresh()
    }

    @SingleClick
    private fun startFacePreviewActivity(itemView: View, reloadingBean: ReloadingBean?) {
        // A null item gets an error toast and no preview request is sent.
        if (reloadingBean == null) {
            AppToast.show("数据异常，请稍后再试")
            return
        }
        presenter.requestFacePreview(reloadingBean.collection_id, reloadingBean.customBusinessId, itemView)
    }

    override fun autoRefreshIfEmpty() {
        // Only an empty list triggers a reload, so returning to a populated list keeps the pages
        // already loaded.
        if (mMyCollectionFaceAdapter.data.isEmpty()) {
            pageNum = 1
            presenter.loadCollectionList(1)
        }
    }
}
