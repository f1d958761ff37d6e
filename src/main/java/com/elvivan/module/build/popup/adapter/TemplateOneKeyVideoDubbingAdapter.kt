/*
 * Shows dubbing options as list rows (avatar, name, selected and playing state) and keeps at most
 * one item selected and at most one playing. The select, play and stop methods flip flags on the
 * backing data and then notify the changed rows with payload 0. That payload routes the refresh to
 * the payload overload of convert, so only the selection and play views are updated and the image
 * is not reloaded. Positions passed in are data indexes.
 */
package com.elvivan.module.build.popup.adapter

import app.viewbinding.getViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.build.R
import com.elvivan.module.build.databinding.ItemTemplateOneKeyVideoDubbingBinding
import com.elvivan.module.common.bean.DubbingConfigBean
import me.charity.core.ext.loadImage
import javax.inject.Inject

class TemplateOneKeyVideoDubbingAdapter @Inject constructor() :
    BaseQuickAdapter<DubbingConfigBean, BaseViewHolder>(
        R.layout.item_template_one_key_video_dubbing
    ) {


    init {
        // Registers the play view so a child-click listener on this adapter receives its taps.
        addChildClickViewIds(R.id.dubbing_play)
    }

    override fun convert(holder: BaseViewHolder, item: DubbingConfigBean) {
        val binding = holder.getViewBinding(ItemTemplateOneKeyVideoDubbingBinding::bind)
        binding.dubbingAvatar.loadImage(item.image)

        binding.rootView1.isSelected = item.isSelected
        binding.dubbingName.text = item.name
        // Bold text marks the selected row alongside the container's selected state.
        binding.dubbingName.paint.isFakeBoldText = item.isSelected

        binding.dubbingPlay.isSelected = item.isPlaying

    }

    /**
     * Runs for the payload-0 notifications below, touching only state views, not avatar or name.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: DubbingConfigBean,
        payloads: List<Any>
    ) {
        val binding = holder.getViewBinding(ItemTemplateOneKeyVideoDubbingBinding::bind)
        binding.rootView1.isSelected = item.isSelected
        binding.dubbingName.paint.isFakeBoldText = item.isSelected

        binding.dubbingPlay.isSelected = item.isPlaying
    }


    @SingleClick
    fun setDubbingItemSelected(position: Int) {
        // Returns -1 when nothing is selected. For example, if item 2 is selected and position 5
        // is tapped, item 2 is cleared and item 5 set; tapping 2 again does nothing.
        val index = data.indexOfFirst { it.isSelected }
        if (position == index) return
        if (index != -1) {
            data[index].isSelected = false
            // Header count is added because adapter positions include header rows.
            notifyItemChanged(index+headerLayoutCount, 0)
        }
        data[position].isSelected = true
        notifyItemChanged(position+headerLayoutCount, 0)
    }

    val selectedId: Long
        get() {
            // Returns 0L when no item is selected.
            return data.firstOrNull { it.isSelected }?.id ?: 0L
        }

    @SingleClick
    fun startPlayDubbing(position: Int) {
        // Tapping the playing item stops it, and tapping another item moves playback there.
        val index = data.indexOfFirst { it.isPlaying }
        if (position == index) {
            // 相同位置停止播放
            data[index].isPlaying = false
            notifyItemChanged(index+headerLayoutCount, 0)
        } else {
            if (index == -1) {
                // 没有在播放，开始播放
                data[position].isPlaying = true
                notifyItemChanged(position+headerLayoutCount, 0)
            } else {
                // 已有其他配音在播放，切换位置
                data[index].isPlaying = false
                notifyItemChanged(index+headerLayoutCount, 0)
                data[position].isPlaying = true
                notifyItemChanged(position+headerLayoutCount, 0)
            }
        }
    }

    @SingleClick
    fun stopPlayDubbing() {
        // Does nothing if no item is playing.
        val index = data.indexOfFirst { it.isPlaying }
        if (index != -1) {
            data[index].isPlaying = false
            notifyItemChanged(index+headerLayoutCount, 0)
        }
    }
}
