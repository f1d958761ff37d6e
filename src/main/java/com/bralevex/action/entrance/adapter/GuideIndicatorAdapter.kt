/*
 * Draws one indicator dot per guide page, where the dot of the checked page is marked selected and
 * drawn wider. setCheckedPosition sets the isChecked flag on the shared page beans, and convert
 * reads that flag back whenever a row is bound.
 */
package com.bralevex.action.entrance.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bralevex.action.R
import com.bralevex.action.databinding.ItemGuideIndicatorBinding
import com.elvivan.module.function.bean.GuidePageBean
import me.charity.core.ext.dimenPx
import app.viewbinding.getViewBinding
import javax.inject.Inject

class GuideIndicatorAdapter @Inject constructor() :
    BaseQuickAdapter<GuidePageBean, BaseViewHolder>(
        R.layout.item_guide_indicator, null
    ) {

    override fun convert(holder: BaseViewHolder, item: GuidePageBean) {
        holder.getViewBinding(ItemGuideIndicatorBinding::bind).run {
            indicator.isSelected = item.isChecked
            // The params are assigned back so that the new width takes effect: dp_12 when checked,
            // dp_6 otherwise.
            indicator.layoutParams = indicator.layoutParams.apply {
                width =
                    indicator.dimenPx(
                        if (item.isChecked) com.elvivan.module.screenmatch.R.dimen.dp_12
                        else com.elvivan.module.screenmatch.R.dimen.dp_6
                    )
            }
        }
    }

    fun setCheckedPosition(position: Int) {
        // Every row is updated and redrawn, not only the old and new ones, and a position out of
        // range leaves every dot unchecked.
        data.forEachIndexed { index, guidePageBean ->
            guidePageBean.isChecked = index == position
            notifyItemChanged(index)
        }
    }
}
