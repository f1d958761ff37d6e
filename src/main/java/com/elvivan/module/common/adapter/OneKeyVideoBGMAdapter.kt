/*
 * Shows a list of background-music entries, each with a name and a play button, and keeps at most
 * one selected and at most one playing entry through flags on the list items themselves. Each
 * selection or playback method scans data for the currently flagged item, flips the flags and
 * notifies that row with a payload. The payload rebinds only the bold, selected and playing
 * states. Callers pass data indices, and each notify adds headerLayoutCount to them.
 */
package com.elvivan.module.common.adapter

import app.viewbinding.getViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.BGMConfigBean
import com.elvivan.module.common.databinding.ItemOneKeyVideoBgmBinding
import javax.inject.Inject

class OneKeyVideoBGMAdapter @Inject constructor() :
    BaseQuickAdapter<BGMConfigBean, BaseViewHolder>(R.layout.item_one_key_video_bgm) {

    init {
        // Registers the play button so its taps reach the adapter's child-click listener instead
        // of counting as an item click.
        addChildClickViewIds(R.id.bgm_play)
    }

    public override fun convert(holder: BaseViewHolder, item: BGMConfigBean) {
        val binding = holder.getViewBinding(ItemOneKeyVideoBgmBinding::bind)
        binding.run {
            bgmName.text = item.name
            bgmName.paint.isFakeBoldText = item.isSelected
            bgmName.isSelected = item.isSelected
            bgmPlay.isSelected = item.isPlaying
        }
    }

    public override fun convert(
        holder: BaseViewHolder,
        item: BGMConfigBean,
        payloads: List<Any>
    ) {
        // Leaves the name text alone, since payload notifications here are only sent after a flag
        // changes.
        val binding = holder.getViewBinding(ItemOneKeyVideoBgmBinding::bind)
        binding.run {
            bgmName.paint.isFakeBoldText = item.isSelected
            bgmName.isSelected = item.isSelected
            bgmPlay.isSelected = item.isPlaying
        }
    }

    /**
     * Returns 0L when no entry is selected, for example after setClearItemSelected.
     */
    fun getSelectedBgmId(): Long = (data.firstOrNull { it.isSelected })?.id ?: 0L

    // The payload 0 makes the item refresh through the partial convert above
    @SingleClick
    fun setBGMItemSelected(position: Int) {
        val oldSelectedIndex = data.indexOfFirst { it.isSelected }
        // Tapping the already selected entry does nothing, so selection never toggles off here;
        // setClearItemSelected is the only way to clear it.
        if (position == oldSelectedIndex) return
        if (oldSelectedIndex != -1) {
            data[oldSelectedIndex].isSelected = false
            // Adding the header count turns a data index into an adapter position, so with one
            // header, data index 2 is notified as position 3.
            notifyItemChanged(oldSelectedIndex + headerLayoutCount, 0)
        }
        data[position].isSelected = true
        notifyItemChanged(position + headerLayoutCount, 0)
    }

    @SingleClick
    fun setClearItemSelected() {
        val oldSelectedIndex = data.indexOfFirst { it.isSelected }
        if (oldSelectedIndex != -1) {
            data[oldSelectedIndex].isSelected = false
            notifyItemChanged(oldSelectedIndex + headerLayoutCount, 0)
        }
    }

    @SingleClick
    fun startPlayBGM(position: Int) {
        val oldPlayIndex = data.indexOfFirst { it.isPlaying }

        // Tapping the playing entry stops it, and tapping another entry moves playback to it, so
        // at most one playing flag is ever set.
        if (position == oldPlayIndex) {
            data[oldPlayIndex].isPlaying = false
            notifyItemChanged(oldPlayIndex + headerLayoutCount, 0)
        } else if (oldPlayIndex == -1) {
            data[position].isPlaying = true
            notifyItemChanged(position + headerLayoutCount, 0)
        } else {
            data[oldPlayIndex].isPlaying = false
            notifyItemChanged(oldPlayIndex + headerLayoutCount, 0)
            data[position].isPlaying = true
            notifyItemChanged(position + headerLayoutCount, 0)
        }
    }

    @SingleClick
    fun stopPlayBGM() {
        // Does nothing when no entry is playing.
        val oldPlayIndex = data.indexOfFirst { it.isPlaying }
        if (oldPlayIndex != -1) {
            data[oldPlayIndex].isPlaying = false
            notifyItemChanged(oldPlayIndex + headerLayoutCount, 0)
        }
    }
}
