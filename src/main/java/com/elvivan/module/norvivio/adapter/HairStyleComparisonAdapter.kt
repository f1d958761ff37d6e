/*
 * Binds each compared style's result picture, or the original photo when no result exists yet,
 * together with its name. The delete button follows the adapter-wide manage flag, and its taps
 * reach the activity through the child click listener.
 */
package com.elvivan.module.norvivio.adapter

import android.widget.ImageView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.norvivio.R
import com.elvivan.module.norvivio.bean.HairStyleBean
import me.charity.core.ext.loadImage
import javax.inject.Inject

/** The styles put side by side: the made picture and the style's name; in manage mode each can be removed. */
class HairStyleComparisonAdapter @Inject constructor() :
    BaseQuickAdapter<HairStyleBean, BaseViewHolder>(R.layout.item_hair_style_comparison) {

    /**
     * The setter redraws every row so that each delete button follows the new value.
     */
    var isManaging = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    init {
        // Registering the delete view sends its taps to the child click listener with the row
        // position.
        addChildClickViewIds(R.id.hair_style_del)
    }

    override fun convert(holder: BaseViewHolder, item: HairStyleBean) {
        holder.getView<ImageView>(R.id.hair_paint_image).loadImage(item.userNorviVioDesPath ?: item.userPictureDesPath)
        holder.setText(R.id.hair_style_name, item.name)
        holder.getView<android.view.View>(R.id.hair_style_del).isVisible = isManaging
    }
}
