/*
 * Shows frame choices, each row an image and a name, and keeps at most one selected.
 * setFrameItemSelected moves the isSelected flag between beans and notifies just the two changed
 * rows, which rebind through the payload convert. findSelectedFrame reads that flag back from
 * data.
 */
package com.elvivan.module.draw.dialog.adapter

import app.viewbinding.getViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.draw.R
import com.elvivan.module.draw.bean.AIDrawFrameBean
import com.elvivan.module.draw.databinding.ItemAiDrawFrameBinding
import me.charity.core.ext.loadImage

class AIDrawFrameAdapter : BaseQuickAdapter<AIDrawFrameBean, BaseViewHolder>(R.layout.item_ai_draw_frame) {
    override fun convert(holder: BaseViewHolder, item: AIDrawFrameBean) {
        val binding = holder.getViewBinding(ItemAiDrawFrameBinding::bind)
        binding.tFrame.isSelected = item.isSelected
        // A selected bean loads frameSelectedPic, any other frameUnselectedPic.
        binding.framePic.loadImage(if (item.isSelected) item.frameSelectedPic else item.frameUnselectedPic)
        binding.tvName.text = item.frameName
    }

    /**
     * Skips the name, since only selection changes on these updates.
     */
    override fun convert(holder: BaseViewHolder, item: AIDrawFrameBean, payloads: List<Any>) {
        val binding = holder.getViewBinding(ItemAiDrawFrameBinding::bind)
        binding.tFrame.isSelected = item.isSelected
        binding.framePic.loadImage(if (item.isSelected) item.frameSelectedPic else item.frameUnselectedPic)
    }

    fun findSelectedFrame(): AIDrawFrameBean? {
        var bean: AIDrawFrameBean? = null
        for (datum in data) {
            if (datum.isSelected) {
                bean = datum
                break
            }
        }
        return bean
    }

    @SingleClick
    fun setFrameItemSelected(position: Int) {
        // -1 means nothing was selected, so only the new row is notified.
        var old = -1
        for ((index, datum) in data.withIndex()) {
            if (datum.isSelected) {
                old = index
                break
            }
        }
        // Choosing the current row again causes no redraw.
        if (position == old) return
        // A payload makes the rows refresh through the partial convert path
        if (old != -1) {
            data[old].isSelected = false
            // Adapter positions count headers: data index 2 with one header refreshes row 3.
            notifyItemChanged(old + headerLayoutCount, 0)
        }
        // position is a data index and must lie within data.
        data[position].isSelected = true
        notifyItemChanged(position + headerLayoutCount, 0)
    }
}
