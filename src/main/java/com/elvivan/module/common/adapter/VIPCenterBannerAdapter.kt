/*
 * Binds each banner page by loading its picture into the one image view of its layout.
 */
package com.elvivan.module.common.adapter

import android.widget.ImageView
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.VIPCenterBannerBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import me.charity.core.ext.loadImage

/** The VIP centre's banner pages: one picture each. */
class VIPCenterBannerAdapter : BaseBannerAdapter<VIPCenterBannerBean>() {
    /**
     * viewType is not looked at, so every page inflates this same layout.
     */
    override fun getLayoutId(viewType: Int): Int = R.layout.item_vip_center_banner

    override fun bindData(holder: BaseViewHolder<VIPCenterBannerBean>, data: VIPCenterBannerBean, position: Int, pageSize: Int) {
        holder.findViewById<ImageView>(R.id.banner_pic).loadImage(data.image)
    }
}
