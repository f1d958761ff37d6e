/*
 * Renders each DrawStyleBean as an item_ai_draw_style cell, loading the bean's image and showing
 * its name. The no-argument @Inject constructor lets Hilt supply it to the fragment.
 */
package com.elvivan.module.theme.painting.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.DrawStyleBean
import com.elvivan.module.theme.R
import com.elvivan.module.theme.databinding.ItemAiDrawStyleBinding
import javax.inject.Inject
import me.charity.core.ext.loadImage
import app.viewbinding.getViewBinding

class AIDrawStyleAdapter @Inject constructor() : BaseQuickAdapter<DrawStyleBean, BaseViewHolder>(R.layout.item_ai_draw_style) {
    override fun convert(holder: BaseViewHolder, item: DrawStyleBean) {
        // Binds the item layout onto the holder's view each time a cell is filled, then sets image
        // and name.
        holder.getViewBinding(ItemAiDrawStyleBinding::bind).run {
            styleImage.loadImage(item.image)
            styleName.text = item.name
        }
    }
}
