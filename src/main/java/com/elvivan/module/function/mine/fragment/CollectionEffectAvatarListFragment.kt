/*
 * Shows the user's collected effect avatars in a two-column staggered grid and opens a full-screen
 * preview for a tapped item. A tap sends the item's collection_id and id, along with the tapped
 * view, to the presenter. openReloadingPreview launches ReloadingPreviewActivity with the list,
 * start position and paging flags it receives. The current page number is kept through
 * setCurrentPage and getCurrentPage. The first load, pull-to-refresh and an OK return from the
 * preview all request pages through loadCollectionList, and the results come back through
 * showPagingData.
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
import com.elvivan.module.function.mine.adapter.MyCollectionEffectPictureAdapter
import com.elvivan.module.function.reloading.common.activity.ReloadingPreviewActivity
import com.elvivan.module.screenmatch.R
import contract.CollectionFaceContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import presenter.CollectionFacePresenter
import toast.showToast

/**
 * 收藏的特效头像列表
 */
@AndroidEntryPoint
class CollectionEffectAvatarListFragment :
    Hilt_CollectionEffectAvatarListFragment<FragmentMyCollectionListBinding, CollectionFaceContract.View, CollectionFacePresenter>(),
    CollectionFaceContract.View {

    /**
     * Injected adapter holding the collected items; when it is empty, the first load is triggered.
     */
    @Inject
    lateinit var mMyCollectionEffectPictureAdapter: MyCollectionEffectPictureAdapter

    /**
     * View callback that opens the preview; pageFrom 3 and reloadingType 4 are fixed values, and
     * hasPrePage and hasNextPage tell the preview whether more pages exist around the given list.
     */
    override fun openReloadingPreview(
        position: Int,
        reloadingMultitypeBeanList: MutableList<ReloadingMultitypeBean>,
        hasPrePage: Boolean,
        hasNextPage: Boolean,
        itemView: View
    ) {
        startActivityLauncher.launch(
            ReloadingPreviewActivity::class.java,
            bundleOf(
                "pageFrom" to 3,
                "reloadingType" to 4,
                "startPosition" to position,
                "reloadingMultitypeBeanList" to reloadingMultitypeBeanList,
                "hasPrePage" to hasPrePage,
                "hasNextPage" to hasNextPage
            )
        ) { resultCode, _ ->
            if (resultCode != Activity.RESULT_OK) return@launch
            // Any result other than RESULT_OK leaves the list as it is; on RESULT_OK the page is
            // reset to 1 before reloading, so the list starts again from the first page.
            setCurrentPage(1)
            requirePresenter().loadCollectionList(getCurrentPage())
        }
    }

    /**
     * Stops the pull-to-refresh indicator.
     */
    override fun finishRefreshing() {
        binding.refreshLayout.finishRefresh()
    }

    /**
     * 跳转去特效头像预览
     * @param itemView 预览动画视图
     * @param effectPictureBean 特效头像
     */
    @SingleClick
    private fun startFacePreviewActivity(itemView: View, effectPictureBean: ReloadingBean?) {
        // A null item shows a toast and stops, so the presenter is never called without ids.
        if (effectPictureBean == null) {
            "数据异常，请稍后再试".showToast()
            return
        }
        requirePresenter().requestFacePreview(effectPictureBean.collection_id, effectPictureBean.id, itemView)
    }

    /**
     * Passes the refresh layout and the adapter along with the possibly null page, so the shared
     * handler can update both.
     */
    override fun showPagingData(bean: BasePagingBean<ReloadingBean>?) {
        handlePagingResult(binding.refreshLayout, mMyCollectionEffectPictureAdapter, bean)
    }

    /**
     * Only fetches page 1 when nothing is loaded yet, so returning to the fragment keeps the
     * current list.
     */
    override fun loadInitialData() {
        if (mMyCollectionEffectPictureAdapter.data.isEmpty()) {
            setCurrentPage(1)
            requirePresenter().loadCollectionList(1)
        }

    }

    override fun setupRecyclerView() {
        mMyCollectionEffectPictureAdapter.setOnItemClickListener { _, view, position ->
            startFacePreviewActivity(view, mMyCollectionEffectPictureAdapter.getItem(position))
        }
        binding.recyclerView.apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = mMyCollectionEffectPictureAdapter
            addItemDecoration(GridSpaceItemDecoration(requireContext(), R.dimen.dp_11))
        }
        // The refresh listener supplies the page number to fetch as it, and that number goes
        // straight to the presenter.
        bindRefreshListener(binding.refreshLayout) {
            requirePresenter().loadCollectionList(it)
        }
    }
}
