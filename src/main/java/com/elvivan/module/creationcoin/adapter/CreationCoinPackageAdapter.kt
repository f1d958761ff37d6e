/*
 * Shows recharge packages as rows and keeps the selection in the beans themselves. Clicks on the
 * package layout reach the child click listener, which can pass the position to
 * setSelectedPosition. getSelectedPackage then reads the choice back.
 */
package com.elvivan.module.creationcoin.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.creationcoin.R
import com.elvivan.module.creationcoin.bean.CreationCoinPackageBean

/** The coin packages of the recharge popup; one is selected (the bean's isSelected flag). */
class CreationCoinPackageAdapter :
    BaseQuickAdapter<CreationCoinPackageBean, BaseViewHolder>(R.layout.item_creation_coin_package) {

    init {
        addChildClickViewIds(R.id.coin_package_layout)
    }

    override fun convert(holder: BaseViewHolder, item: CreationCoinPackageBean) {
        holder.itemView.isSelected = item.isSelected
        holder.setText(R.id.coin_package_name, item.name)
        holder.setText(R.id.coin_package_price, "￥${item.price}")
    }

    fun setSelectedPosition(position: Int) {
        // Rewrites the flag on every bean, true only at position, so at most one stays selected;
        // an out-of-range position such as -1 clears them all.
        data.forEachIndexed { index, bean -> bean.isSelected = index == position }
        notifyDataSetChanged()
    }

    /**
     * Null before any selection or after an out-of-range position.
     */
    fun getSelectedPackage(): CreationCoinPackageBean? = data.firstOrNull { it.isSelected }
}
