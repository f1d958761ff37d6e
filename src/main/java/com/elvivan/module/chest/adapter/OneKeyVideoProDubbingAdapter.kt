/*
 * Lists dubbing voices as rows with an avatar, name, selection marker and play button. Each item
 * carries two independent flags: isSelected for the chosen voice and isPlaying for the preview
 * being played. The selection and play methods clear the first flagged row and set the new one,
 * refreshing only those rows with a payload. That payload makes the lighter convert overload
 * update the markers without reloading avatars. getSelectedId reads the selection back, and
 * stopPlayDubbing clears the play state.
 */
package com.elvivan.module.chest.adapter

import app.viewbinding.getViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.chest.R
import com.elvivan.module.chest.databinding.ItemOneKeyVideoProDubbingBinding
import com.elvivan.module.common.bean.DubbingConfigBean
import me.charity.core.ext.loadImage

/**
 * 配音
 */
class OneKeyVideoProDubbingAdapter @javax.inject.Inject constructor() :
    BaseQuickAdapter<DubbingConfigBean, BaseViewHolder>(R.layout.item_one_key_video_pro_dubbing) {
    init {
        // Taps on the play button arrive through the child-click listener rather than the row
        // click.
        addChildClickViewIds(R.id.dubbing_play)
    }


    override fun convert(holder: BaseViewHolder, item: DubbingConfigBean) {
        holder.getViewBinding(ItemOneKeyVideoProDubbingBinding::bind).apply {
            dubbingAvatar.loadImage(item.image)
            dubbingRoot.isSelected = item.isSelected
            dubbingName.text = item.name

            dubbingName.paint.isFakeBoldText  = item.isSelected

            dubbingPlay.isSelected = item.isPlaying
        }
    }

    /**
     * Refreshes only the selection, bold title and play state.
     */
    override fun convert(holder: BaseViewHolder, item: DubbingConfigBean, payloads: List<Any>) {
        holder.getViewBinding(ItemOneKeyVideoProDubbingBinding::bind).apply {
            dubbingRoot.isSelected = item.isSelected

            dubbingName.paint.isFakeBoldText  = item.isSelected

            dubbingPlay.isSelected = item.isPlaying
        }
    }

    /**
     * Returns 0L when no voice is selected or its id is null.
     */
    fun getSelectedId()= data.firstOrNull { it.isSelected }?.id?:0L

    @SingleClick
    fun setDubbingItemSelected(position: Int) {
        val selectedPosition = data.indexOfFirst { it.isSelected }
        if(position == selectedPosition) return
        if(selectedPosition != -1){
            data[selectedPosition].isSelected = false
            notifyItemChanged(selectedPosition+headerLayoutCount, 0)
        }
        data[position].isSelected = true
        notifyItemChanged(position+headerLayoutCount, 0)
    }



    @SingleClick
    fun startPlayDubbing(position: Int) {
        // Toggles the preview. Tapping the playing row stops it. Tapping another row first clears
        // the playing one, so with playing at 1, a tap on 4 refreshes rows 1 and 4, each offset by
        // headerLayoutCount.
        val playPosition = data.indexOfFirst { it.isPlaying }
        if (position == playPosition) {
            data[playPosition].isPlaying = false
            notifyItemChanged(playPosition+headerLayoutCount, 0)
        } else {
            if(playPosition == -1){
                data[position].isPlaying = true
                notifyItemChanged(position+headerLayoutCount, 0)
            }else {
                data[playPosition].isPlaying = false
                notifyItemChanged(playPosition+headerLayoutCount, 0)
                data[position].isPlaying = true
                notifyItemChanged(position+headerLayoutCount, 0)
            }
        }
    }

    @SingleClick
    fun stopPlayDubbing() {
        // Does nothing when no row is playing.
        val playPosition = data.indexOfFirst { it.isPlaying }
        if(playPosition != -1){
            data[playPosition].isPlaying = false
            notifyItemChanged(playPosition+headerLayoutCount, 0)
        }
    }

}
