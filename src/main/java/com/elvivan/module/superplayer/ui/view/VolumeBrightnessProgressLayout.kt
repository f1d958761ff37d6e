package com.elvivan.module.superplayer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.elvivan.module.superplayer.databinding.SuperplayerVideoVolumeBrightnessProgressLayoutBinding

/** The volume or brightness gesture indicator of the player window: icon and progress bar (superplayer_video_volume_brightness_progress_layout). */
class VolumeBrightnessProgressLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {
    init {
        SuperplayerVideoVolumeBrightnessProgressLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
