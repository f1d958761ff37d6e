/*
 * Shows challenge description strings as a numbered list, with one string per row.
 */
package com.elvivan.module.challenge.adapter

import app.viewbinding.getViewBinding
import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.challenge.R
import com.elvivan.module.challenge.databinding.ItemChallengeDescBinding
import javax.inject.Inject

class ChallengeDescAdapter @Inject constructor() : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_challenge_desc){

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: String) {
        val binding = holder.getViewBinding(ItemChallengeDescBinding::bind)
        with(binding){
            // The number is the holder's layout position plus one, so the first row reads 1. Any
            // header rows would shift this numbering.
            index.text = "${holder.layoutPosition + 1}"
            content.text = item
        }
    }
}
