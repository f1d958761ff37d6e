/*
 * Shows challenge comments as an endlessly repeating list, with each row filled from a comment's
 * avatar, mobile and content. getItemCount, getItem and getItemViewType work together so that
 * every adapter position wraps back onto the data list by modulo.
 */
package com.elvivan.module.challenge.adapter

import app.viewbinding.getViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.challenge.R
import com.elvivan.module.challenge.bean.ChallengeCommentBean
import com.elvivan.module.challenge.databinding.ItemChallengeCommentBinding
import javax.inject.Inject
import me.charity.core.ext.loadImage

class ChallengeCommentAdapter @Inject constructor(challengeCommentBeanList: MutableList<ChallengeCommentBean>) :  BaseQuickAdapter<ChallengeCommentBean, BaseViewHolder>(R.layout.item_challenge_comment, challengeCommentBeanList){

    override fun getItemViewType(position: Int): Int {
        // Header layouts are included in the wrap count, so the view type is looked up at position
        // modulo data size plus header count.
        val count = data.size + headerLayoutCount
        return if (count <= 0) super.getItemViewType(position) else super.getItemViewType(position % count)
    }
    /**
     * With 3 comments, position 7 maps to data[1].
     */
    override fun getItem(position: Int) = data[position % data.size]
    /**
     * Int.MAX_VALUE rows make a non-empty list effectively endless. An empty list reports 0 rows,
     * so getItem never divides by zero.
     */
    override fun getItemCount() = if (data.isEmpty()) 0 else Int.MAX_VALUE
    override fun convert(holder: BaseViewHolder, item: ChallengeCommentBean) {
        val binding = holder.getViewBinding(ItemChallengeCommentBinding::bind)
        with(binding) {
            userAvatar.loadImage(item.avatar)
            name.text = item.mobile
            message.text = item.content
        }
    }
}
