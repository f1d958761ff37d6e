/*
 * Renders a list of BGMConfigBean rows that carry two separate flags, isSelected and isPlaying.
 * The methods below each leave at most one row holding each flag, provided the list starts that
 * way. They change the flags in data directly, then call notifyItemChanged with a payload, so only
 * the payload convert runs and refreshes the bold name, selected state and icon. Positions passed
 * in are indexes into data; the header count is added back before notifying.
 */
package com.elvivan.module.build.adapter

import app.viewbinding.getViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.build.R
import com.elvivan.module.build.databinding.ItemOneKeyVideoCustomBgmBinding
import com.elvivan.module.common.bean.BGMConfigBean
import aop.AopInterceptor
import javax.inject.Inject

class OneKeyVideoCustomBGMAdapter @Inject constructor() :
    BaseQuickAdapter<BGMConfigBean, BaseViewHolder>(
        layoutResId = R.layout.item_one_key_video_custom_bgm
    ) {

    init {
        // Registering bgm_play sends its taps to the adapter's child-click listener, separate from
        // taps on the rest of the row.
        addChildClickViewIds(R.id.bgm_play)
    }

    override fun convert(holder: BaseViewHolder, item: BGMConfigBean) {
        holder.getViewBinding(ItemOneKeyVideoCustomBgmBinding::bind).apply {
            bgmName.apply {
                text = item.name

                paint.isFakeBoldText = item.isSelected
                isSelected = item.isSelected

            }
            // The icon is chosen from four images by the two flags: for example, isPlaying true
            // with isSelected false shows the unselected pause icon.
            bgmPlay.setImageResource(
                if (item.isPlaying) {
                    if (item.isSelected) com.elvivan.module.common.R.mipmap.ic_bgm_pause_selected
                    else com.elvivan.module.common.R.mipmap.ic_bgm_pause_unselected
                } else {
                    if (item.isSelected) com.elvivan.module.common.R.mipmap.ic_bgm_play_selected
                    else com.elvivan.module.common.R.mipmap.ic_bgm_play_unselected
                }
            )
        }
    }

    /**
     * Runs instead of the full convert whenever a notify call carries a payload, as every method
     * here does. It skips the name text, which neither selection nor playback changes.
     */
    override fun convert(holder: BaseViewHolder, item: BGMConfigBean, payloads: List<Any>) {
        holder.getViewBinding(ItemOneKeyVideoCustomBgmBinding::bind).apply {
            bgmName.apply {
                paint.isFakeBoldText = item.isSelected
                isSelected = item.isSelected
            }
            bgmPlay.setImageResource(
                if (item.isPlaying) {
                    if (item.isSelected) com.elvivan.module.common.R.mipmap.ic_bgm_pause_selected
                    else com.elvivan.module.common.R.mipmap.ic_bgm_pause_unselected
                } else {
                    if (item.isSelected) com.elvivan.module.common.R.mipmap.ic_bgm_play_selected
                    else com.elvivan.module.common.R.mipmap.ic_bgm_play_unselected
                }
            )
        }
    }

    /**
     * Returns 0L when no row is selected.
     */
    fun getSelectedId(): Long = data.find { it.isSelected }?.id ?: 0L

    @SingleClick
    @AopInterceptor
    fun setBGMItemSelected(position: Int) {
        val selectedPosition = data.indexOfFirst { it.isSelected }
        // Tapping the row that is already selected leaves it selected. For example, with row 2
        // selected, tapping 5 clears 2 and then sets 5, while tapping 2 again does nothing.
        // position must be a valid index into data.
        if (position != selectedPosition) {
            if (selectedPosition != -1) {
                data[selectedPosition].isSelected = false
                notifyItemChanged(selectedPosition + headerLayoutCount, 0)
            }
            data[position].isSelected = true
            notifyItemChanged(position + headerLayoutCount, 0)
        }
    }

    @SingleClick
    @AopInterceptor
    fun setClearItemSelected() {
        val selectedPosition = data.indexOfFirst { it.isSelected }
        if (selectedPosition != -1) {
            data[selectedPosition].isSelected = false
            notifyItemChanged(selectedPosition + headerLayoutCount, 0)
        }
    }

    @SingleClick
    @AopInterceptor
    fun startPlayBGM(position: Int) {
        val selectedPosition = data.indexOfFirst { it.isPlaying }
        when {
            // Tapping the playing row stops it. Tapping another row stops the current one first:
            // with row 1 playing, tapping 3 sets row 1 to false and row 3 to true.
            position == selectedPosition -> {
                data[selectedPosition].isPlaying = false
                notifyItemChanged(selectedPosition + headerLayoutCount, 0)
            }

            selectedPosition == -1 -> {
                data[position].isPlaying = true
                notifyItemChanged(position + headerLayoutCount, 0)
            }

            else -> {
                data[selectedPosition].isPlaying = false
                notifyItemChanged(selectedPosition + headerLayoutCount, 0)
                data[position].isPlaying = true
                notifyItemChanged(position + headerLayoutCount, 0)
            }
        }
    }

    @SingleClick
    @AopInterceptor
    fun stopPlayBGM() {
        // Stops whichever row is playing; if none is playing, nothing changes.
        val selectedPosition = data.indexOfFirst { it.isPlaying }
        if (selectedPosition != -1) {
            data[selectedPosition].isPlaying = false
            notifyItemChanged(selectedPosition + headerLayoutCount, 0)
        }
    }
}
