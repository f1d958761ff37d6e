/*
 * Lists video frame options and keeps at most one selected through each bean's isSelected flag.
 * Selection changes refresh only the old and new rows via the payload convert. The selected frame
 * is reported by id, with 0 when none is selected, so callers need not hold the bean.
 */
package com.elvivan.module.draw.dialog.adapter

import app.viewbinding.getViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.common.bean.OneKeyVideoFrameBean
import com.elvivan.module.draw.R
import com.elvivan.module.draw.databinding.ItemDrawOneKeyVideoFrameBinding
import me.charity.core.ext.loadImage

class DrawOneKeyVideoFrameAdapter : BaseQuickAdapter<OneKeyVideoFrameBean, BaseViewHolder>(R.layout.item_draw_one_key_video_frame) {
    override fun convert(holder: BaseViewHolder, item: OneKeyVideoFrameBean) {
        val binding = holder.getViewBinding(ItemDrawOneKeyVideoFrameBinding::bind)
        binding.tFrame.isSelected = item.isSelected
        // The image follows the flag, so a row switches pictures when selected or cleared.
        binding.framePic.loadImage(if (item.isSelected) item.frameSelectedPic else item.frameUnselectedPic)
        binding.tvName.text = item.frameName
    }

    /**
     * Rebinds only the selection state and image, leaving the name as first bound.
     */
    override fun convert(holder: BaseViewHolder, item: OneKeyVideoFrameBean, payloads: List<Any>) {
        val binding = holder.getViewBinding(ItemDrawOneKeyVideoFrameBinding::bind)
        binding.tFrame.isSelected = item.isSelected
        binding.framePic.loadImage(if (item.isSelected) item.frameSelectedPic else item.frameUnselectedPic)
    }

    fun findSelectedFrameId(): Long {
        var bean: OneKeyVideoFrameBean? = null
        for (datum in data) {
            if (datum.isSelected) {
                bean = datum
                break
            }
        }
        // With no selected bean the result is 0L.
        return bean?.id ?: 0L
    }

    @SingleClick
    fun setFrameItemSelected(position: Int) {
        // Stays -1 when no row is selected yet.
        var old = -1
        for ((index, datum) in data.withIndex()) {
            if (datum.isSelected) {
                old = index
                break
            }
        }
        // Selecting the current row again changes nothing.
        if (position == old) return
        // A payload makes the rows refresh through the partial convert path
        if (old != -1) {
            data[old].isSelected = false
            // headerLayoutCount shifts the data index to the adapter position.
            notifyItemChanged(old + headerLayoutCount, 0)
        }
        // position must be a valid index into data.
        data[position].isSelected = true
        notifyItemChanged(position + headerLayoutCount, 0)
    }
}
