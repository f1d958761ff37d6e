/*
 * Shows a list of ChatTemplateBean rows. BaseQuickAdapter inflates the row layout passed to its
 * constructor and calls convert for each visible position, and convert binds that row with
 * ItemSyteVoBinding.
 */
package com.elvivan.module.theme.build.adapter

import app.viewbinding.getViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.ChatTemplateBean
import com.elvivan.module.theme.R
import com.elvivan.module.theme.databinding.ItemSyteVoBinding
import javax.inject.Inject
import me.charity.core.ext.loadRoundImage

/** The Create tab's template grid: each template's picture, name and description. */
class SyteVoAdapter @Inject constructor() : BaseQuickAdapter<ChatTemplateBean, BaseViewHolder>(R.layout.item_ai_creation) {

    override fun convert(holder: BaseViewHolder, item: ChatTemplateBean) {
        holder.getViewBinding(ItemSyteVoBinding::bind).run {
            // All three views are written on every call, because holders are reused as the list
            // scrolls and a row must not keep the previous template's picture or text.
            creationPic.loadRoundImage(item.img)
            creationName.text = item.name
            creationDesc.text = item.description
        }
    }
}
