/*
 * Shows each material item in a row: convert wraps the recycled row view in its binding, loads the
 * item's image into the picture and puts its prompt in the name text.
 */
package com.elvivan.module.quaverio.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.quaverio.R
import com.elvivan.module.quaverio.bean.QuaveRioMaterialBean
import com.elvivan.module.quaverio.databinding.ItemQuaveRioMaterialBinding
import javax.inject.Inject
import me.charity.core.ext.loadImage

/** The image-to-video material gallery: each sample picture with the prompt it was made from. */
class QuaveRioMaterialAdapter @Inject constructor() :
    BaseQuickAdapter<QuaveRioMaterialBean, BaseViewHolder>(R.layout.item_image_to_video_material) {

    override fun convert(holder: BaseViewHolder, item: QuaveRioMaterialBean) {
        val binding = ItemQuaveRioMaterialBinding.bind(holder.itemView)
        binding.materialPic.loadImage(item.image)
        // A null prompt leaves the name blank, since TextView shows null as empty text.
        binding.materialName.text = item.prompt
    }
}
