/*
 * Binds SameStyleBean items into cards that show a cover image, a video badge, a name and a
 * collect icon. Each image's height is scaled so the item keeps its aspect ratio at the card
 * width. The collect icon is registered as a child click view, so the host receives its taps
 * through the adapter's child-click listener. After the host changes an item's is_collect,
 * notifyCollectChanged sends a payload update, which reaches the payload overload of convert and
 * reloads only the icon.
 */
package com.elvivan.module.theme.samestyle.adapter

import androidx.core.view.updateLayoutParams
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.SameStyleBean
import com.elvivan.module.common.R as comR
import com.elvivan.module.theme.R
import com.elvivan.module.theme.databinding.ItemSameStyleBinding
import javax.inject.Inject
import me.charity.core.ext.getDimension
import me.charity.core.ext.loadImage
import me.charity.core.ext.show
import app.viewbinding.getViewBinding

class SameStyleAdapter @Inject constructor() :
    BaseQuickAdapter<SameStyleBean, BaseViewHolder>(R.layout.item_same_style) {

    init {
        addChildClickViewIds(R.id.collection_tag)
    }

    override fun convert(holder: BaseViewHolder, item: SameStyleBean) {
        holder.getViewBinding(ItemSameStyleBinding::bind).apply {
            val theDefaultWidth = context.getDimension(com.elvivan.module.screenmatch.R.dimen.dp_166)
            // For example, if the dimension resolves to 166 px, a 664 by 1000 item gives a scale
            // of 4 and a height of 250 px, and toInt truncates any fraction.
            val scale = item.width / theDefaultWidth
            val actualHeight = item.height / scale
            stylePic.updateLayoutParams { height = actualHeight.toInt() }
            stylePic.loadImage(item.cover)
            videoTag.show(item.video_file_type == 1)
            styleName.text = item.name
            collectionTag.loadImage(
                if (item.is_collect == 1) comR.mipmap.ic_same_style_collection_selected
                else comR.mipmap.ic_same_style_collection_unselected
            )
        }
    }

    override fun convert(holder: BaseViewHolder, item: SameStyleBean, payloads: List<Any>) {
        holder.getViewBinding(ItemSameStyleBinding::bind).apply {
            collectionTag.loadImage(
                if (item.is_collect == 1) comR.mipmap.ic_same_style_collection_selected
                else comR.mipmap.ic_same_style_collection_unselected
            )
        }
    }

    fun notifyCollectChanged(idx: Int) {
        // The index check ignores positions outside the data. Passing a non-empty payload sends
        // the update to the payload convert, so the card's image and text are not rebound.
        if (idx in data.indices) notifyItemChanged(idx, 1)
    }
}
