/*
 * Binds recommend-feed rows by dataType, each type reading its own field of the row bean: the
 * native ad for -2, the special's image for -3, the diversion's name for -6, and reloadingBean for
 * every other type. Templates of types -4 and -5 share one layout and one binding, so video and
 * picture rows look the same here.
 */
package com.elvivan.module.function.reloading.common.adapter

import android.view.ViewGroup
import androidx.core.view.isVisible
import app.viewbinding.getViewBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.ReloadingRecommendMultitypeBean
import com.elvivan.module.function.databinding.ItemAdBinding
import com.elvivan.module.function.databinding.ItemReloadingBinding
import com.elvivan.module.function.databinding.ItemReloadingDiversionBinding
import com.elvivan.module.function.databinding.ItemReloadingSpecialBinding
import javax.inject.Inject
import me.charity.core.ext.loadRoundImage

/**
 * The recommend feed: templates (dataType -4 video, -5 picture), specials (-3), diversion links
 * (-6) and feed-ad slots (-2).
 */
class ReloadingRecommendAdapter @Inject constructor() :
    BaseMultiItemQuickAdapter<ReloadingRecommendMultitypeBean, BaseViewHolder>() {

    init {
        addItemType(-2, R.layout.item_ad)
        addItemType(-3, R.layout.item_reloading_special)
        addItemType(-4, R.layout.item_reloading)
        addItemType(-5, R.layout.item_reloading)
        addItemType(-6, R.layout.item_reloading_diversion)
    }

    override fun convert(holder: BaseViewHolder, item: ReloadingRecommendMultitypeBean) {
        when (item.dataType) {
            -2 -> {
                val slot = holder.getViewBinding(ItemAdBinding::bind).vAdView
                // Cleared first because a recycled ad holder may still show an earlier ad; with no
                // loaded ad the slot stays empty.
                slot.removeAllViews()
                // The view is pulled from any former parent first, since a view can have only one
                // parent.
                item.gmNativeAd?.adView?.let { view ->
                    (view.parent as? ViewGroup)?.removeView(view)
                    slot.addView(view)
                }
            }
            -3 -> holder.getViewBinding(ItemReloadingSpecialBinding::bind).faceImage
                .loadRoundImage(item.reloadingSpecialBean?.image)
            -6 -> holder.getViewBinding(ItemReloadingDiversionBinding::bind).faceName.text =
                item.reloadingDiversionBean?.name
            else -> {
                // A template row without a bean returns early, leaving its views as they were last
                // bound.
                val bean = item.reloadingBean ?: return
                holder.getViewBinding(ItemReloadingBinding::bind).run {
                    faceImage.loadRoundImage(bean.cover)
                    faceName.text = bean.title
                    // A free template shows the free label, any other the VIP label; exactly one
                    // of them is visible.
                    labelTimeFree.isVisible = bean.is_free()
                    labelVip.isVisible = !bean.is_free()
                }
            }
        }
    }
}
