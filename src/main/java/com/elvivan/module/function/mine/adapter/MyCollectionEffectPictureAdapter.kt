/*
 * Binds ReloadingBean items into item_my_collection cells; its empty @Inject constructor lets
 * Dagger supply it to the screen that shows the list.
 */
package com.elvivan.module.function.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.ReloadingBean
import javax.inject.Inject
import me.charity.core.ext.load

/** The cells of my collected effect avatars: each effect's picture. */
class MyCollectionEffectPictureAdapter @Inject constructor() :
    BaseQuickAdapter<ReloadingBean, BaseViewHolder>(R.layout.item_my_collection) {

    /**
     * Runs for each bound row; setting the image every time replaces whatever cover a recycled
     * holder last showed.
     */
    override fun convert(holder: BaseViewHolder, item: ReloadingBean) {
        holder.getView<ImageView>(R.id.image).load(item.cover)
    }
}
