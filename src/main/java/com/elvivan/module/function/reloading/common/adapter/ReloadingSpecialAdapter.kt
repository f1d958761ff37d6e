package com.elvivan.module.function.reloading.common.adapter

import app.viewbinding.getViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.ReloadingSpecialBean
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ItemReloadingSpecialBinding
import me.charity.core.ext.loadImage

/** The strip of specials (topics) above a template screen's tabs: each special's cover. */
class ReloadingSpecialAdapter @javax.inject.Inject constructor() :
    BaseQuickAdapter<ReloadingSpecialBean, BaseViewHolder>(R.layout.item_reloading_special) {

    override fun convert(holder: BaseViewHolder, item: ReloadingSpecialBean) {
        holder.getViewBinding(ItemReloadingSpecialBinding::bind).faceImage.loadImage(item.details_banner_image_text)
    }
}
