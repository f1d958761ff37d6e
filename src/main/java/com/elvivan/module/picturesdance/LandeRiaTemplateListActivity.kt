/*
 * Shows picture-dance templates in a two-column grid, loads them page by page through the
 * presenter, and opens the edit screen for a tapped template. onCreate sets up the window and the
 * title bar, then calls initView, which wires the grid, the click listeners and pull-to-refresh.
 * Each page number goes to presenter.loadTemplates, and results come back through
 * onTemplateListLoaded into the adapter. onResume asks for page 1 only while the adapter is empty.
 */
package com.elvivan.module.picturesdance

import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.picturesdance.adapter.LandeRiaTemplateAdapter
import com.elvivan.module.picturesdance.bean.LandeRiaTemplateBean
import com.elvivan.module.picturesdance.databinding.ActivityLandeRiaTemplateListBinding
import com.therouter.TheRouter
import contract.PictureDanceContract
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import presenter.GoodsUseAgreement
import javax.inject.Inject

@AndroidEntryPoint
class LandeRiaTemplateListActivity  : Hilt_LandeRiaTemplateListActivity<ActivityLandeRiaTemplateListBinding, PictureDanceContract.View, GoodsUseAgreement<PictureDanceContract.View>>(), PictureDanceContract.View {

    @Inject
    lateinit var  landeRiaTemplateAdapter:LandeRiaTemplateAdapter

    override fun onTemplateListLoaded(bean: BasePagingBean<LandeRiaTemplateBean>?) {
        // Passes the refresh layout, adapter and possibly null page to the base class, which
        // decides how the page is merged into the list.
        handlePagingResult(binding.smartRefreshLayout,landeRiaTemplateAdapter, bean)
    }

    // Inverts the default refresh setting of the base activity
    // The layout holds its own title bar, so the base's stays off.
    override fun isTitleBarEnabled() = false

    override fun isRefreshEnabled(): Boolean {
        return !super.isRefreshEnabled()
    }

    fun initView() {
        // Both views are handled by onClick below.
        setClickListeners(binding.pageFinish,binding.taskRecords)

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(this@LandeRiaTemplateListActivity,2)
            // A tapped cell looks up the item at that position and opens the editor with it, even
            // when the item is null.
            adapter = landeRiaTemplateAdapter.also {adapter->
                adapter.setOnItemClickListener { _, _, position->
                    val item = landeRiaTemplateAdapter.getItem(position)
                    startEditActivity(item)
                }
            }
            addItemDecoration(GridSpaceItemDecoration(this@LandeRiaTemplateListActivity,com.elvivan.module.screenmatch.R.dimen.dp_13))
        }
        // Every refresh or load-more passes its page number straight to the presenter.
        bindRefreshListener(binding.smartRefreshLayout){page->
            presenter.loadTemplates(page)
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> {
                finish()
            }
            R.id.task_records -> {
                TheRouter
                    .build("/common/AITaskRecordsActivity")
                    .withInt("functionType", 7)
                    .navigation()
            }
        }
    }

    @SingleClick
    private fun startEditActivity(bean: LandeRiaTemplateBean) {
        TheRouter.build("/landeria/LandeRiaEditActivity")
            .withObject("landeRiaTemplateBean", bean)
            .navigation()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Block screenshots unless screen recording is allowed
        if (!AppConfigStore.isScreenRecordingOn2() && !AppConfigStore.isKolScreenRecordingOn2()){
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.setTitleBar(this,binding.titleBar)
        ImmersionBar.with(this,false).apply {
            statusBarDarkFont(false)
            init()
        }
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Loads only when the list is empty and resets currentPage to match the page requested, so
        // returning to a filled list keeps its pages.
        if (landeRiaTemplateAdapter.data.isEmpty()){
            pageNumber = 1
            presenter.loadTemplates(1)
        }
    }
}
