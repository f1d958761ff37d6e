/*
 * Supplies pages to a banner view: every page inflates the same home banner layout, and binding
 * loads the bean's image_text into that layout's banner_image view.
 */
package com.elvivan.module.theme.chest.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.elvivan.module.common.bean.BannerBean
import com.elvivan.module.theme.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import me.charity.core.ext.loadImage

/**
 * 宝箱 Banner 适配器
 */
class TreasureChestBannerAdapter :
    BaseBannerAdapter<BannerBean>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_banner
    }

    override fun bindData(
        holder: BaseViewHolder<BannerBean>,
        data: BannerBean,
        position: Int,
        pageSize: Int
    ) {
        // The image view is looked up in the holder on each bind, so a recycled page always shows
        // the image named by the bean it is bound to now.
        holder.findViewById<AppCompatImageView>(R.id.banner_image).loadImage(data.image_text)
    }
}
