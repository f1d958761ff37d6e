/*
 * Lists treasure chest functions in rows built from item_treasure_chest. Each row shows only the
 * function bean's image, and rows slide in from the left as they appear.
 */
package com.elvivan.module.theme.chest.adapter

import app.viewbinding.getViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.TreasureChestFunctionBean
import com.elvivan.module.theme.R
import com.elvivan.module.theme.databinding.ItemTreasureChestBinding
import javax.inject.Inject
import me.charity.core.ext.loadImage

class TreasureChestMenuAdapter @Inject constructor() : BaseQuickAdapter<TreasureChestFunctionBean, BaseViewHolder>(R.layout.item_treasure_chest) {

    init {
        // Set in the constructor, so the slide-in animation is in place before any row is bound.
        setAnimationWithDefault(AnimationType.SlideInLeft)
    }

    override fun convert(holder: BaseViewHolder, item: TreasureChestFunctionBean) {
        holder.getViewBinding(ItemTreasureChestBinding::bind).chestImage.loadImage(item.image)
    }
}
