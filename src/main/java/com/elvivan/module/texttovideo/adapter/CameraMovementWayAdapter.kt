/*
 * Binds a list of titled options as a single-choice list and tracks which row is selected. Each
 * bean's isSelected flag drives the row: full binds copy it onto the title view and record that
 * row as selectedPosition. selectPosition moves the flag between beans and sends payload
 * notifications, so only the selection state is rebound.
 */
package com.elvivan.module.texttovideo.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.texttovideo.R
import com.elvivan.module.texttovideo.bean.CameraMovementWayBean
import com.elvivan.module.texttovideo.databinding.ItemCameraMovementWayBinding
import javax.inject.Inject
import app.viewbinding.getViewBinding

/**
 * @description 镜头移动 adapter
 */
class CameraMovementWayAdapter @Inject constructor() : BaseQuickAdapter<CameraMovementWayBean, BaseViewHolder>(R.layout.item_camera_movement_way) {

    /**
     * Stays 0 until a selected row is bound or selectPosition runs.
     */
    var selectedPosition = 0
        private set

    override fun convert(holder: BaseViewHolder, item: CameraMovementWayBean) {
        val binding = holder.getViewBinding(ItemCameraMovementWayBinding::bind)
        binding.tvName.text = item.title
        binding.tvName.isSelected = item.isSelected
        if (item.isSelected) {
            selectedPosition = holder.layoutPosition
        }
    }

    // Partial refresh: only the selection state changes
    override fun convert(holder: BaseViewHolder, item: CameraMovementWayBean, payloads: List<Any>) {
        val binding = holder.getViewBinding(ItemCameraMovementWayBinding::bind)
        binding.tvName.isSelected = item.isSelected
    }

    fun selectPosition(position: Int) {
        // Ignores out-of-range and already selected positions; e.g. with row 2 selected,
        // selectPosition(4) clears row 2, sets row 4 and refreshes both partially.
        if (position in data.indices) {
            val selectedIndex = data.indexOfFirst { it.isSelected }
            if (selectedIndex != position) {
                if (selectedIndex != -1) {
                    data[selectedIndex].isSelected = false
                    notifyItemChanged(selectedIndex, 0)
                }
                data[position].isSelected = true
                notifyItemChanged(position, 1)
                selectedPosition = position
            }
        }
    }

}
