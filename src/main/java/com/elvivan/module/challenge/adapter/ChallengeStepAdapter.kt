/*
 * Shows challenge step pictures. Each list item is a string handed to loadImage for the row's
 * single image view.
 */
package com.elvivan.module.challenge.adapter

import app.viewbinding.getViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.challenge.R
import com.elvivan.module.challenge.databinding.ItemChallengeStepBinding
import javax.inject.Inject
import me.charity.core.ext.loadImage

class ChallengeStepAdapter @Inject constructor() : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_challenge_step){

    override fun convert(holder: BaseViewHolder, item: String) {
        val binding = holder.getViewBinding(ItemChallengeStepBinding::bind)
        with(binding){
            // The item string is passed unchanged to loadImage, and no other view in the row is
            // bound.
            challengeStepPic.loadImage(item)
        }
    }
}
