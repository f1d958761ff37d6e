package com.elvivan.module.aichat.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.aichat.R
import com.elvivan.module.common.bean.AIRoleInfoBean
import javax.inject.Inject
import me.charity.core.ext.loadImage

/**
 * The user's own advisers in a grid. In edit mode (isEdit) each shows its delete button and an edit
 * mask over the name, and items are dragged to reorder.
 */
class AIAdviserEditAdapter @Inject constructor() :
    BaseQuickAdapter<AIRoleInfoBean, BaseViewHolder>(R.layout.item_ai_adviser_edit), DraggableModule {

    init {
        addChildClickViewIds(R.id.del_adviser, R.id.edit_text_mask)
    }

    /** Edit mode: long press drags, and every item shows its edit controls. */
    fun setDragOnLongPress(isEditMode: Boolean) {
        draggableModule.isDragOnLongPressEnabled = isEditMode
        data.forEach { it.isEdit = isEditMode }
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: AIRoleInfoBean) {
        holder.getView<AppCompatImageView>(R.id.adviser_avatar)
            .loadImage(item.avatar_left ?: com.elvivan.module.common.R.mipmap.ic_switch_role_robot)
        holder.setText(R.id.adviser_name, item.name)
        holder.setGone(R.id.del_adviser, !item.isEdit)
        holder.setGone(R.id.edit_text_mask, !item.isEdit)
    }
}
