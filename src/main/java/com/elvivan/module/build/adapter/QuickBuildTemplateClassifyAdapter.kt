/*
 * Binds template categories, each with a title, a text input hinted with the category copywriter,
 * and a row of labels. The bean's templateContent holds the text: convert writes it into the
 * input, a per-item text watcher copies edits back, and a label tap replaces it with the label's
 * text. The watcher is attached only while the input has focus. This way, setText calls on an
 * unfocused input do not reach it.
 */
package com.elvivan.module.build.adapter

import app.viewbinding.getViewBinding
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.build.R
import com.elvivan.module.common.bean.ChatTemplateClassifyBean
import javax.inject.Inject

class QuickBuildTemplateClassifyAdapter @Inject constructor() : BaseQuickAdapter<ChatTemplateClassifyBean, BaseViewHolder>(R.layout.item_chat_template_classify){

    object TemplateClassifyBindingFactory : (View) -> com.elvivan.module.build.databinding.ItemChatTemplateClassifyBinding {
        override fun invoke(root: View): com.elvivan.module.build.databinding.ItemChatTemplateClassifyBinding {
            return com.elvivan.module.build.databinding.ItemChatTemplateClassifyBinding.bind(root)
        }
    }

    /**
     * Keeps the bean it was created for, so edits go to that item even after the view is reused.
     */
    class TemplateContentWatcher(private val item: ChatTemplateClassifyBean) : TextWatcher {
        override fun beforeTextChanged(p: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            // Null or empty input is stored as an empty string, not null.
            item.templateContent = if (editable.isNullOrEmpty()) "" else editable.toString()
        }
    }

    override fun convert(holder: BaseViewHolder, item: ChatTemplateClassifyBean) {
        holder.getViewBinding(TemplateClassifyBindingFactory).run {
            templateTitle.text = item.name
            templateContentInput.run {
                hint = item.copywriter
                (tag as? TemplateContentWatcher)?.let { removeTextChangedListener(it) }
                // Empty content clears any text left in the reused view. Restored text gets its
                // cursor placed at the end.
                if (item.templateContent.isNullOrEmpty()) {
                    setText("")
                } else {
                    setText(item.templateContent)
                    setSelection(item.templateContent?.length ?: 0)
                }
                // A new watcher is made on every bind. The focus listener replaces any earlier one
                // on this view, so focus changes add or remove only this item's watcher.
                val textWatcher = TemplateContentWatcher(item)
                tag = textWatcher
                if (hasFocus()) addTextChangedListener(textWatcher)
                setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        addTextChangedListener(textWatcher)
                    } else {
                        removeTextChangedListener(textWatcher)
                    }
                }
            }
            labelsView.run {
                setLabels(item.hatch)
                // The label text is written to the bean first, then into the input with the cursor
                // at the end. If the input has focus, the watcher then stores the same value
                // again.
                setOnLabelClickListener { _, data, _ ->
                    item.templateContent = data.toString()
                    templateContentInput.run {
                        setText(item.templateContent)
                        setSelection(text?.length ?: 0)
                    }
                }
            }
        }
    }

}
