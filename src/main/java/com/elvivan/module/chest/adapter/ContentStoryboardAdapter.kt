/*
 * The storyboards of the pro one-key video: each row's text (with its "n/50" count) and picture.
 * The picture and its delete button are hidden while pictures are made automatically; a row the
 * user added (isAddButton) can be deleted. Taps on the picture, the text and the delete buttons go
 * to the host's child-click listener.
 */
package com.elvivan.module.chest.adapter

import app.viewbinding.getViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.chest.R
import com.elvivan.module.chest.bean.ContentStoryboardBean
import com.elvivan.module.chest.databinding.ItemContentStoryboardBinding
import javax.inject.Inject
import me.charity.core.ext.gone
import me.charity.core.ext.loadImage

class ContentStoryboardAdapter @Inject constructor() :
    BaseQuickAdapter<ContentStoryboardBean, BaseViewHolder>(R.layout.item_content_storyboard) {

    init {
        addChildClickViewIds(R.id.storyboard_pic, R.id.storyboard_pic_del, R.id.storyboard_content, R.id.storyboard_content_del)
    }

    override fun convert(holder: BaseViewHolder, item: ContentStoryboardBean) {
        val binding = holder.getViewBinding(ItemContentStoryboardBinding::bind)
        binding.storyboardContent.text = item.videoContent
        binding.storyboardContentEms.text = "${item.videoContent?.length ?: 0}/50"
        binding.storyboardContentDel.gone(!item.isAddButton)
        binding.storyboardPic.gone(item.isAutoVideoPic)
        if (item.videoPic.isNullOrEmpty()) {
            binding.storyboardPic.setImageDrawable(null)
        } else {
            binding.storyboardPic.loadImage(item.videoPic)
        }
        binding.storyboardPicDel.gone(item.isAutoVideoPic || item.videoPic.isNullOrEmpty())
    }

    fun setPicture(position: Int, picUrl: String) {
        data[position].videoPic = picUrl
        notifyItemChanged(position + headerLayoutCount)
    }

    fun clearPicture(position: Int) = setPicture(position, "")

    fun updateContent(position: Int, content: String) {
        data[position].videoContent = content
        notifyItemChanged(position + headerLayoutCount)
    }

    fun removeContent(position: Int) = removeAt(position)

    fun setAutoVideoPic(autoVideoPic: Boolean) {
        data.forEach { it.isAutoVideoPic = autoVideoPic }
        notifyDataSetChanged()
    }
}
