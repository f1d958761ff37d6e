package com.elvivan.module.musclebuilding.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.musclebuilding.R
import com.elvivan.module.musclebuilding.bean.MuscleBuildingStrengthBean
import me.charity.core.ext.loadImage
import javax.inject.Inject

/** The strength levels of one gender; one is selected (the first after each load). */
class MuscleBuildingStrengthAdapter @Inject constructor() :
    BaseQuickAdapter<MuscleBuildingStrengthBean, BaseViewHolder>(R.layout.item_mb_muscle_strength) {

    /** Position of the selected level. */
    val selectedPosition: Int
        get() = data.indexOfFirst { it.isSelected }.coerceAtLeast(0)

    override fun convert(holder: BaseViewHolder, item: MuscleBuildingStrengthBean) {
        holder.setText(R.id.strength_name, item.name)
        holder.getView<android.widget.ImageView>(R.id.strength_image).loadImage(item.image)
        holder.itemView.isSelected = item.isSelected
    }

    /** Selects the level at [position] and unselects the others. */
    fun clickItem(position: Int) {
        data.forEachIndexed { index, bean -> bean.isSelected = index == position }
        notifyDataSetChanged()
    }
}
