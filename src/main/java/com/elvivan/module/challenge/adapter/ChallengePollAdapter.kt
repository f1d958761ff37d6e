/*
 * Shows poll strings in an endlessly repeating list, with one string per row. It uses the same
 * modulo wrapping of positions as ChallengeCommentAdapter.
 */
package com.elvivan.module.challenge.adapter

import app.viewbinding.getViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.challenge.R
import com.elvivan.module.challenge.databinding.ItemChallengePollBinding
import javax.inject.Inject

class ChallengePollAdapter @Inject constructor(challengePollList: MutableList<String>) :  BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_challenge_poll, challengePollList){

    override fun getItemViewType(position: Int): Int {
        val count = data.size + headerLayoutCount
        // A count of zero falls back to the unwrapped position instead of taking a modulo by zero.
        return if (count <= 0) super.getItemViewType(position) else super.getItemViewType(position % count)
    }
    /**
     * With 4 strings, position 10 maps to data[2].
     */
    override fun getItem(position: Int) = data[position % data.size]
    /**
     * An empty list reports 0 rows, which keeps getItem from being called with no data.
     */
    override fun getItemCount() = if (data.isEmpty()) 0 else Int.MAX_VALUE
    override fun convert(holder: BaseViewHolder, item: String) {
        val binding = holder.getViewBinding(ItemChallengePollBinding::bind)
        binding.content.text = item
    }
}
