/*
 * Shows a list of dubbing voice options, where the selected and playing state is stored as flags
 * on each bean rather than in the adapter. A full bind draws the avatar, name and state. The
 * selection and playback methods find the currently flagged item, clear it, flag the new one, and
 * call notifyItemChanged with payload 0. That payload routes to the payload overload of convert,
 * which refreshes only the state views.
 */
package com.elvivan.module.oralvideo.adapter

import aop.AopInterceptor

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.common.bean.DubbingConfigBean
import com.elvivan.module.oralvideo.R
import com.elvivan.module.oralvideo.databinding.ItemChatOralVideoDubbingBinding

import javax.inject.Inject

import me.charity.core.ext.loadImage

import app.viewbinding.getViewBinding

class OralVideoDubbingAdapter @Inject constructor() :
    BaseQuickAdapter<DubbingConfigBean, BaseViewHolder>(
        R.layout.item_chat_oral_video_dubbing
    ) {

    init {
        // Registers the play button so its taps go to the child-click listener instead of the item
        // click.
        addChildClickViewIds(R.id.dubbing_play)
    }

    override fun convert(holder: BaseViewHolder, item: DubbingConfigBean) {
        holder.getViewBinding(ItemChatOralVideoDubbingBinding::bind).run {
            dubbingAvatar.loadImage(item.image)
            dubbingContainer.isSelected = item.isSelected
            dubbingName.let {
                it.text = item.name
                it.paint.isFakeBoldText = item.isSelected
            }
            dubbingPlay.isSelected = item.isPlaying
        }
    }

    /**
     * Runs for payload updates and skips reloading the avatar and name text.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: DubbingConfigBean,
        payloads: List<Any>
    ) {
        holder.getViewBinding(ItemChatOralVideoDubbingBinding::bind).run {
            dubbingContainer.isSelected = item.isSelected
            dubbingName.paint.isFakeBoldText = item.isSelected
            dubbingPlay.isSelected = item.isPlaying
        }
    }

    fun getSelectedId(): Long {
        // Returns 0 when no item is selected.
        return data.find { it.isSelected }?.id ?: 0
    }

    @SingleClick
    @AopInterceptor
    fun setDubbingItemSelected(position: Int) {
        val select = data.indexOfFirst { it.isSelected }
        // Tapping the already-selected item changes nothing. For example, with item 2 selected,
        // tapping item 5 clears 2, sets 5 and redraws both.
        if (position != select) {
            if (select != -1) {
                data[select].isSelected = false
                // Data indices are offset by headerLayoutCount because adapter positions count
                // header rows.
                notifyItemChanged(select + headerLayoutCount, 0)
            }
            data[position].isSelected = true
            notifyItemChanged(position + headerLayoutCount, 0)
        }
    }

    @SingleClick
    @AopInterceptor
    fun startPlayDubbing(position: Int) {
        val select = data.indexOfFirst { it.isPlaying }
        // Tapping the item that is playing toggles it off.
        if (position == select) {
            data[select].isPlaying = false
            notifyItemChanged(select + headerLayoutCount, 0)
            return
        }
        if (select == -1) {
            data[position].isPlaying = true
            notifyItemChanged(position + headerLayoutCount, 0)
            return
        }
        // For example, with item 1 playing, tapping item 3 stops 1 and then starts 3.
        data[select].isPlaying = false
        notifyItemChanged(select + headerLayoutCount, 0)
        data[position].isPlaying = true
        notifyItemChanged(position + headerLayoutCount, 0)
    }

    @SingleClick
    @AopInterceptor
    fun stopPlayDubbing() {
        // Does nothing when no item is playing.
        val select = data.indexOfFirst { it.isPlaying }
        if (select != -1) {
            data[select].isPlaying = false
            notifyItemChanged(select + headerLayoutCount, 0)
        }
    }
}
