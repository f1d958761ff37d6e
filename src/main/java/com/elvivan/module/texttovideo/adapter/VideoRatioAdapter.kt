/*
 * Binds aspect-ratio options as a single-choice list in which each row has two images, a
 * proportion label, and bold text for the chosen ratio. The isSelected flag on each bean drives
 * all of this. Full binds load the images and record the selected bean in selectedRatio.
 * selectRatio moves the flag between two beans and sends payload notifications, so the partial
 * convert only toggles visibility and styling without reloading images.
 */
package com.elvivan.module.texttovideo.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.texttovideo.R
import com.elvivan.module.texttovideo.bean.VideoRatioBean
import com.elvivan.module.texttovideo.databinding.ItemVideoRatioBinding
import me.charity.core.ext.loadImage
import me.charity.core.ext.setVisible
import javax.inject.Inject
import app.viewbinding.getViewBinding

/**
 * @description 视频比例 adapter
 */
class VideoRatioAdapter @Inject constructor() : BaseQuickAdapter<VideoRatioBean, BaseViewHolder>(R.layout.item_video_ratio) {

    /**
     * Null until a selected bean is bound or selectRatio runs; it holds the bean itself, so it
     * reflects later changes to that bean.
     */
    var selectedRatio: VideoRatioBean? = null
        private set

    override fun convert(holder: BaseViewHolder, item: VideoRatioBean) {
        val binding = holder.getViewBinding(ItemVideoRatioBinding::bind)
        binding.selectedImage.loadImage(item.selected_image)
        binding.selectedImage.setVisible(!item.isSelected)
        binding.unselectedImage.loadImage(item.image)
        binding.unselectedImage.setVisible(item.isSelected)
        binding.tvProportion.text = item.proportion
        binding.tvProportion.isSelected = item.isSelected
        binding.tvProportion.paint.isFakeBoldText = item.isSelected
        if (item.isSelected) {
            selectedRatio = item
        }
    }

    // Partial refresh: only the selection state changes
    override fun convert(holder: BaseViewHolder, item: VideoRatioBean, payloads: List<Any>) {
        val binding = holder.getViewBinding(ItemVideoRatioBinding::bind)
        binding.selectedImage.setVisible(!item.isSelected)
        binding.unselectedImage.setVisible(item.isSelected)
        binding.tvProportion.isSelected = item.isSelected
        binding.tvProportion.paint.isFakeBoldText = item.isSelected
    }

    fun selectRatio(position: Int) {
        val selectedIndex = data.indexOfFirst { it.isSelected }
        // Skips re-selecting the current item and positions at or past the end; with no prior
        // selection (-1), only the new row is set and refreshed.
        if (selectedIndex != position && position < data.size) {
            if (selectedIndex != -1) {
                data[selectedIndex].isSelected = false
                notifyItemChanged(selectedIndex, 0)
            }
            data[position].isSelected = true
            notifyItemChanged(position, 1)
            selectedRatio = data[position]
        }
    }

}
