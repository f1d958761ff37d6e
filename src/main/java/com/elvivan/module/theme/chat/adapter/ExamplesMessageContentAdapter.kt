/*
 * List adapter for example message contents. Each row uses item_example_message_content, and
 * convert binds it through ExampleContentBinder to show the item's content text.
 */
package com.elvivan.module.theme.chat.adapter

import app.viewbinding.getViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.ExamplesMessageContentBean
import com.elvivan.module.theme.R

class ExamplesMessageContentAdapter :
    BaseQuickAdapter<ExamplesMessageContentBean, BaseViewHolder>(
        R.layout.item_example_message_content
    ) {

    override fun convert(holder: BaseViewHolder, item: ExamplesMessageContentBean) {
        holder.getViewBinding(ExampleContentBinder).apply {
            contentText.text = item.content
        }
    }
}
