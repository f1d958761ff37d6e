package com.elvivan.module.superplayer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.elvivan.module.superplayer.databinding.SuperplayerVideoProgressLayoutBinding

/** The seek preview of the player window: thumbnail, progress bar and time (superplayer_video_progress_layout). */
class VideoProgressLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {
    init {
        SuperplayerVideoProgressLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
