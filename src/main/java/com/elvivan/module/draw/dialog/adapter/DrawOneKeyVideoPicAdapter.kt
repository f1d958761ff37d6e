package com.elvivan.module.draw.dialog.adapter

import app.viewbinding.getViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.AIDrawMessageBean
import com.elvivan.module.draw.R
import com.elvivan.module.draw.databinding.ItemDrawOneKeyVideoPicBinding
import me.charity.core.ext.loadImage
import me.charity.core.ext.show

/**
 * The drawn pictures offered for a one-key video; each can be selected or not, and at least one
 * stays selected.
 */
class DrawOneKeyVideoPicAdapter : BaseQuickAdapter<AIDrawMessageBean, BaseViewHolder>(R.layout.item_draw_one_key_video_pic) {
    override fun convert(holder: BaseViewHolder, item: AIDrawMessageBean) {
        val binding = holder.getViewBinding(ItemDrawOneKeyVideoPicBinding::bind)
        binding.picImage.loadImage(item.content)
        binding.picSelected.show(item.isSelected)
    }

    /** False when the row is the only selected picture, which can't be deselected. */
    fun isSelectionChangeable(position: Int): Boolean =
        !data[position].isSelected || data.count { it.isSelected } > 1

    /** Selects the row, or deselects it when it was selected. */
    fun setPicItemSelected(position: Int) {
        data[position].isSelected = !data[position].isSelected
        notifyItemChanged(position + headerLayoutCount)
    }

    fun getSelectedItems(): List<AIDrawMessageBean> = data.filter { it.isSelected }
}
