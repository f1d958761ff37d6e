/*
 * Gives the video view a rounded-rectangle outline that covers the whole view, with the corner
 * radius taken from the dp_16 dimension, so clipping to the outline rounds its corners.
 */
package com.elvivan.module.common.popup

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.elvivan.module.common.widget.VideoView
import com.elvivan.module.screenmatch.R
import me.charity.core.ext.getDimenPx

class CallShowOutlineProvider(val videoView: VideoView) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(
            0,
            0,
            view.width,
            view.height,
            videoView.getDimenPx(R.dimen.dp_16)
        )
    }
}
