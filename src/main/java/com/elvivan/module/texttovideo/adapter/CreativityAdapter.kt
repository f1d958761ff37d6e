/*
 * Shows creation prompts as a plain list, binding each prompt's name into its row's text view,
 * with no selection state.
 */
package com.elvivan.module.texttovideo.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.CreationPromptBean
import com.elvivan.module.texttovideo.R
import com.elvivan.module.texttovideo.databinding.ItemCreativityBinding
import javax.inject.Inject
import app.viewbinding.getViewBinding

class CreativityAdapter @Inject constructor() : BaseQuickAdapter<CreationPromptBean, BaseViewHolder>(R.layout.item_creativity) {
    /**
     * Gets the row's view binding through the holder and sets only the name text.
     */
    override fun convert(holder: BaseViewHolder, item: CreationPromptBean) {
        holder.getViewBinding(ItemCreativityBinding::bind).tvName.text = item.name
    }
}
