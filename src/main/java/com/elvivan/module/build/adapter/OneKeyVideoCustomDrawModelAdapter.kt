/*
 * Shows draw-model options in a list where at most one item is selected. A full bind loads the
 * picture and name, and a payload bind refreshes only the highlight and bold text.
 * setDrawModelItemSelected moves the selection and notifies both rows with a payload, so only the
 * lighter bind runs for them.
 */
package com.elvivan.module.build.adapter

import aop.AopInterceptor
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.build.R
import com.elvivan.module.build.databinding.ItemOneKeyVideoCustomDrawModelBinding
import com.elvivan.module.common.bean.OneKeyVideoDrawModelConfigBean
import javax.inject.Inject
import me.charity.core.ext.loadImage
import app.viewbinding.getViewBinding

class OneKeyVideoCustomDrawModelAdapter @Inject constructor() :
    BaseQuickAdapter<OneKeyVideoDrawModelConfigBean, BaseViewHolder>(R.layout.item_one_key_video_custom_draw_model) {

    override fun convert(holder: BaseViewHolder, item: OneKeyVideoDrawModelConfigBean) {
        holder.getViewBinding(ItemOneKeyVideoCustomDrawModelBinding::bind).apply {
            itemLayout.isSelected = item.isSelected
            // Falls back to default_image when image is null or empty.
            modelPic.loadImage(if (item.image.isNullOrEmpty()) item.default_image else item.image)
            modelName.apply {
                text = item.name
                paint.isFakeBoldText = item.isSelected
            }
        }
    }

    /**
     * It ignores what the payload holds and leaves the picture and name as they were last bound.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: OneKeyVideoDrawModelConfigBean,
        payloads: List<Any>
    ) {
        holder.getViewBinding(ItemOneKeyVideoCustomDrawModelBinding::bind).apply {
            itemLayout.isSelected = item.isSelected
            modelName.paint.isFakeBoldText = item.isSelected
        }
    }

    fun getSelectedItemId(): Long {
        // Returns 0 when no item is selected.
        return data.firstOrNull { it.isSelected }?.id ?: 0
    }

    /** Selects the item at [position] and clears the previous selection, refreshing both with a payload. */
    @SingleClick
    @AopInterceptor
    fun setDrawModelItemSelected(position: Int) {
        val oldPosition = data.indexOfFirst { it.isSelected }
        // Tapping the already-selected item returns early without a refresh.
        if (position == oldPosition) {
            return
        }
        // An index of -1 means nothing was selected before, so there is nothing to clear.
        oldPosition.takeIf { it != -1 }?.let {
            data[it].isSelected = false
            // Adding headerLayoutCount turns a data index into an adapter position: index 2 with
            // one header refreshes row 3.
            notifyItemChanged(it + headerLayoutCount, 0)
        }
        // position must be a valid data index, or this access throws.
        data[position].isSelected = true
        notifyItemChanged(position + headerLayoutCount, 0)
    }
}
