/*
 * Lists recommended creative prompts as CreationPromptBean items, each row showing only the
 * prompt's name. The no-argument @Inject constructor lets the dependency injector supply the
 * adapter, and convert is called for each row as it is bound.
 */
package com.elvivan.module.beltara.adapter

import app.viewbinding.getViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.beltara.R
import com.elvivan.module.beltara.databinding.ItemRecommendCreativityBinding
import com.elvivan.module.common.bean.CreationPromptBean
import javax.inject.Inject

/**
 * AI音乐 - 推荐创意适配器
 */
class RecommendCreativityAdapter @Inject constructor() : BaseQuickAdapter<CreationPromptBean, BaseViewHolder>(R.layout.item_recommend_creativity) {

    override fun convert(holder: BaseViewHolder, item: CreationPromptBean) {
        // The row view is bound through ItemRecommendCreativityBinding only to set tvName to the
        // item's name.
        holder.getViewBinding(ItemRecommendCreativityBinding::bind).tvName.text = item.name
    }

}
