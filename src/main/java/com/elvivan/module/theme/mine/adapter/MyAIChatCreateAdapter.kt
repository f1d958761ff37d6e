/*
 * Shows saved chat exchanges, with the user's content as the title and the server's reply as the
 * body. Each row also has a copy button and a delete button.
 */
package com.elvivan.module.theme.mine.adapter

import app.viewbinding.getViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.MessageCollectionBean
import com.elvivan.module.theme.R
import com.elvivan.module.theme.databinding.ItemMyAiChatCreateBinding
import javax.inject.Inject

class MyAIChatCreateAdapter @Inject constructor() :
    BaseQuickAdapter<MessageCollectionBean, BaseViewHolder>(R.layout.item_my_ai_chat_create) {

    init {
        // Registering these ids routes taps on the two buttons to the adapter's child click
        // listener rather than to the row click.
        addChildClickViewIds(R.id.copy_message_content,R.id.del_message_content)
    }

    override fun convert(holder: BaseViewHolder, item: MessageCollectionBean) {
        with(holder.getViewBinding(ItemMyAiChatCreateBinding::bind)) {
            messageTitle.text = item.userContent
            messageContent.text = item.serverContent
        }
    }
}
