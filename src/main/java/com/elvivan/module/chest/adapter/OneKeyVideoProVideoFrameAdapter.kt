/*
 * Lists the video frames (3:2, 9:16, 1:1) of the pro one-key video and keeps at most one selected
 * through each bean's isSelected flag; the picture follows the flag. The selected frame is reported
 * by id, 0 when none is selected.
 */
package com.elvivan.module.chest.adapter

import app.viewbinding.getViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.chest.R
import com.elvivan.module.chest.databinding.ItemOneKeyVideoProVideoFrameBinding
import com.elvivan.module.common.bean.OneKeyVideoFrameBean
import javax.inject.Inject

class OneKeyVideoProVideoFrameAdapter @Inject constructor() :
    BaseQuickAdapter<OneKeyVideoFrameBean, BaseViewHolder>(R.layout.item_one_key_video_pro_video_frame) {

    override fun convert(holder: BaseViewHolder, item: OneKeyVideoFrameBean) {
        val binding = holder.getViewBinding(ItemOneKeyVideoProVideoFrameBinding::bind)
        binding.frameRoot.isSelected = item.isSelected
        binding.framePic.setImageResource(if (item.isSelected) item.frameSelectedPic else item.frameUnselectedPic)
        binding.frameName.text = item.frameName
    }

    fun getSelectedId(): Long = data.firstOrNull { it.isSelected }?.id ?: 0L

    fun setFrameItemSelected(position: Int) {
        val old = data.indexOfFirst { it.isSelected }
        if (position == old) return
        if (old != -1) {
            data[old].isSelected = false
            notifyItemChanged(old + headerLayoutCount)
        }
        data[position].isSelected = true
        notifyItemChanged(position + headerLayoutCount)
    }
}
