/*
 * Shows a horizontal strip of work tabs and a two-column grid of AI generation records for the
 * selected tab, paged through MyWorksPresenter. Tabs arrive in showWorksTabs, where the first
 * tab's function_type becomes functionType, which loadData passes to presenter.loadPage. In edit
 * mode, taps on records select them, and a bottom delete popup opens a confirm popup that sends
 * the selected ids to presenter.submitPrompt. Event-bus codes can reload the list, reset it to the
 * first tab, or switch edit mode.
 */
package com.elvivan.module.theme.mine.fragment

import android.app.Activity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.contract.WorksContract
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.module.screenmatch.R as ScreenMatchR
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.common.R
import com.elvivan.module.common.adapter.AITaskRecordsAdapter
import com.elvivan.module.common.bean.AIGenerateInfoBean
import com.elvivan.module.common.bean.MyWorksTabBean
import com.elvivan.module.common.popup.MessageConfirmPopup
import com.elvivan.module.common.presenter.MyWorksPresenter
import com.elvivan.module.theme.R as ThemeR
import com.elvivan.module.theme.databinding.FragmentMyWorksBinding
import com.elvivan.module.theme.mine.adapter.MyWorksTabAdapter
import com.elvivan.module.theme.popup.DelMyWorksPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.bean.EventBusMessageEvent
import me.charity.core.ext.dimen
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import me.charity.core.frame.decoration.SpacesItemDecoration
import javax.inject.Inject

@AndroidEntryPoint
class MyWorksFragment :
    Hilt_MyWorksFragment<FragmentMyWorksBinding, WorksContract.WorksView, MyWorksPresenter, AIGenerateInfoBean>(),
    WorksContract.WorksView {
    @Inject
    lateinit var myWorksTabAdapter: MyWorksTabAdapter

    @Inject
    lateinit var aiTaskRecordsAdapter: AITaskRecordsAdapter

    // -1000 means no tab has been loaded yet
    var functionType: Int = -1000

    /**
     * Copied onto every record loaded by showGenerateInfoPage and pushed to the adapter by event
     * 20, so it decides whether a tap selects a record or opens it.
     */
    var editMode = false

    /**
     * Created once, on first use, and reused. Its delete button does not delete anything itself;
     * it only opens the confirmation popup.
     */
    private val delPopup: DelMyWorksPopup by lazy {
        DelMyWorksPopup(requireActivity()).apply {
            setOnDelClickListener {
                showConfirmPopup()
            }
        }
    }

    /**
     * Only a confirm (it == true) sends the adapter's selected ids to the presenter. Cancel leaves
     * the selection as it is.
     */
    private val messageConfirmPopup: MessageConfirmPopup by lazy {
        MessageConfirmPopup(requireActivity()).apply {
            setContents("删除记录", "是否确认删除，删除后数据不可恢复", "取消", "删除")
            setOnMessageClickListener {
                if (it) {
                    presenter.submitPrompt(aiTaskRecordsAdapter.getSelectedIds())
                }
            }
        }
    }

    /**
     * Used here as a reset: it clears the selection, hides the delete popup and reloads page 1 of
     * the current tab.
     */
    override fun showLoading() {
        aiTaskRecordsAdapter.clearSelection()
        delPopup.dismiss()
        refreshList()
    }

    /**
     * Each incoming record gets the current editMode before paging is applied, so pages loaded
     * during edit mode match the records already shown. A null bean, or one with no data, goes
     * straight to handlePagingData.
     */
    override fun showGenerateInfoPage(bean: BasePagingBean<AIGenerateInfoBean>?) {
        if (bean != null && !bean.data.isNullOrEmpty()) {
            bean.data!!.forEach { item ->
                item.editMode = editMode
            }
        }
        handlePagingData(bean)
    }

    /**
     * An empty list leaves functionType unchanged, so refreshList returns early if no tab was ever
     * loaded.
     */
    override fun showWorksTabs(myWorksTabBeanList: List<MyWorksTabBean>) {
        if (myWorksTabBeanList.isNotEmpty()) {
            val bean = myWorksTabBeanList[0]
            functionType = bean.function_type
            bean.isSelected = true
        }
        myWorksTabAdapter.setList(myWorksTabBeanList)
        refreshList()
    }

    override fun getSmartRefreshLayout(): SmartRefreshLayout {
        return binding.smartRefreshLayout
    }

    override fun getListAdapter(): BaseQuickAdapter<AIGenerateInfoBean, *> {
        return aiTaskRecordsAdapter
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun loadData(page: Int) {
        presenter.loadPage(functionType, page)
    }

    /**
     * Inverts the base class's answer, so event bus delivery is on exactly when the base default
     * would turn it off.
     */
    override fun isEventBusEnabled(): Boolean {
        return !super.isEventBusEnabled()
    }

    /**
     * The empty check keeps getItem from going out of range. The list reloads when selectPosition
     * returns true, or whenever load is true, which forces a reload even if the tab is already
     * selected.
     */
    fun selectTab(position: Int, load: Boolean = false) {
        if (myWorksTabAdapter.data.isEmpty()) {
            return
        }
        if (myWorksTabAdapter.selectPosition(position) || load) {
            functionType = myWorksTabAdapter.getItem(position).function_type
            refreshList()
        }
    }

    private fun showConfirmPopup() {
        XPopup.Builder(requireActivity())
            .asCustom(messageConfirmPopup)
            .show()
    }

    /**
     * Resetting the page counter before loading page 1 makes paging restart from the top instead
     * of appending.
     */
    private fun refreshList() {
        if (functionType == -1000) {
            return
        }
        setCurrentPage(1)
        loadData(1)
    }

    /**
     * The popup can't be closed with back or an outside tap, only in code. Its height is capped at
     * the screen height minus dp_80.
     */
    private fun showDeletePopup() {
        XPopup.Builder(requireActivity())
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .hasShadowBg(false)
            .maxHeight(ScreenUtils.getScreenHeight() - dimen(ScreenMatchR.dimen.dp_80))
            .popupAnimation(PopupAnimation.TranslateFromBottom)
            .asCustom(delPopup)
            .show()
    }

    /**
     * Code 7 reloads the current tab, 18 reselects the first tab and forces a reload, and 20 sets
     * edit mode from data. That data must be a Boolean, or the cast throws. Any other code is
     * ignored.
     */
    override fun messageEventBusMain(messageEvent: EventBusMessageEvent) {
        when (messageEvent.eventCode) {
            7 -> {
                refreshList()
            }

            18 -> {
                selectTab(0, true)
            }

            20 -> {
                delPopup.dismiss()
                editMode = messageEvent.data as Boolean
                aiTaskRecordsAdapter.setEditMode(editMode)
            }
        }
    }

    /**
     * Type 1 opens the player for a result, and RESULT_OK removes that record from the adapter
     * without reloading. Type 2 navigates with no result. Any other type does nothing.
     */
    @SingleClick
    private fun startVideoDetailsActivity(bean: AIGenerateInfoBean) {
        when (bean.itemType) {
            1 -> {
                val navigator = TheRouter.build("/common/AIVideoPlayerActivity")
                navigator.withObject("bean", bean)
                val intent = navigator.createIntent(requireActivity())
                activityResultLauncher.launch(intent) { resultCode, _ ->
                    if (resultCode == Activity.RESULT_OK) {
                        aiTaskRecordsAdapter.removeRecord(bean)
                    }
                }
            }

            2 -> {
                val navigator = TheRouter.build("/chest/AIVideoActivity")
                navigator.withInt("fragmentIndex", 0)
                navigator.withObject("aiGenerateInfoBean", bean)
                navigator.navigation()
            }
        }
    }


    /**
     * With no tabs yet, this asks the presenter for them. With a known tab but an empty list, it
     * reloads page 1 of that tab.
     */
    override fun onFragmentVisible() {
        super.onFragmentVisible()
        if (myWorksTabAdapter.data.isEmpty()) {
            presenter.refreshWorks()
        }
        if (functionType != -1000 && aiTaskRecordsAdapter.data.isEmpty()) {
            setCurrentPage(1)
            loadData(1)
        }
    }

    override fun initView() {
        super.initView()
        binding.apply {
            subtitle.setSelected(true)
            tabRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            tabRecyclerView.adapter = myWorksTabAdapter.apply {
                setOnItemClickListener { _, _, position ->
                    selectTab(position)
                }
            }
            tabRecyclerView.addItemDecoration(
                SpacesItemDecoration(requireContext(), RecyclerView.HORIZONTAL).apply {
                    setColorAndSize(
                        ThemeR.color.transparent,
                        ScreenMatchR.dimen.dp_14
                    )
                }
            )

            recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
            // In edit mode, the delete popup stays open while at least one record is selected and
            // closes once the selection becomes empty.
            aiTaskRecordsAdapter.setOnItemClickListener { _, _, position ->
                // items of type 0 do not react to clicks
                if (aiTaskRecordsAdapter.getItem(position).itemType == 0) return@setOnItemClickListener
                if (editMode) {
                    aiTaskRecordsAdapter.toggleSelection(position)
                    if (aiTaskRecordsAdapter.getSelectedIds().isEmpty()) {
                        delPopup.dismiss()
                    } else {
                        showDeletePopup()
                    }
                } else {
                    startVideoDetailsActivity(aiTaskRecordsAdapter.getItem(position))
                }
            }
            recyclerView.addItemDecoration(
                GridSpaceItemDecoration(requireContext(), ScreenMatchR.dimen.dp_14)
            )
            recyclerView.adapter = aiTaskRecordsAdapter
            // Shown when the adapter has no records, for example when the current tab has none or
            // before the first page arrives.
            aiTaskRecordsAdapter.setEmptyView(R.layout.item_my_works_empty)
        }
    }

}
