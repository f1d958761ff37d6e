/*
 * Shows a list of background-music entries as rows with a name and a play or pause icon, and
 * tracks which entry is selected and which is playing. Those states are flags on the shared data
 * items. Each mutating method clears the first flagged entry before flagging another. It then
 * requests a redraw with payload 0, which sends the row to the payload overload of convert.
 */
package com.elvivan.module.oralvideo.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.common.R as CommonR
import com.elvivan.module.common.bean.BGMConfigBean
import com.elvivan.module.oralvideo.R
import com.elvivan.module.oralvideo.databinding.ItemChatOralVideoBgmBinding
import javax.inject.Inject
import app.viewbinding.getViewBinding

class OralVideoBGMAdapter @Inject constructor(

) : BaseQuickAdapter<BGMConfigBean, BaseViewHolder>(
    R.layout.item_chat_oral_video_bgm, null
) {

    init {
        // Registers the play icon for child-click callbacks, so the host can tell a tap on the
        // icon from a tap on the row.
        addChildClickViewIds(R.id.bgm_play)
    }

    override fun convert(holder: BaseViewHolder, item: BGMConfigBean) {
        val binding = holder.getViewBinding(ItemChatOralVideoBgmBinding::bind)
        binding.bgmName.text = item.name
        binding.bgmName.paint.isFakeBoldText = item.isSelected
        binding.bgmName.isSelected = item.isSelected
        binding.bgmPlay.setImageResource(
            if (item.isPlaying) {
                if (item.isSelected) CommonR.mipmap.ic_bgm_pause_selected else CommonR.mipmap.ic_bgm_pause_unselected
            } else {
                if (item.isSelected) CommonR.mipmap.ic_bgm_play_selected else CommonR.mipmap.ic_bgm_play_unselected
            }
        )
    }

    /**
     * Partial rebind for notifications that carry a payload. It leaves the name text alone because
     * the methods below change only the selection and playback flags.
     */
    override fun convert(holder: BaseViewHolder, item: BGMConfigBean, payloads: List<Any>) {
        val binding = holder.getViewBinding(ItemChatOralVideoBgmBinding::bind)
        binding.bgmName.paint.isFakeBoldText = item.isSelected
        binding.bgmName.isSelected = item.isSelected
        binding.bgmPlay.setImageResource(
            if (item.isPlaying) {
                if (item.isSelected) CommonR.mipmap.ic_bgm_pause_selected else CommonR.mipmap.ic_bgm_pause_unselected
            } else {
                if (item.isSelected) CommonR.mipmap.ic_bgm_play_selected else CommonR.mipmap.ic_bgm_play_unselected
            }
        )
    }

    /**
     * Returns 0 when nothing is selected, so callers get 0 rather than null when no music is
     * chosen.
     */
    fun getSelectedBgmId(): Long {
        return data.firstOrNull { it.isSelected }?.id ?: 0L
    }

    @SingleClick
    fun setBGMItemSelected(position: Int) {
        val selectedIndex = data.indexOfFirst { it.isSelected }
        // Selecting the entry that is already selected changes nothing and triggers no redraw.
        if (position == selectedIndex) {
            return
        }
        if (selectedIndex != -1) {
            data[selectedIndex].isSelected = false
            // The notify position adds headerLayoutCount because adapter rows include headers
            // while selectedIndex counts data items. With one header, data index 2 redraws adapter
            // row 3.
            notifyItemChanged(selectedIndex + headerLayoutCount, 0)
        }
        data[position].isSelected = true
        notifyItemChanged(position + headerLayoutCount, 0)
    }

    @SingleClick
    fun setClearItemSelected() {
        data.indexOfFirst { it.isSelected }.takeIf { it != -1 }?.let {
            data[it].isSelected = false
            notifyItemChanged(it + headerLayoutCount, 0)
        }
    }

    @SingleClick
    fun startPlayBGM(position: Int) {
        // Tapping the playing entry stops it. Tapping another entry stops the old one and starts
        // the tapped one. For example, with entry 1 playing, tapping entry 3 clears 1, sets 3, and
        // redraws both rows.
        data.indexOfFirst { it.isPlaying }.also { indexOfFirst ->
            if (position == indexOfFirst) {
                data[indexOfFirst].isPlaying = false
                notifyItemChanged(indexOfFirst + headerLayoutCount, 0)
            } else {
                if (indexOfFirst == -1) {
                    data[position].isPlaying = true
                    notifyItemChanged(position + headerLayoutCount, 0)
                } else {
                    data[indexOfFirst].isPlaying = false
                    notifyItemChanged(indexOfFirst + headerLayoutCount, 0)
                    data[position].isPlaying = true
                    notifyItemChanged(position + headerLayoutCount, 0)
                }
            }
        }
    }

    @SingleClick
    fun stopPlayBGM() {
        data.indexOfFirst { it.isPlaying }.takeIf { it != -1 }?.let {
            data[it].isPlaying = false
            notifyItemChanged(it + headerLayoutCount, 0)
        }
    }

}
