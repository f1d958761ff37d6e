/*
 * Loads each banner's picture into two images: a normal one, and a selected one that is visible
 * only while the bean's isSelected is true. The selection lives in the beans, not in the adapter.
 */
package com.elvivan.module.common.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.VIPCenterBannerBean
import me.charity.core.ext.loadImage
import javax.inject.Inject

/** The row of options under the VIP centre banner; the option of the page shown is selected. */
class VIPCenterBannerOptionsAdapter @Inject constructor() :
    BaseQuickAdapter<VIPCenterBannerBean, BaseViewHolder>(R.layout.item_vip_center_banner_options) {

    override fun convert(holder: BaseViewHolder, item: VIPCenterBannerBean) {
        holder.getView<ImageView>(R.id.banner_options_n_pic).loadImage(item.image)
        holder.getView<ImageView>(R.id.banner_options_s_pic).apply {
            visibility = if (item.isSelected) View.VISIBLE else View.GONE
            loadImage(item.image)
        }
    }

    fun selectPosition(position: Int) {
        // Every bean is rewritten, so the previous choice is cleared; an index outside the list
        // leaves nothing selected before all rows are rebound.
        data.forEachIndexed { index, bean -> bean.isSelected = index == position }
        notifyDataSetChanged()
    }
}
