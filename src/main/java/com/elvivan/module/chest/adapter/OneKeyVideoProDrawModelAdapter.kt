/*
 * Shows drawing models as selectable rows and tracks the choice in each item's isSelected flag.
 * setDrawModelItemSelected moves that flag and refreshes just the two affected rows with a
 * payload, so the lighter convert overload runs. getSelectedId reads the flag back.
 */
package com.elvivan.module.chest.adapter

import app.viewbinding.getViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.chest.R
import com.elvivan.module.chest.databinding.ItemOneKeyVideoProDrawModelBinding
import com.elvivan.module.common.bean.OneKeyVideoDrawModelConfigBean
import me.charity.core.ext.loadImage

/**
 * 作画模型
 */
class OneKeyVideoProDrawModelAdapter @javax.inject.Inject constructor() :
    BaseQuickAdapter<OneKeyVideoDrawModelConfigBean, BaseViewHolder>(R.layout.item_one_key_video_pro_draw_model) {

    override fun convert(holder: BaseViewHolder, item: OneKeyVideoDrawModelConfigBean) {
        holder.getViewBinding(ItemOneKeyVideoProDrawModelBinding::bind).apply {
            selectedView.isSelected = item.isSelected

            // Fall back to the bundled image when no remote image is set
            modelPic.loadImage(if (item.image.isNullOrEmpty()) item.default_image else item.image)

            modelName.text = item.name

            modelName.paint.isFakeBoldText  = item.isSelected
        }
    }

    /**
     * Payload refresh: only the selection marker and bold state change, while the image and title
     * stay as already bound.
     */
    override fun convert(holder: BaseViewHolder, item: OneKeyVideoDrawModelConfigBean, payloads: List<Any>) {
        holder.getViewBinding(ItemOneKeyVideoProDrawModelBinding::bind).apply {

            selectedView.isSelected = item.isSelected

            modelName.paint.isFakeBoldText  = item.isSelected
        }
    }

    /**
     * Returns 0L when nothing is selected or the selected item's id is null.
     */
    fun getSelectedId()= data.firstOrNull { it.isSelected }?.id?:0L

    @SingleClick
    fun setDrawModelItemSelected(position: Int) {
        val selectedPosition = data.indexOfFirst { it.isSelected }

        // Re-tapping the selected row does nothing.
        if(position == selectedPosition) return

        // Adapter positions are data indices plus headerLayoutCount. With one header, moving the
        // selection from index 2 to 5 refreshes rows 3 and 6.
        if(selectedPosition != -1){
            data[selectedPosition].isSelected = false
            notifyItemChanged(selectedPosition+headerLayoutCount, 0)
        }
        data[position].isSelected = true
        notifyItemChanged(position+headerLayoutCount, 0)
    }
}
