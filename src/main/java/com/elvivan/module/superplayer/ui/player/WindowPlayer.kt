/*
 * Inflates the window-mode control layout into itself when constructed and adds no other
 * behaviour.
 */
package com.elvivan.module.superplayer.ui.player

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.elvivan.module.superplayer.databinding.SuperplayerVodPlayerWindowBinding

/** The window-mode controls of the on-demand view (superplayer_vod_player_window). */
class WindowPlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {
    init {
        // Passing true makes the layout's root a child of this view at once.
        SuperplayerVodPlayerWindowBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
