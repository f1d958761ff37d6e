package com.elvivan.module.function.widget.dialog.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.function.R

/**
 * The VIP offer popup's packages. One package at a time is selected; the default is the one shown
 * strongly (is_strong_display 1), the fallback the first; a new list clears the selection.
 */
class VIPOpenGuidePackageAdapter : BaseQuickAdapter<VIPPackageBean, BaseViewHolder>(R.layout.item_vip_open_guide_package) {
    private var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: VIPPackageBean) {
        holder.itemView.isSelected = holder.bindingAdapterPosition - headerLayoutCount == selectedPosition
        holder.setText(R.id.package_label, item.keywords)
        holder.setText(R.id.package_time, item.description)
        holder.setText(R.id.package_price, "￥${item.price}")
    }

    override fun setList(list: Collection<VIPPackageBean>?) {
        selectedPosition = -1
        super.setList(list)
    }

    fun selectPosition(position: Int) {
        if (position !in data.indices) return
        selectedPosition = position
        notifyDataSetChanged()
    }

    fun currentPackage(): VIPPackageBean? = data.getOrNull(selectedPosition)

    fun selectedposition(): Int = selectedPosition

    fun selectDefaultPackage() = selectPosition(data.indexOfFirst { it.is_strong_display == 1 })

    fun selectFallbackPackage() = selectPosition(0)
}
