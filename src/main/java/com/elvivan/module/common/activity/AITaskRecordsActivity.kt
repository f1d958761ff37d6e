/*
 * Shows a two-column grid of AI generation records for the routed functionType, with a manage mode
 * for selecting and deleting several records at once. onResume and the refresh layout's listener
 * ask the presenter for pages. Results come back through showGenerateInfoPage, which stamps the
 * current edit flag on each item before paging them in. Selected ids reach the presenter only
 * after the confirm popup, and onDeleteSuccess reloads through showLoading, which also clears the
 * selection. The editMode field and the adapter's edit mode are switched together in onClick and
 * must stay in step.
 */
package com.elvivan.module.common.activity

import dagger.hilt.android.AndroidEntryPoint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.adapter.AITaskRecordsAdapter
import com.elvivan.module.common.bean.AIGenerateInfoBean
import com.elvivan.module.common.databinding.ActivityAiTaskRecordsBinding
import com.elvivan.module.common.popup.MessageConfirmPopup
import com.elvivan.module.common.presenter.AITaskRecordsPresenter
import com.elvivan.module.common.util.AppConfigStore
import com.therouter.TheRouter
import com.therouter.router.Autowired
import app.contract.AiGenerateContract
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.ext.gone
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import javax.inject.Inject

@AndroidEntryPoint
class AITaskRecordsActivity : Hilt_AITaskRecordsActivity<ActivityAiTaskRecordsBinding, AiGenerateContract.AiGenerateView, AITaskRecordsPresenter>(), AiGenerateContract.AiGenerateView {
    /**
     * Filled from the route extras by the autowire injector; stays 0 when nothing is found, and is
     * passed unchanged to every presenter.loadPage call.
     */
    @Autowired
    @JvmField
    var functionType: Int = 0

    @Inject
    lateinit var aiTaskRecordsAdapter: AITaskRecordsAdapter


    /**
     * Mirrors the adapter's edit mode. It is read both on item taps and when stamping newly loaded
     * pages, so items that arrive during manage mode also show as editable.
     */
    private var editMode: Boolean = false

    /**
     * Built once on first use and then reused, so its texts and listener are set only once.
     */
    private val confirmPopup: MessageConfirmPopup by lazy {
        MessageConfirmPopup(this@AITaskRecordsActivity).apply {
            setContents("删除记录", "是否确认删除，删除后数据不可恢复", "取消", "删除")
            setOnMessageClickListener(DeleteConfirmListener(this@AITaskRecordsActivity))
        }
    }

    fun getDeletePopup(): MessageConfirmPopup {
        return confirmPopup
    }

    /**
     * Resets the delete state and reloads instead of showing a spinner. The selection is cleared
     * and the delete button hidden first, so no stale ids survive the reload.
     */
    override fun showLoading() {
        aiTaskRecordsAdapter.clearSelection()
        binding.delRecords.gone(true)
        setPageNumberAndRefresh()
    }


    /**
     * Reloads the list after a delete through the showLoading override above.
     */
    override fun onDeleteSuccess() {
        hideLoading()
        showLoading()
    }

    /**
     * Inverts the base class's answer; the layout's own titleBar view is wired to ImmersionBar in
     * onCreate.
     */
    override fun isTitleBarEnabled(): Boolean {
        return !super.isTitleBarEnabled()
    }

    /**
     * A null bean or null data skips the stamping but is still passed on to handlePagingResult.
     */
    override fun showGenerateInfoPage(bean: BasePagingBean<AIGenerateInfoBean>?) {
        bean?.data?.forEach {
            it.editMode = editMode
        }
        binding.smartRefreshLayout.handlePagingResult(aiTaskRecordsAdapter, bean)
    }

    fun initView(): Unit = binding.run {
        setOnClickListener(
                pageFinish,
                recordManage,
                cancelManage,
                delRecords
        )

        marqueeText.isSelected = true // 设为选中，使跑马灯开始滚动

        recyclerView.run {
            layoutManager = GridLayoutManager(this@AITaskRecordsActivity, 2)
            aiTaskRecordsAdapter.apply {
                // Items with itemType 0 ignore taps in both modes.
                setOnItemClickListener { _, _, position ->
                    if (aiTaskRecordsAdapter.getItem(position).itemType == 0) return@setOnItemClickListener

                    if (editMode) {
                        toggleSelection(position)
                        // Delete button visibility tracks the selection. Selecting one item shows
                        // it, and deselecting the last one hides it again.
                        delRecords
                                .gone(getSelectedIds().isEmpty())
                    } else {
                        startVideoDetailsActivity(aiTaskRecordsAdapter.getItem(position))
                    }
                }
            }

            addItemDecoration(GridSpaceItemDecoration(this@AITaskRecordsActivity, com.elvivan.module.screenmatch.R.dimen.dp_14))
            adapter = aiTaskRecordsAdapter
        }
        aiTaskRecordsAdapter.setEmptyView(com.elvivan.module.common.R.layout.item_my_works_empty)

        // The listener is handed the page number to load and uses the same functionType as
        // onResume.
        smartRefreshLayout.bindRefreshListener { page ->
            presenter.loadPage(functionType, page)
        }
    }

    @SingleClick
    override fun onClick(v: View): Unit = binding.run {
        when (v.id) {
            com.elvivan.module.common.R.id.page_finish -> {
                finish()
            }
            com.elvivan.module.common.R.id.record_manage -> {
                // Entering and leaving manage mode each set editMode, swap which of the two
                // buttons is visible and update the adapter together.
                editMode = true
                recordManage.gone(true)
                cancelManage.gone(false)
                aiTaskRecordsAdapter.setEditMode(true)
            }
            com.elvivan.module.common.R.id.cancel_manage -> {
                editMode = false
                recordManage.gone(false)
                cancelManage.gone(true)
                aiTaskRecordsAdapter.setEditMode(false)
            }
            com.elvivan.module.common.R.id.del_records -> {
                showDeleteConfirm()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 未允许录屏时禁止截屏和录屏
        if (!AppConfigStore.isScreenRecordingOn2() && !AppConfigStore.isKolScreenRecordingOn2()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        ImmersionBar.setTitleBar(this, binding.titleBar)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
        }.init()
        initView()
    }

    override fun onResume() {
        super.onResume()

        // Each return to the foreground restarts paging at page 1, so the list picks up changes
        // made in screens opened from here.
        setPageNumber(1)

        presenter.loadPage(functionType, 1)
    }

    @SingleClick
    private fun startVideoDetailsActivity(bean: AIGenerateInfoBean) {
    // itemType 1 opens the player and waits for its result. itemType 2 jumps to the other screen
    // and closes this one. Any other type does nothing.
    when (bean.itemType){
    1 -> {
       val intent = TheRouter.build("/common/AIVideoPlayerActivity").apply {
                withObject("bean", bean)
            }.createIntent(this)

            // RESULT_OK from the player removes that record from the adapter locally, without
            // reloading.
            startActivityLauncher.launch(intent) { resultCode: Int, _: Intent? ->
                if (resultCode == RESULT_OK) {
                    aiTaskRecordsAdapter.removeRecord(bean)
                }
            }
    }
    2 ->{
        TheRouter.build("/chest/AIVideoActivity").apply {
            withInt("fragmentIndex", 0)
            withObject("aiGenerateInfoBean", bean)
        }.navigation()
        // Finishing after navigation keeps this screen out of the back stack.
        finish()
        }
    }
    }

    fun showDeleteConfirm() {
        com.lxj.xpopup.XPopup.Builder(this@AITaskRecordsActivity)
                .asCustom(getDeletePopup())
                .show()
    }


    /**
     * Callback for the delete popup. A cancel (false) does nothing; a confirm sends the adapter's
     * currently selected ids to presenter.submitPrompt.
     */
    private class DeleteConfirmListener(private val activity: AITaskRecordsActivity) : (Boolean) -> Unit {
        override  operator fun invoke(confirm: Boolean) {
            if (confirm) {
                activity.presenter.submitPrompt(activity.aiTaskRecordsAdapter.getSelectedIds())
            }
        }
    }
}
