/*
 * View-to-binding function passed to getViewBinding; it binds an item_chat_template row to
 * ItemChatTemplateBinding.
 */
package com.elvivan.module.theme.chat.adapter

import android.view.View
import com.elvivan.module.theme.databinding.ItemChatTemplateBinding

object ChatTemplateBinder : (View) -> ItemChatTemplateBinding {
    override fun invoke(view: View): ItemChatTemplateBinding {
        return ItemChatTemplateBinding.bind(view)
    }
}
