/*
 * Lists one category's hair styles with their picture and name, framing the checked one.
 * setSelectedId checks by id across the whole list and redraws.
 */
package com.elvivan.module.norvivio.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.norvivio.R
import com.elvivan.module.norvivio.bean.HairStyleBean
import me.charity.core.ext.loadImage
import javax.inject.Inject

/** One category's hair styles; the one in use is checked (framed). */
class HairStyleSelectorAdapter @Inject constructor() :
    BaseQuickAdapter<HairStyleBean, BaseViewHolder>(R.layout.item_hair_style_selector) {

    override fun convert(holder: BaseViewHolder, item: HairStyleBean) {
        holder.getView<ImageView>(R.id.hair_style_image).loadImage(item.image)
        holder.setText(R.id.hair_style_name, item.name)
        holder.getView<android.view.View>(R.id.item_selector).isSelected = item.isChecked
    }

    /** Checks the style with [id] (and no other). */
    fun setSelectedId(id: Long) {
        // Every row whose id matches is checked, so duplicate ids check several. An id that is not
        // in the list unchecks all of them.
        data.forEach { it.isChecked = it.id == id }
        notifyDataSetChanged()
    }

    /**
     * Same as setSelectedId.
     */
    fun selectById(id: Long) = setSelectedId(id)
}
