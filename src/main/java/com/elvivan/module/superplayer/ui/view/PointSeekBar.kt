package com.elvivan.module.superplayer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar

/** The player window's progress seek bar (superplayer_vod_player_window). */
class PointSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SeekBar(context, attrs)
