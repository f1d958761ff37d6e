/*
 * Keeps one selected data index for the package list and marks that row's item view selected when
 * it is bound. setList clears it, selectPosition and its two shortcuts set it, and getSelectedItem
 * reads it.
 */
package com.elvivan.module.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.VIPPackageBean
import javax.inject.Inject

/**
 * The VIP centre's packages in the two-package style. One package at a time is selected; the
 * default is the one shown strongly (is_strong_display 1), the fallback the first.
 */
open class TwoMemberPackageStyleAdapter(layoutResId: Int) :
    BaseQuickAdapter<VIPPackageBean, BaseViewHolder>(layoutResId) {

    @Inject
    constructor() : this(R.layout.item_two_member_package_style)

    /**
     * -1 means nothing is selected, and getSelectedItem then returns null.
     */
    private var selectedPosition = -1

    init {
        addChildClickViewIds(R.id.package_layout)
    }

    override fun convert(holder: BaseViewHolder, item: VIPPackageBean) {
        // Adapter positions count header rows, so the header count is subtracted; with one header,
        // data index 0 sits at position 1.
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
        // When no package has is_strong_display 1, indexOfFirst gives -1 and the selection stays
        // as it was.
        if (position !in data.indices) return
        selectedPosition = position
        notifyDataSetChanged()
    }

    fun getSelectedItem(): VIPPackageBean? = data.getOrNull(selectedPosition)

    fun selectDefaultItem() = selectPosition(data.indexOfFirst { it.is_strong_display == 1 })

    fun selectFallbackItem() = selectPosition(0)
}
