/*
 * Binds each ChatTemplateBean to a creation-template row: the image URL is loaded into the picture
 * view, and the name and description fill the two text views. There is no click handling or state
 * here; each row shows only what its item holds.
 */
package com.elvivan.module.build.adapter

import app.viewbinding.getViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.build.R
import com.elvivan.module.build.databinding.ItemMoreCreationTemplateBinding
import com.elvivan.module.common.bean.ChatTemplateBean
import me.charity.core.ext.loadImage
import javax.inject.Inject

class MoreCreationTemplateAdapter @Inject constructor() :
    BaseQuickAdapter<ChatTemplateBean, BaseViewHolder>(
        layoutResId = R.layout.item_more_creation_template
    ) {

    override fun convert(holder: BaseViewHolder, item: ChatTemplateBean) {
        holder.getViewBinding(ItemMoreCreationTemplateBinding::bind).apply {
            creationPic.loadImage(item.img)
            creationName.text = item.name
            creationDesc.text = item.description
        }
    }

}
