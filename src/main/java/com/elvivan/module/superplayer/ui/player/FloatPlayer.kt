package com.elvivan.module.superplayer.ui.player

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/** The floating-window controls of the on-demand view (superplayer_vod_view). */
class FloatPlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs)
