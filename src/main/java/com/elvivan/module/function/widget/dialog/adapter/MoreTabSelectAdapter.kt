package com.elvivan.module.function.widget.dialog.adapter

import app.viewbinding.getViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ItemFaceMoreTabBinding

/** The "more tabs" popup's grid of tab names; the selected one is shown selected. */
class MoreTabSelectAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_face_more_tab) {

    private var selectedPosition = 0

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getViewBinding(ItemFaceMoreTabBinding::bind).tab.run {
            text = item
            isSelected = holder.layoutPosition == selectedPosition
        }
    }
}
