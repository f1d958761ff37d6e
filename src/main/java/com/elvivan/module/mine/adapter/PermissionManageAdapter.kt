package com.elvivan.module.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.mine.R
import permission.PermissionProvider
import javax.inject.Inject

/** Rows of the permission management screen: name, what it is used for, granted or not. */
class PermissionManageAdapter @Inject constructor() :
    BaseQuickAdapter<PermissionProvider.PermissionItem, BaseViewHolder>(R.layout.item_permission_manage) {

    override fun convert(holder: BaseViewHolder, item: PermissionProvider.PermissionItem) {
        holder.setText(R.id.permission_name, item.name)
        holder.setText(R.id.permission_desc, item.description)
        holder.setText(R.id.permission_state, if (item.granted) "已开启" else "去设置")
    }
}
