/*
 * Binds each AIRoleInfoBean to an item_custom_ai_adviser cell and registers no child clicks.
 */
package com.elvivan.module.aichat.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.aichat.R
import com.elvivan.module.common.bean.AIRoleInfoBean
import javax.inject.Inject
import me.charity.core.ext.loadImage

/** The user's own advisers in a horizontal row: avatar over name. */
class CustomAIAdviserAdapter @Inject constructor() :
    BaseQuickAdapter<AIRoleInfoBean, BaseViewHolder>(R.layout.item_custom_ai_adviser) {

    override fun convert(holder: BaseViewHolder, item: AIRoleInfoBean) {
        // When avatar_left is null, the robot mipmap from the common module is loaded in its
        // place.
        holder.getView<AppCompatImageView>(R.id.adviser_avatar)
            .loadImage(item.avatar_left ?: com.elvivan.module.common.R.mipmap.ic_switch_role_robot)
        holder.setText(R.id.adviser_name, item.name)
    }
}
