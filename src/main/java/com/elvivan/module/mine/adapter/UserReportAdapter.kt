/*
 * Shows each path with loadImage and registers the delete mark for child clicks. Whether a row is
 * removed is up to the screen's child click listener. addItem and removeItem wrap the base
 * adapter's add and remove.
 */
package com.elvivan.module.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.mine.R
import me.charity.core.ext.loadImage
import javax.inject.Inject

/** The pictures chosen for a report (file paths); the mark on each removes it. */
class UserReportAdapter @Inject constructor() :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_user_report) {

    init {
        // Registering this id makes the base adapter pass taps on the mark to the child click
        // listener, together with the row's position.
        addChildClickViewIds(R.id.delete_image)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<ImageView>(R.id.report_image).loadImage(item)
    }

    fun addItem(path: String) = addData(path)

    fun removeItem(position: Int) = removeAt(position)
}
