package com.elvivan.module.picturesdance.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.picturesdance.R
import com.elvivan.module.picturesdance.bean.LandeRiaUserPictureBean
import com.elvivan.module.picturesdance.databinding.ItemLandeRiaUserPictureBinding
import me.charity.core.ext.gone
import me.charity.core.ext.loadImage

/**
 * The pictures to dance with: the user's saved ones (deletable) and the sample ones (tagged as
 * examples); one is selected.
 */
class LandeRiaUserPictureAdapter :
    BaseQuickAdapter<LandeRiaUserPictureBean, BaseViewHolder>(R.layout.item_picture_dance_user_picture) {

    init {
        addChildClickViewIds(R.id.del_picture)
    }

    override fun convert(holder: BaseViewHolder, item: LandeRiaUserPictureBean) {
        ItemLandeRiaUserPictureBinding.bind(holder.itemView).apply {
            userPic.loadImage(item.pictureSrcPathOrUrl)
            exampleTag.gone(!item.isNetworkPicture)
            delPicture.gone(item.isNetworkPicture)
            itemSelected.gone(!item.selected)
        }
    }

    /** Selects the picture at [position] and unselects the others. */
    fun selectPicture(position: Int) {
        data.forEachIndexed { index, bean -> bean.selected = index == position }
        notifyDataSetChanged()
    }

    fun getSelectedPicture(): LandeRiaUserPictureBean? = data.firstOrNull { it.selected }
}
