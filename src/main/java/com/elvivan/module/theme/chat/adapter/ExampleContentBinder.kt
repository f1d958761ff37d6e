/*
 * View-to-binding function passed to getViewBinding; it binds an item_example_message_content row
 * to ItemExampleMessageContentBinding.
 */
package com.elvivan.module.theme.chat.adapter

import android.view.View
import com.elvivan.module.theme.databinding.ItemExampleMessageContentBinding

object ExampleContentBinder : (View) -> ItemExampleMessageContentBinding {
    override fun invoke(view: View): ItemExampleMessageContentBinding {
        return ItemExampleMessageContentBinding.bind(view)
    }
}
