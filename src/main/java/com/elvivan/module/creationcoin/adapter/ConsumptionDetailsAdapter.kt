/*
 * Fills each row of the details list from one coin detail bean, setting its title, time and coin
 * text; the adapter keeps no state beyond its list data.
 */
package com.elvivan.module.creationcoin.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.creationcoin.R
import com.elvivan.module.creationcoin.bean.CreationCoinDetailsBean
import javax.inject.Inject

/** The coin details rows: what, when, and the coins gained (+) or spent (-). */
class ConsumptionDetailsAdapter @Inject constructor() :
    BaseQuickAdapter<CreationCoinDetailsBean, BaseViewHolder>(R.layout.item_creation_coin_details) {

    override fun convert(holder: BaseViewHolder, item: CreationCoinDetailsBean) {
        holder.setText(R.id.details_title, item.title)
        holder.setText(R.id.details_time, item.createtime)
        // Only positive amounts get a plus sign. Negatives already print their minus and zero
        // prints plain: 5 shows +5, -3 shows -3, 0 shows 0.
        holder.setText(R.id.details_coin, if (item.coin > 0) "+${item.coin}" else item.coin.toString())
    }
}
