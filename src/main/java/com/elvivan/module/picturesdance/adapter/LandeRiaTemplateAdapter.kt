/*
 * Grid adapter that fills each template cell from a LandeRiaTemplateBean; it has an injectable
 * no-argument constructor.
 */
package com.elvivan.module.picturesdance.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.picturesdance.R
import com.elvivan.module.picturesdance.bean.LandeRiaTemplateBean
import com.elvivan.module.picturesdance.databinding.ItemLandeRiaTemplateBinding
import me.charity.core.ext.loadImage
import javax.inject.Inject

/** The picture-dance templates: each shows its cover and name. */
class LandeRiaTemplateAdapter @Inject constructor() :
    BaseQuickAdapter<LandeRiaTemplateBean, BaseViewHolder>(R.layout.item_picture_dance_template) {

    /**
     * Binds the recycled row view afresh on each call; a null name leaves the text empty.
     */
    override fun convert(holder: BaseViewHolder, item: LandeRiaTemplateBean) {
        ItemLandeRiaTemplateBinding.bind(holder.itemView).apply {
            dancePic.loadImage(item.image)
            danceName.text = item.name
        }
    }
}
