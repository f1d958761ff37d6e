package com.elvivan.module.quaverio.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.CreationPromptBean
import com.elvivan.module.quaverio.R
import javax.inject.Inject

/** The image-to-video keyword chips: each shows its short name; a tap fills in its content. */
class QuaveRioPromptAdapter @Inject constructor() :
    BaseQuickAdapter<CreationPromptBean, BaseViewHolder>(R.layout.item_image_to_video_prompt) {

    override fun convert(holder: BaseViewHolder, item: CreationPromptBean) {
        holder.setText(R.id.text_view, item.name)
    }
}
