/*
 * Renders a strip of works tabs in which each bean holds its own isSelected flag. selectPosition
 * moves the flag from the first selected tab to the requested one and notifies both tabs with
 * payloads. The payload bind then updates only the selected state, while the full bind also sets
 * the tab text.
 */
package com.elvivan.module.theme.mine.adapter

import app.viewbinding.getViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.MyWorksTabBean
import com.elvivan.module.theme.R
import com.elvivan.module.theme.databinding.ItemMyWorksTabBinding
import javax.inject.Inject

class MyWorksTabAdapter @Inject constructor() :
    BaseQuickAdapter<MyWorksTabBean, BaseViewHolder>(R.layout.item_my_works_tab) {

    override fun convert(holder: BaseViewHolder, item: MyWorksTabBean) {
        holder.getViewBinding(ItemMyWorksTabBinding::bind).tabText.apply {
            text = item.function_name
            isSelected = item.isSelected
        }
    }

    override fun convert(holder: BaseViewHolder, item: MyWorksTabBean, payloads: List<Any>) {
        holder.getViewBinding(ItemMyWorksTabBinding::bind).tabText.isSelected = item.isSelected
    }

    /**
     * Returns true only when the selection moves. An out-of-range position, or the tab that is
     * already selected, returns false. For example, with tabs 0 to 3 and tab 1 selected, 1 and 5
     * give false and 3 gives true.
     */
    fun selectPosition(position: Int): Boolean {
        if (position in data.indices) {
            val currentSelectedIndex = data.indexOfFirst { it.isSelected }
            if (currentSelectedIndex == position) {
                return false
            }
            if (currentSelectedIndex != -1) {
                data[currentSelectedIndex].isSelected = false
                notifyItemChanged(currentSelectedIndex, PAYLOAD_UNSELECTED)
            }
            data[position].isSelected = true
            notifyItemChanged(position, PAYLOAD_SELECTED)
            return true
        }
        return false
    }

    private companion object {
        const val PAYLOAD_UNSELECTED = 0
        const val PAYLOAD_SELECTED = 1
    }
}
