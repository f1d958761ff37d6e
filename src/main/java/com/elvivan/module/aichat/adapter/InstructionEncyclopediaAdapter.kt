/*
 * Binds title and content per row and reports presses of the use button through the adapter's
 * child-click listener.
 */
package com.elvivan.module.aichat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.aichat.R
import com.elvivan.module.aichat.bean.InstructionEncyclopediaBean
import javax.inject.Inject

/** One ready-made instruction per row: title, content and a "use" button that picks it. */
class InstructionEncyclopediaAdapter @Inject constructor() :
    BaseQuickAdapter<InstructionEncyclopediaBean, BaseViewHolder>(R.layout.item_instruction_encyclopedia) {

    init {
        // Without this registration, taps on use_instruction never reach the child-click listener.
        addChildClickViewIds(R.id.use_instruction)
    }

    override fun convert(holder: BaseViewHolder, item: InstructionEncyclopediaBean) {
        holder.setText(R.id.instruction_title, item.title)
        holder.setText(R.id.instruction_content, item.content)
    }
}
