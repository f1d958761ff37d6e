/*
 * Lists draw models as selectable cards and keeps at most one selected through each item's
 * isSelected flag. A full bind draws the image, the name and the selection state. A selection
 * change notifies with a payload, so only the lighter payload bind runs. That bind updates the
 * container state and the bold name without reloading the image.
 */
package com.elvivan.module.build.popup.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.build.R
import com.elvivan.module.build.databinding.ItemTemplateOneKeyVideoDrawModelBinding
import com.elvivan.module.common.bean.OneKeyVideoDrawModelConfigBean
import javax.inject.Inject
import me.charity.core.ext.showImage
import app.viewbinding.getViewBinding

class TemplateOneKeyVideoDrawModelAdapter @Inject constructor() :
    BaseQuickAdapter<OneKeyVideoDrawModelConfigBean, BaseViewHolder>(R.layout.item_template_one_key_video_draw_model) {
    override fun convert(holder: BaseViewHolder, item: OneKeyVideoDrawModelConfigBean) {
        val binding = holder.getViewBinding(ItemTemplateOneKeyVideoDrawModelBinding::bind)
        binding.modelItemLayout.isSelected = item.isSelected
        val image = item.image
        // A null or empty image falls back to default_image.
        binding.modelPic.showImage(if (image.isNullOrEmpty()) item.default_image else item.image)
        binding.modelName.text = item.name
        binding.modelName.paint.isFakeBoldText = item.isSelected
    }

    override fun convert(
        holder: BaseViewHolder,
        item: OneKeyVideoDrawModelConfigBean,
        payloads: List<Any>
    ) {
        val binding = holder.getViewBinding(ItemTemplateOneKeyVideoDrawModelBinding::bind)
        binding.modelItemLayout.isSelected = item.isSelected
        binding.modelName.paint.isFakeBoldText = item.isSelected
    }

    fun getSelectedItemId(): Long {
        // Returns 0 when no item is selected.
        return this.data.firstOrNull {
            it.isSelected
        }?.id ?: 0L
    }

    @SingleClick
    fun setDrawModelItemSelected(position: Int) {
        val currentSelectedItemIndex = this.data.indexOfFirst { it.isSelected }
        // Reselecting the current item changes nothing.
        if (position == currentSelectedItemIndex) {
            return
        }
        if (currentSelectedItemIndex != -1) {
            this.data[currentSelectedItemIndex].isSelected = false
            // Adapter positions include header rows: with one header, moving the selection from
            // index 2 to 5 refreshes rows 3 and 6.
            this.notifyItemChanged(currentSelectedItemIndex + headerLayoutCount, 0)
        }
        // position must be a valid data index, or this line throws.
        this.data[position].isSelected = true
        this.notifyItemChanged(position + headerLayoutCount, 0)
    }
}
