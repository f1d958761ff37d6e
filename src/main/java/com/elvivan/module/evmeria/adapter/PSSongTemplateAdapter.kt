/*
 * Shows a single-choice list of song templates, each with a cover image, a name and a checkbox.
 * The chosen row is tracked in selectedPosition. A full bind records it from any item already
 * flagged as selected. selectItem moves the flag and refreshes only the old and new rows with a
 * payload, so the partial convert updates the bold text and the checkbox without reloading the
 * cover image.
 */
package com.elvivan.module.evmeria.adapter

import app.viewbinding.getViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.evmeria.R
import com.elvivan.module.evmeria.bean.PSSongTemplateBean
import com.elvivan.module.evmeria.databinding.ItemPsSongTemplateBinding
import me.charity.core.ext.loadImage
import javax.inject.Inject

class PSSongTemplateAdapter @Inject constructor() :
    BaseQuickAdapter<PSSongTemplateBean, BaseViewHolder>(R.layout.item_ps_song_template) {
    /**
     * -1 means nothing is selected; otherwise it is the data index of the item whose isSelected is
     * true.
     */
    private var selectedPosition = -1

    fun getSelectedItem() = if (selectedPosition == -1) null else data[selectedPosition]

    override fun convert(holder: BaseViewHolder, item: PSSongTemplateBean) {
        holder.getViewBinding(ItemPsSongTemplateBinding::bind).apply {
            templatePic.loadImage(item.coverImage)
            templateName.run {
                text = item.templateName
                paint.isFakeBoldText = item.isSelected
            }
            templateCheckbox.isSelected = item.isSelected
            if (item.isSelected) {
                // Picks up a selection set on the data beforehand, so getSelectedItem can return
                // it once that row has been bound.
                selectedPosition = holder.layoutPosition
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: PSSongTemplateBean, payloads: List<Any>) {
        holder.getViewBinding(ItemPsSongTemplateBinding::bind).apply {
            templateName.paint.isFakeBoldText = item.isSelected
            templateCheckbox.isSelected = item.isSelected
        }
    }

    fun selectItem(position: Int): Boolean {
        // Out-of-range positions and re-selecting the current row return false and change nothing;
        // selecting 3 twice returns true, then false.
        if (position < 0 || position >= data.size || selectedPosition == position) {
            return false
        }
        if (selectedPosition != -1) {
            data[selectedPosition].isSelected = false
            // The payload value is never read; any payload only sends the row to the partial
            // convert.
            notifyItemChanged(selectedPosition, 0)
        }
        data[position].isSelected = true
        notifyItemChanged(position, 1)
        selectedPosition = position

        return true
    }
}
