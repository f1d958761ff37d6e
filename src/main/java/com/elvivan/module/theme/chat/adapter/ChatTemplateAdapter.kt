/*
 * List adapter for chat templates that needs no constructor arguments to inject; it uses
 * item_chat_template rows and shows each template's name.
 */
package com.elvivan.module.theme.chat.adapter

import app.viewbinding.getViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.ChatTemplateBean
import com.elvivan.module.theme.R
import javax.inject.Inject

class ChatTemplateAdapter @Inject constructor() :
    BaseQuickAdapter<ChatTemplateBean, BaseViewHolder>(
        R.layout.item_chat_template
    ) {

    override fun convert(holder: BaseViewHolder, item: ChatTemplateBean) {
        // ChatTemplateBinder turns the row view into its binding so the text view can be set.
        holder.getViewBinding(ChatTemplateBinder).apply {
            chatTemplateText.text = item.name
        }
    }
}
