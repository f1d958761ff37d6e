package com.elvivan.module.function.reloading.common.adapter

import androidx.core.view.isVisible
import app.viewbinding.getViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.databinding.ItemReloadingBinding
import me.charity.core.ext.loadImage

/**
 * A template grid's cells: a template's cover and title with its free / VIP label; an ad slot
 * (dataType -2) shows no template.
 */
class ReloadingAdapter @javax.inject.Inject constructor() :
    BaseQuickAdapter<ReloadingMultitypeBean, BaseViewHolder>(R.layout.item_reloading) {

    override fun convert(holder: BaseViewHolder, item: ReloadingMultitypeBean) {
        val bean = item.reloadingBean
        holder.getViewBinding(ItemReloadingBinding::bind).run {
            root.isVisible = bean != null
            bean ?: return
            faceImage.loadImage(bean.cover)
            faceName.text = bean.title
            labelTimeFree.isVisible = bean.is_free()
            labelVip.isVisible = !bean.is_free()
        }
    }
}
