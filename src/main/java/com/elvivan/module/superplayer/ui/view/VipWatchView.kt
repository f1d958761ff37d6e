package com.elvivan.module.superplayer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/** The player window's trial-watch area (superplayer_vod_player_window). */
class VipWatchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs)
