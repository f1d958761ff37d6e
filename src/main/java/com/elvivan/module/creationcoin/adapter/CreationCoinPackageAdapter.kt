package com.elvivan.module.creationcoin.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.creationcoin.R
import com.elvivan.module.creationcoin.bean.CreationCoinPackageBean

/** The creation-coin packages of the recharge popup; one is selected at a time. */
class CreationCoinPackageAdapter :
    BaseQuickAdapter<CreationCoinPackageBean, BaseViewHolder>(R.layout.item_creation_coin_package) {

    init {
        addChildClickViewIds(R.id.package_layout)
    }

    override fun convert(holder: BaseViewHolder, item: CreationCoinPackageBean) {
        holder.getView<android.view.View>(R.id.package_layout).isSelected = item.isSelected
    }

    fun setSelectedPosition(position: Int) {
        data.forEachIndexed { i, bean -> bean.isSelected = i == position }
        notifyDataSetChanged()
    }

    /** The selected package, or null when there is none. */
    fun getSelectedPackage(): CreationCoinPackageBean? = data.firstOrNull { it.isSelected }
}
