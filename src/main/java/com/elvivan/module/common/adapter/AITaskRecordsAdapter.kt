package com.elvivan.module.common.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.AIGenerateInfoBean
import me.charity.core.ext.loadImage
import javax.inject.Inject

/**
 * Grid of the user's AI generation records (My Works tab, AI task records screen), two per row.
 *
 * Rows by [AIGenerateInfoBean.itemType]: 0 still generating (the picture it was made from under a
 * spinner), 1 a finished video (its cover and text), 2 a failed task (reopened in the editor when
 * tapped); any other type shows the "abnormal" row. Finished and failed rows carry a selection
 * mark that shows while the screen is in edit mode; [getSelectedIds] gives the ids of the marked
 * rows joined by commas, as the delete request takes them.
 */
class AITaskRecordsAdapter @Inject constructor() :
    BaseMultiItemQuickAdapter<AIGenerateInfoBean, BaseViewHolder>() {

    init {
        addItemType(TYPE_GENERATING, R.layout.item_ai_task_record_generating)
        addItemType(TYPE_FINISH, R.layout.item_ai_task_record_finish)
        addItemType(TYPE_FAILED, R.layout.item_ai_task_record_failed)
        addItemType(TYPE_ABNORMAL, R.layout.item_ai_task_record_abnormal)
    }

    /** Types the server may add later get the abnormal row instead of failing to inflate. */
    override fun getDefItemViewType(position: Int): Int =
        when (val type = data[position].itemType) {
            TYPE_GENERATING, TYPE_FINISH, TYPE_FAILED -> type
            else -> TYPE_ABNORMAL
        }

    override fun convert(holder: BaseViewHolder, item: AIGenerateInfoBean) {
        when (holder.itemViewType) {
            TYPE_GENERATING -> {
                holder.getView<ImageView>(R.id.generating_bg).loadImage(item.image)
                holder.setText(R.id.generating_content, "生成中…")
            }

            TYPE_FINISH -> {
                // The cover is the picture the video was made from; without one the placeholder stays.
                val cover = holder.getView<ImageView>(R.id.thumb_image)
                if (item.image.isNullOrEmpty()) {
                    cover.setImageResource(R.mipmap.common_ai_generating_placeholder)
                } else {
                    cover.loadImage(item.image)
                }
                holder.setText(R.id.video_content, item.copywriting.orEmpty())
                bindSelection(holder, item)
            }

            TYPE_FAILED -> {
                holder.setText(R.id.task_title, "生成失败")
                holder.setText(R.id.task_content, item.copywriting.orEmpty())
                bindSelection(holder, item)
            }

            else -> {
                holder.setText(R.id.task_title, "任务异常")
                holder.setText(R.id.task_content, item.copywriting.orEmpty())
                bindSelection(holder, item)
            }
        }
    }

    private fun bindSelection(holder: BaseViewHolder, item: AIGenerateInfoBean) {
        holder.setGone(R.id.manage_selected, !item.editMode)
        holder.getView<ImageView>(R.id.manage_selected).setImageResource(
            if (item.isSelected) R.mipmap.common_ai_task_manage_selected
            else R.mipmap.common_ai_task_manage_unselected
        )
    }

    /** Shows or hides the selection marks on every row; leaving edit mode drops the selection. */
    fun setEditMode(editMode: Boolean) {
        data.forEach {
            it.editMode = editMode
            if (!editMode) it.isSelected = false
        }
        notifyDataSetChanged()
    }

    /** Marks or unmarks the row at [position]. Generating rows cannot be selected. */
    fun toggleSelection(position: Int) {
        val item = data.getOrNull(position) ?: return
        if (item.itemType == TYPE_GENERATING) return
        item.isSelected = !item.isSelected
        notifyItemChanged(position + headerLayoutCount)
    }

    /** Ids of the selected rows, joined by commas; empty when nothing is selected. */
    fun getSelectedIds(): String =
        data.filter { it.isSelected }.joinToString(",") { it.id.toString() }

    fun clearSelection() {
        var changed = false
        data.forEach {
            if (it.isSelected) {
                it.isSelected = false
                changed = true
            }
        }
        if (changed) notifyDataSetChanged()
    }

    /** Drops the row of a record deleted elsewhere (the player returns RESULT_OK after deleting). */
    fun removeRecord(bean: AIGenerateInfoBean) {
        val index = data.indexOfFirst { it.id == bean.id }
        if (index != -1) removeAt(index)
    }

    private companion object {
        const val TYPE_GENERATING = 0
        const val TYPE_FINISH = 1
        const val TYPE_FAILED = 2
        const val TYPE_ABNORMAL = 3
    }
}
