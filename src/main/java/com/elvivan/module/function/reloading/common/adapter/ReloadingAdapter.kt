/*
 * Binds each grid row by its dataType: ordinary rows (type 0) show a template from reloadingBean,
 * and ad rows (type -2) host the loaded native ad's view in their slot or stay empty until an ad
 * has loaded.
 */
package com.elvivan.module.function.reloading.common.adapter

import android.view.ViewGroup
import androidx.core.view.isVisible
import app.viewbinding.getViewBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.databinding.ItemAdBinding
import com.elvivan.module.function.databinding.ItemReloadingBinding
import javax.inject.Inject
import me.charity.core.ext.loadRoundImage

/**
 * The template grid: a template's cover, title and its free / VIP label; rows of dataType -2 are
 * feed-ad slots that show the ad's view once one has loaded.
 */
class ReloadingAdapter @Inject constructor() : BaseMultiItemQuickAdapter<ReloadingMultitypeBean, BaseViewHolder>() {

    init {
        addItemType(0, R.layout.item_reloading)
        addItemType(-2, R.layout.item_ad)
    }

    override fun convert(holder: BaseViewHolder, item: ReloadingMultitypeBean) {
        if (item.dataType == -2) {
            val slot = holder.getViewBinding(ItemAdBinding::bind).vAdView
            // A recycled holder may still hold another row's ad view, so the slot is cleared
            // first.
            slot.removeAllViews()
            // A view can belong to one parent only; it is taken out of its previous slot before
            // being added, or addView would throw.
            item.gmNativeAd?.adView?.let { view ->
                (view.parent as? ViewGroup)?.removeView(view)
                slot.addView(view)
            }
            return
        }
        val bean = item.reloadingBean ?: return
        holder.getViewBinding(ItemReloadingBinding::bind).run {
            faceImage.loadRoundImage(bean.cover)
            faceName.text = bean.title
            // The labels are exclusive: a free template shows one, anything else the other.
            labelTimeFree.isVisible = bean.is_free()
            labelVip.isVisible = !bean.is_free()
        }
    }

}
