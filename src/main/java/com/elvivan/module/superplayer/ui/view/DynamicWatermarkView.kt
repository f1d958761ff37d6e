package com.elvivan.module.superplayer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The on-demand view's moving watermark (superplayer_vod_view). */
class DynamicWatermarkView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs)
