/*
 * Drives a bottom navigation bar in which each tab bean carries its own selected flag. The full
 * bind sets the icon, the name and the bold state. setSelectedPosition moves the flag and posts
 * payload changes, so the payload bind refreshes only the icon, the selected state and the bold
 * text and leaves the name as it was. getSelectedIndex reads the same flag.
 */
package com.elvivan.module.theme.main

import app.viewbinding.getViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.MainBottomNavigationBean
import com.elvivan.module.theme.R
import com.elvivan.module.theme.databinding.ItemMainBottomNavigationBinding
import javax.inject.Inject

class MainBottomNavigationAdapter @Inject constructor() :
    BaseQuickAdapter<MainBottomNavigationBean, BaseViewHolder>(R.layout.item_main_bottom_navigation) {

    override fun convert(holder: BaseViewHolder, item: MainBottomNavigationBean) {
        with(holder.getViewBinding(ItemMainBottomNavigationBinding::bind)) {
            if (item.isNavigationSelected) {
                tabIcon.setImageResource(item.navigationPicSelected)
            } else {
                tabIcon.setImageResource(item.navigationPicUnselected)
            }

            with(tabName) {
                isSelected = item.isNavigationSelected
                text = item.navigationName
                paint.isFakeBoldText = item.isNavigationSelected
            }

        }
    }

    /**
     * Payload bind, used for the notifyItemChanged calls that carry a payload. The tab name is not
     * reset here and keeps the text set by the full bind.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: MainBottomNavigationBean,
        payloads: List<Any>
    ) {
        with(holder.getViewBinding(ItemMainBottomNavigationBinding::bind)) {
            if (item.isNavigationSelected) {
                tabIcon.setImageResource(item.navigationPicSelected)
            } else {
                tabIcon.setImageResource(item.navigationPicUnselected)
            }

            with(tabName) {
                isSelected = item.isNavigationSelected
                paint.isFakeBoldText = item.isNavigationSelected
            }

        }
    }

    /**
     * Returns the first flagged tab, or -1 when no tab is flagged.
     */
    fun getSelectedIndex(): Int = data.indexOfFirst { it.isNavigationSelected }

    /**
     * Only the first flagged tab is cleared, so a single selection is kept only if data starts
     * with at most one flagged tab. For example, with tab 0 selected, calling this with 2 clears
     * and refreshes tab 0, then sets and refreshes tab 2.
     */
    fun setSelectedPosition(position: Int) {
        val currentSelect = data.indexOfFirst { it.isNavigationSelected }
        // Reselecting the current tab returns early, so nothing is refreshed.
        if (currentSelect != -1 && position == currentSelect) {
            return
        }
        if (currentSelect != -1) {
            data[currentSelect].isNavigationSelected = false
            notifyItemChanged(currentSelect, PAYLOAD_UNSELECTED)
        }
        // position is not range-checked. It must be an index within data.
        data[position].isNavigationSelected = true
        notifyItemChanged(position, PAYLOAD_SELECTED)
    }

    private companion object {
        const val PAYLOAD_UNSELECTED = 0
        const val PAYLOAD_SELECTED = 1
    }
}
