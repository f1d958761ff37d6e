/*
 * Shows one tab's same-style items in a two-column staggered grid. Pages are requested through the
 * presenter, and each page result goes to the refresh layout, which fills the injected adapter.
 * Every tap stores its position in clickedPosition before acting. A tap on the collect tag asks
 * the presenter to select the item, and a tap on the item opens a video or picture details screen.
 * When the presenter calls showEmptyState, or the details screen returns RESULT_OK, the adapter is
 * told the collect state changed at that stored position.
 */
package com.elvivan.module.theme.samestyle.fragment

import app.contract.SameStyleContract
import android.app.Activity
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.common.bean.SameStyleBean
import com.elvivan.module.common.presenter.SameStyleListPresenter
import com.elvivan.module.theme.R
import com.elvivan.module.theme.databinding.FragmentSameStyleListBinding
import com.elvivan.module.theme.samestyle.adapter.SameStyleAdapter
import com.therouter.TheRouter
import com.therouter.router.Navigator
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint
import aop.AopInterceptor
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration

/**
 * 描述：同款列表
 */
@AndroidEntryPoint
class SameStyleListFragment : Hilt_SameStyleListFragment<FragmentSameStyleListBinding, SameStyleContract.SameStyleView, SameStyleListPresenter>(), SameStyleContract.SameStyleView {

    @Inject
    lateinit var sameStyleAdapter: SameStyleAdapter

    @JvmField
    var index: Int = 0

    /**
     * Tab whose list is loaded. Every page request sends it, so it must be set before the first
     * refresh, otherwise requests go out with 0.
     */
    @JvmField
    var mTabId: Long = 0

    // 当前 position
    private var clickedPosition = -1

    override fun showSameStyleList(pageList: BasePagingBean<SameStyleBean>?) {
        binding.refreshLayout.handlePagingResult(sameStyleAdapter, pageList)
    }

    override fun showEmptyState() {
        // Refreshes only the row that was tapped last, not the whole list.
        sameStyleAdapter.notifyCollectChanged(clickedPosition)
    }

    @AopInterceptor
    @SingleClick
    private fun startCollection(bean: SameStyleBean) {
        presenter.selectStyle(bean)
    }

    @AopInterceptor
    @SingleClick
    private fun startSameStyleDetailsActivity(bean: SameStyleBean) {
        // A video_file_type of 1 opens the video details route. Any other value, 0 included, opens
        // the picture route.
        val router: Navigator = if (bean.video_file_type == 1) {
            TheRouter.build("/samestyle/SameStyleVideoDetailsActivity")
        } else {
            TheRouter.build("/samestyle/SameStylePictureDetailsActivity")
        }
        router.withSerializable("bean", bean)

        // The details screen has to finish with RESULT_OK for the row to refresh. A cancel or any
        // other result leaves it unchanged.
        resultLauncher.launch(router.createIntent(requireActivity())) { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) {
                sameStyleAdapter.notifyCollectChanged(clickedPosition)
            }
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Posted so the check runs after the refresh layout is ready. It starts page 1 only when
        // the adapter is empty and no refresh is running, so a tab with data, or one already
        // loading, does not start a second load.
        binding.refreshLayout.post {
            if (sameStyleAdapter.data.isEmpty() && !binding.refreshLayout.isRefreshing()) {
                setCurrentPage(1)
                binding.refreshLayout.autoRefresh()
            }
        }
    }

    override fun initViews() {
        super.initViews()

        // 列表
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        sameStyleAdapter.apply {

            /**
             * 子控件点击事件监听
             */
            setOnItemChildClickListener { _: BaseQuickAdapter<*, *>, view: View, position: Int ->
                if (view.getId() == R.id.collection_tag) {
                    // 记录当前 position
                    clickedPosition = position

                    // The position comes from the adapter's callback, so it refers to the item
                    // currently in that row.
                    startCollection(getItem(position))
                }
            }

            /**
             * 项点击事件监听
             */
            setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
                // 记录当前 position
                clickedPosition = position

                // 开启同款详情
                startSameStyleDetailsActivity(getItem(position))
            }
        }
        binding.recyclerView.adapter = sameStyleAdapter
        binding.recyclerView.addItemDecoration(GridSpaceItemDecoration(requireContext(), com.elvivan.module.screenmatch.R.dimen.dp_14))

        // Each page the layout asks for is loaded with the current mTabId, so changing the tab id
        // later affects later pages.
        initRefreshLayout(binding.refreshLayout) { page ->
            // 请求同款列表数据
            presenter.loadSameStyleList(mTabId, page)
        }
    }
}
