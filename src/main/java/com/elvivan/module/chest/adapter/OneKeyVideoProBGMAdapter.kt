/*
 * Shows a list of background-music options, each with a name and a play/pause icon, and tracks
 * which one is selected and which one is playing. Both states live as flags on the items
 * themselves. The host calls the select, clear, play and stop methods, and each one flips flags by
 * data index. Each change then triggers a payload refresh that redraws only the changed rows. At
 * most one item is selected and at most one is playing, because every setter clears the previous
 * holder first.
 */
package com.elvivan.module.chest.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.chest.R
import com.elvivan.module.chest.databinding.ItemOneKeyVideoProBgmBinding
import com.elvivan.module.common.bean.BGMConfigBean
import javax.inject.Inject
import app.viewbinding.getViewBinding

class OneKeyVideoProBGMAdapter @Inject constructor() :
    BaseQuickAdapter<BGMConfigBean, BaseViewHolder>(R.layout.item_one_key_video_pro_bgm) {

    init {
        // Registers the play button as a child view, so taps on it go to the host's child-click
        // listener rather than the row's item-click listener.
        addChildClickViewIds(R.id.bgm_play)
    }

    /**
     * Full bind: sets the name, and bolds and selects it when the item is selected.
     */
    override fun convert(holder: BaseViewHolder, item: BGMConfigBean) {
        val binding = holder.getViewBinding(ItemOneKeyVideoProBgmBinding::bind)
        binding.bgmName.apply {
            this.text = item.name
            paint.isFakeBoldText = item.isSelected
            this.isSelected = item.isSelected
        }
        // Playing items show a pause icon and others show a play icon, each in a selected or
        // unselected variant, so four states in all.
        binding.bgmPlay.setImageResource(
            if (item.isPlaying) {
                if (item.isSelected) {
                    com.elvivan.module.common.R.mipmap.ic_bgm_pause_selected
                } else {
                    com.elvivan.module.common.R.mipmap.ic_bgm_pause_unselected
                }
            } else {
                if (item.isSelected) {
                    com.elvivan.module.common.R.mipmap.ic_bgm_play_selected
                } else {
                    com.elvivan.module.common.R.mipmap.ic_bgm_play_unselected
                }
            }
        )
    }

    /**
     * Partial refresh used when a payload is passed: restyles the row and swaps the icon but
     * leaves the name text as it was.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: BGMConfigBean,
        payloads: List<Any>
    ) {
        val binding = holder.getViewBinding(ItemOneKeyVideoProBgmBinding::bind)
        binding.bgmName.apply {
            paint.isFakeBoldText = item.isSelected
            this.isSelected = item.isSelected
        }
        binding.bgmPlay.setImageResource(
            if (item.isPlaying) {
                if (item.isSelected) {
                    com.elvivan.module.common.R.mipmap.ic_bgm_pause_selected
                } else {
                    com.elvivan.module.common.R.mipmap.ic_bgm_pause_unselected
                }
            } else {
                if (item.isSelected) {
                    com.elvivan.module.common.R.mipmap.ic_bgm_play_selected
                } else {
                    com.elvivan.module.common.R.mipmap.ic_bgm_play_unselected
                }
            }
        )
    }

    fun getSelectedBgmId(): Long {
        // Returns 0 when nothing is selected.
        return data.find { it.isSelected }?.id ?: 0
    }

    @SingleClick
    fun setBGMItemSelected(position: Int) {
        val oldSelectedIndex = data.indexOfFirst { it.isSelected }
        // Reselecting the current item changes nothing.
        if (position == oldSelectedIndex) {
            return
        }
        if (oldSelectedIndex != -1) {
            data[oldSelectedIndex].isSelected = false
            // Adding headerLayoutCount turns a data index into an adapter position; with one
            // header, data index 2 refreshes position 3.
            notifyItemChanged(oldSelectedIndex + headerLayoutCount, 0)
        }
        data[position].isSelected = true
        notifyItemChanged(position + headerLayoutCount, 0)
    }

    @SingleClick
    fun setClearItemSelected() {
        val currentSelectedIndex = data.indexOfFirst { it.isSelected }
        if (currentSelectedIndex != -1) {
            data[currentSelectedIndex].isSelected = false
            notifyItemChanged(currentSelectedIndex + headerLayoutCount, 0)
        }
    }

    @SingleClick
    fun startPlayBGM(position: Int) {
        val currentPlayIndex = data.indexOfFirst { it.isPlaying }
        // Tapping the item that is already playing stops it, so the play button toggles.
        if (position == currentPlayIndex) {
            data[currentPlayIndex].isPlaying = false
            notifyItemChanged(currentPlayIndex + headerLayoutCount, 0)
        } else if (currentPlayIndex == -1) {
            data[position].isPlaying = true
            notifyItemChanged(position + headerLayoutCount, 0)
        } else {
            data[currentPlayIndex].isPlaying = false
            notifyItemChanged(currentPlayIndex + headerLayoutCount, 0)
            data[position].isPlaying = true
            notifyItemChanged(position + headerLayoutCount, 0)
        }
    }

    @SingleClick
    fun stopPlayBGM() {
        // Does nothing when no item is playing.
        val currentPlayIndex = data.indexOfFirst { it.isPlaying }
        if (currentPlayIndex != -1) {
            data[currentPlayIndex].isPlaying = false
            notifyItemChanged(currentPlayIndex + headerLayoutCount, 0)
        }
    }
}
