/*
 * Binds each more-menu bean to an item_mine_more_menu row, showing its drawable as the icon along
 * with a title and a subtitle.
 */
package com.elvivan.module.theme.mine.adapter

import app.viewbinding.getViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.MineMenuBean
import com.elvivan.module.theme.R
import com.elvivan.module.theme.databinding.ItemMineMoreMenuBinding
import javax.inject.Inject

class MineMoreMenuAdapter @Inject constructor() : BaseQuickAdapter<MineMenuBean, BaseViewHolder>(R.layout.item_mine_more_menu) {

    override fun convert(holder: BaseViewHolder, item: MineMenuBean) {
        holder.getViewBinding(ItemMineMoreMenuBinding::bind).apply {
            // menuResId is passed as a drawable resource id, so it must name an existing resource.
            menuPic.setImageResource(item.menuResId)
            menuTitle.text = item.menuTitle
            menuSubtitle.text = item.menuSubtitle
        }
    }

}
