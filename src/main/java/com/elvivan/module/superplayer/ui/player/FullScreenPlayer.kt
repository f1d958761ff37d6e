package com.elvivan.module.superplayer.ui.player

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/** The full-screen controls of the on-demand view (superplayer_vod_view). */
class FullScreenPlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs)
