/*
 * Lists recommended music styles as CreationPromptBean items, each row showing only the style's
 * name. The @Inject constructor lets the dependency injector create it, and convert binds each
 * row's view to its item.
 */
package com.elvivan.module.beltara.adapter

import app.viewbinding.getViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.beltara.R
import com.elvivan.module.beltara.databinding.ItemRecommendMusicStyleBinding
import com.elvivan.module.common.bean.CreationPromptBean
import javax.inject.Inject

/**
 * AI音乐 - 推荐音乐风格适配器
 */
class RecommendMusicStyleAdapter @Inject constructor() : BaseQuickAdapter<CreationPromptBean, BaseViewHolder>(R.layout.item_recommend_music_style) {

    override fun convert(holder: BaseViewHolder, item: CreationPromptBean) {
        // ItemRecommendMusicStyleBinding wraps the row view here so the name can be written into
        // tvName.
        holder.getViewBinding(ItemRecommendMusicStyleBinding::bind).tvName.text = item.name
    }

}
