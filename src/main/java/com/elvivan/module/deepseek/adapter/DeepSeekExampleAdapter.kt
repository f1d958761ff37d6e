/*
 * Fills each row of the example list from its bean, setting only the content text in the item
 * layout.
 */
package com.elvivan.module.deepseek.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.ExamplesMessageContentBean
import com.elvivan.module.deepseek.R
import com.elvivan.module.deepseek.databinding.ItemDeepSeekExampleContentBinding
import app.viewbinding.getViewBinding

class DeepSeekExampleAdapter :
    BaseQuickAdapter<ExamplesMessageContentBean, BaseViewHolder>(R.layout.item_deep_seek_example_content) {
    override fun convert(holder: BaseViewHolder, item: ExamplesMessageContentBean) {
        // The holder's item view is bound with the generated bind function, so the row reads its
        // text view from that binding.
        holder.getViewBinding(ItemDeepSeekExampleContentBinding::bind).let {
            it.contentText.text = item.content
        }
    }
}
