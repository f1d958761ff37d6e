/*
 * Shows the user's collected messages as a paged list, lets the user copy a message's server
 * content, and removes a message after a confirmed delete. The base class drives paging through
 * the refresh layout, adapter, recycler view and requestPage, and presenter results return through
 * showMessageList into handlePagingResult. A delete tap stores the item and its position, the
 * confirm popup calls toggleCollection, and showEmptyState then removes the stored position, so
 * both fields must be set before the popup opens.
 */
package com.elvivan.module.theme.mine.fragment

import toast.ToastUtils

import app.contract.MessageContract

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ClipboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.common.bean.MessageCollectionBean
import com.elvivan.module.common.popup.MessageConfirmPopup
import com.elvivan.module.common.presenter.MyAIChatCreatePresenter
import com.elvivan.module.theme.R
import com.elvivan.module.theme.databinding.FragmentMyCollectionBinding
import com.elvivan.module.theme.mine.adapter.MyAIChatCreateAdapter
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import dagger.hilt.android.AndroidEntryPoint

import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.SpacesItemDecoration

import javax.inject.Inject

/**
 * 个人中心 - 我的收藏列表
 */
@AndroidEntryPoint
class MyCollectionFragment : Hilt_MyCollectionFragment<FragmentMyCollectionBinding, MessageContract.MessageView, MyAIChatCreatePresenter, MessageCollectionBean>(), MessageContract.MessageView {

    /**
     * Adapter index of the row picked for deletion, read later by showEmptyState; starts at 0
     * until a delete tap sets it.
     */
    private var selectedPosition: Int = 0
    @Inject
    lateinit var myAIChatCreateAdapter: MyAIChatCreateAdapter
    private var selectedMessage: MessageCollectionBean? = null

    override fun showMessageList(messageBean: BasePagingBean<MessageCollectionBean?>?) {
        handlePagingResult(messageBean)
    }

    override fun getSmartRefreshLayout(): SmartRefreshLayout = binding.smartRefreshLayout

    override fun getListAdapter(): BaseQuickAdapter<MessageCollectionBean, *> = myAIChatCreateAdapter

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun requestPage(page: Int) {
        // The first argument is always 1; only the page number changes between refreshes and
        // load-more calls.
        mPresenter.loadPage(1, page)
    }

    override fun showEmptyState() {
        // 移除选中的条目
        myAIChatCreateAdapter.removeAt(selectedPosition)
    }

    override fun initViews() {
        super.initViews()

        // The item is fetched before the view id is checked, so both the copy and delete branches
        // act on the tapped row.
        myAIChatCreateAdapter.setOnItemChildClickListener { _, view, position ->
            val message = myAIChatCreateAdapter.getItem(position)
            when (view.id) {
                R.id.copy_message_content -> {
                    ClipboardUtils.copyText(message.serverContent)
                    ToastUtils.show("已复制到剪切板")
                }
                R.id.del_message_content -> {
                    selectedMessage = message
                    selectedPosition = position
                    showDeleteConfirm()
                }
            }
        }

        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = myAIChatCreateAdapter

        // 透明色、22dp 的间距
        val decoration = SpacesItemDecoration(requireContext())
        // One dimension resource id is passed for all three spacing parameters, so every gap uses
        // the same size.
        val space = com.elvivan.module.screenmatch.R.dimen.dp_22
        decoration.setParam(R.color.transparent, space, space, space)
        recyclerView.addItemDecoration(decoration)
        myAIChatCreateAdapter.setEmptyView(com.elvivan.module.common.R.layout.item_my_works_empty)

        // Loads page 1 only after the adapter, decoration and empty view are in place.
        requestPage(1)
    }

    /**
     * Built lazily on first access, so the same popup is reused for every delete; that first
     * access needs an attached activity.
     */
    val deleteConfirmPopup by lazy {
        MessageConfirmPopup(requireActivity()).apply {
            setContents("删除记录", "是否确认删除，删除后数据不可恢复", "取消", "删除")
            focusButton = false
            // Cancelling returns early and leaves the stored message and position unchanged.
            setOnMessageClickListener lambda@{ isOk: Boolean ->
                if (!isOk) return@lambda
                startDeleteMessage()
            }
        }
    }

    @SingleClick
    private fun startDeleteMessage() {
        // Sends whichever message the last delete tap stored, which is null if no delete tap has
        // happened yet.
        mPresenter.toggleCollection(selectedMessage)
    }

    fun showDeleteConfirm() {
        XPopup.Builder(requireActivity())
            .asCustom(deleteConfirmPopup)
            .show()
    }
}
