package com.elvivan.module.norvivio.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.norvivio.R
import com.elvivan.module.norvivio.bean.HairStyleBean
import me.charity.core.ext.loadImage
import javax.inject.Inject

/** The hair colours of a style; the one in use is checked (framed). */
class HairColorSelectorAdapter @Inject constructor() :
    BaseQuickAdapter<HairStyleBean, BaseViewHolder>(R.layout.item_hair_color_selector) {

    override fun convert(holder: BaseViewHolder, item: HairStyleBean) {
        holder.getView<ImageView>(R.id.hair_color_image).loadImage(item.image)
        holder.setText(R.id.hair_color_name, item.name)
        holder.getView<android.view.View>(R.id.item_selector).isSelected = item.isChecked
    }

    /** Checks the colour at [position] (and no other). */
    fun notifyChecked(position: Int) {
        data.forEachIndexed { index, bean -> bean.isChecked = index == position }
        notifyDataSetChanged()
    }
}
