/*
 * Shows the user's advisers in a four-column grid. Tapping an adviser returns it to the calling
 * screen as the result, and edit mode allows long-press dragging to reorder, deleting and editing.
 * The activity and its presenter form a loop: onResume asks the presenter to load the list,
 * onRoleListLoaded fills the adapter and leaves edit mode, and delete and reorder requests go to
 * the presenter, with onRoleDeleted removing the entry locally. The last tapped or dragged adviser
 * is kept in fields that later callbacks read, so a tap must come before any popup or result.
 */
package com.elvivan.module.aichat.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.aichat.R
import com.elvivan.module.aichat.adapter.AIAdviserEditAdapter
import com.elvivan.module.aichat.databinding.ActivityCustomAiAdviserListBinding
import com.elvivan.module.aichat.presenter.AIAdviserPresenter
import com.elvivan.module.common.bean.AIRoleInfoBean
import com.elvivan.module.common.popup.MessageConfirmPopup
import com.elvivan.module.common.util.AppConfigStore
import com.lxj.xpopup.XPopup
import contract.AIAdviserContract
import dagger.hilt.android.AndroidEntryPoint
import toast.ToastUtils
import javax.inject.Inject
import me.charity.core.ext.navigateFromAdapter
import me.charity.core.ext.navigateToActivity
import me.charity.core.ext.setVisible
import me.charity.core.frame.decoration.GridSpaceItemDecoration

@AndroidEntryPoint
class CustomAIAdviserListActivity :
    Hilt_CustomAIAdviserListActivity<ActivityCustomAiAdviserListBinding, AIAdviserContract.AdviserView, AIAdviserPresenter>(),
    AIAdviserContract.AdviserView {

    @Inject
    lateinit var mAIAdviserEditAdapter: AIAdviserEditAdapter

    /**
     * Set on every item or child click before the delete popup, the edit navigation or
     * switchAIAdviser reads it; because it is lateinit, reading it before any tap throws.
     */
    private lateinit var mClickRoleInfoBean: AIRoleInfoBean

    /**
     * 拖动开始的位置
     */
    private var dragStartPosition = 0

    /**
     * 拖动的顾问
     */
    private lateinit var mDragRoleInfoBean: AIRoleInfoBean

    /**
     * Built once on first use and reused for every delete. The submit callback reads
     * mClickRoleInfoBean at click time, so it deletes whichever adviser was tapped last. If that
     * adviser has the same id as the current one and the current one has role_type 2, a toast is
     * shown and no delete request is sent.
     */
    val confirmPopup: MessageConfirmPopup by lazy {
        MessageConfirmPopup(this).apply {
            setMessageTitle("删除顾问")
            setMessageContent("是否删除自定义顾问，删除后不可恢复")
            setCancelContent("取消")
            setSubmitContent("删除")
            setOnMessageClickListener({
                if (it) {
                    if (AppConfigStore.getCurrentRoleInfoBean2().role_type == 2) {
                        if (AppConfigStore.getCurrentRoleInfoBean2().id == mClickRoleInfoBean.id) {
                            ToastUtils.showShort("当前正在使用的顾问不可删除")
                            return@setOnMessageClickListener
                        }
                    }
                    presenter.deleteRole(mClickRoleInfoBean)
                }
            })
        }
    }

    fun showDeleteConfirmPopup() {
        XPopup.Builder(this)
            .asCustom(confirmPopup)
            .show()
    }

    /**
     * Returns the inverse of the base class's value for this screen.
     */
    override fun isSwipeBackEnabled(): Boolean {
        return !super.isSwipeBackEnabled()
    }

    fun initView() {
        binding.apply {
            ImmersionBar.setTitleBar(this@CustomAIAdviserListActivity, titleBar)
            setClickListeners(
                pageFinish, editAdviser, exitEditAdviser, createAdviser
            )
            //顾问列表
            recyclerView.run {
                // Four advisers per row; the GridSpaceItemDecoration added below puts dp_16
                // spacing between cells.
                layoutManager = GridLayoutManager(this@CustomAIAdviserListActivity, 4)
                mAIAdviserEditAdapter.apply {
                    setOnItemChildClickListener { _, view, position ->
                        mClickRoleInfoBean = mAIAdviserEditAdapter.getItem(position)
                        when (view.id) {
                            R.id.del_adviser -> {
                                showDeleteConfirmPopup()
                            }
                            R.id.edit_text_mask -> {
                                navigateFromAdapter(
                                    "/chatgpt/CreateCustomAIAdviserActivity", bundleOf(
                                        "roleInfoBean" to mClickRoleInfoBean
                                    )
                                )
                            }
                        }
                    }
                    setOnItemClickListener { _, _, position ->
                        mClickRoleInfoBean = mAIAdviserEditAdapter.getItem(position)
                        // Items flagged isEdit do not switch the adviser when tapped.
                        if (mClickRoleInfoBean.isEdit) {
                            return@setOnItemClickListener
                        }
                        switchAIAdviser()
                    }
                    //拖动监听
                    draggableModule.setOnItemDragListener(object : OnItemDragListener {
                        override fun onItemDragStart(
                            viewHolder: RecyclerView.ViewHolder?, pos: Int
                        ) {
                            // The start position and bean are captured here because onItemDragEnd
                            // only receives the final position.
                            dragStartPosition = pos
                            mDragRoleInfoBean = mAIAdviserEditAdapter.getItem(pos)
                        }

                        override fun onItemDragMoving(
                            source: RecyclerView.ViewHolder?,
                            from: Int,
                            target: RecyclerView.ViewHolder?,
                            to: Int
                        ) {
                        }

                        override fun onItemDragEnd(
                            viewHolder: RecyclerView.ViewHolder?, pos: Int
                        ) {
                            if (pos == dragStartPosition) {
                                return
                            }
                            // The weight shifts by the number of slots moved, so dragging an item
                            // with weigh 10 from position 5 to 2 gives 10 + (5 - 2) = 13, and
                            // dragging toward later positions lowers it. Dropping an item back at
                            // its start position sends nothing.
                            val weight =
                                mDragRoleInfoBean.weigh + (dragStartPosition - pos)
                            presenter.changeRoleWeight(
                                mDragRoleInfoBean, weight
                            )
                        }
                    })
                }
                adapter = mAIAdviserEditAdapter
                addItemDecoration(
                    GridSpaceItemDecoration(
                        this@CustomAIAdviserListActivity,
                        com.elvivan.module.screenmatch.R.dimen.dp_16
                    )
                )
            }
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> {
                finish()
            }

            R.id.edit_adviser -> {
                updateEditMode(true)
            }

            R.id.exit_edit_adviser -> {
                updateEditMode(false)
            }

            R.id.create_adviser -> {
                navigateToActivity("/chatgpt/CreateCustomAIAdviserActivity")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unless either recording setting is on, FLAG_SECURE blocks screenshots and screen
        // recording of this window.
        if (!AppConfigStore.isScreenRecordingOn2() && !AppConfigStore.isKolScreenRecordingOn2()) {
            //设置为安全模式
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.with(this, false).statusBarDarkFont(false).init()
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the grid after the user returns from the create or
        // edit screen.
        presenter.loadRoleList()
    }

    /**
     * 切换顾问
     */
    @SingleClick
    private fun switchAIAdviser() {
        // The caller gets the chosen adviser under "roleInfoBean" together with RESULT_OK.
        val intent = Intent().apply {
            putExtras(
                bundleOf(
                    "roleInfoBean" to mClickRoleInfoBean
                )
            )
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onRoleListLoaded(roleInfoBeanList: List<AIRoleInfoBean>) {
        mAIAdviserEditAdapter.setList(roleInfoBeanList)
        // Each reload also turns edit mode off, so dragging is disabled after any refresh.
        updateEditMode(false)
    }

    fun updateEditMode(isEditMode: Boolean) {
        mAIAdviserEditAdapter.apply {
            // Dragging works only in edit mode, and the module flag and the long-press start are
            // switched together.
            draggableModule.isDragEnabled = isEditMode
            setDragOnLongPress(isEditMode)
        }
        binding.run {
            editAdviser.setVisible(isEditMode)
            exitEditAdviser.setVisible(!isEditMode)
            createAdviser.setVisible(isEditMode)
            sortTip.setVisible(!isEditMode)
        }
    }

    override fun onRoleDeleted(roleInfoBean: AIRoleInfoBean) {
        // This only removes the local entry; the list is not reloaded from the presenter until the
        // next onResume.
        mAIAdviserEditAdapter.remove(roleInfoBean)
    }
}
