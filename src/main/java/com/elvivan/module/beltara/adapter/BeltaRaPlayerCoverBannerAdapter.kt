/*
 * Supplies a banner with one page per AIGenerateInfoBean; the library inflates the layout from
 * getLayoutId, then calls bindData, which shows that item's image.
 */
package com.elvivan.module.beltara.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.elvivan.module.beltara.R
import com.elvivan.module.common.bean.AIGenerateInfoBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import me.charity.core.ext.loadImage

/**
 * 智能音乐播放器 - 封面Banner适配器
 */
class BeltaRaPlayerCoverBannerAdapter : BaseBannerAdapter<AIGenerateInfoBean>() {

    /**
     * Every page uses this one layout whatever viewType is passed.
     */
    override fun getLayoutId(viewType: Int)=R.layout.item_ai_music_player_cover_banner

    override fun bindData(holder: BaseViewHolder<AIGenerateInfoBean>, data: AIGenerateInfoBean, position: Int, pageSize: Int) {
        // Only data.image is read; the bean's other fields are not shown.
        holder.findViewById<AppCompatImageView>(R.id.banner_pic).loadImage(data.image)
    }

}
