/*
 * Binds each starting hair style's picture and name into its row.
 */
package com.elvivan.module.norvivio.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.norvivio.R
import com.elvivan.module.norvivio.bean.HairStyleBean
import me.charity.core.ext.loadImage
import javax.inject.Inject

/** The hair styles to start from: picture and name. */
class NorviVioStartAdapter @Inject constructor() :
    BaseQuickAdapter<HairStyleBean, BaseViewHolder>(R.layout.item_hair_paint_start) {

    override fun convert(holder: BaseViewHolder, item: HairStyleBean) {
        // image may be a url or a drawable id, and both are passed to loadImage as they are.
        holder.getView<ImageView>(R.id.hair_style_image).loadImage(item.image)
        holder.setText(R.id.hair_style_name, item.name)
    }
}
