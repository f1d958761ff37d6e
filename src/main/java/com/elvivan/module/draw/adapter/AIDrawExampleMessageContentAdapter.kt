/*
 * Binds a list of ExamplesMessageContentBean items to rows of the example-message layout, putting
 * each item's content into the row's text view; it keeps no state and handles no clicks.
 */
package com.elvivan.module.draw.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.ExamplesMessageContentBean
import com.elvivan.module.draw.R
import com.elvivan.module.draw.databinding.ItemDrawExampleMessageContentBinding
import app.viewbinding.getViewBinding

class AIDrawExampleMessageContentAdapter :
    BaseQuickAdapter<ExamplesMessageContentBean, BaseViewHolder>(R.layout.item_draw_example_message_content) {

    override fun convert(holder: BaseViewHolder, item: ExamplesMessageContentBean) {
        // Each row is bound through its generated view binding, and a null content leaves the text
        // view empty.
        holder.getViewBinding(ItemDrawExampleMessageContentBinding::bind).apply {
            messageContent.text = item.content
        }
    }
}
