/*
 * Shows only the title of each UseTutorialBean and registers no child clicks.
 */
package com.elvivan.module.aichat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.aichat.R
import com.elvivan.module.aichat.bean.UseTutorialBean
import javax.inject.Inject

/** One tutorial title per row. */
class UseTutorialAdapter @Inject constructor() :
    BaseQuickAdapter<UseTutorialBean, BaseViewHolder>(R.layout.item_use_tutorial) {

    override fun convert(holder: BaseViewHolder, item: UseTutorialBean) {
        // The bean's id is never shown here.
        holder.setText(R.id.tutorial_title, item.title)
    }
}
