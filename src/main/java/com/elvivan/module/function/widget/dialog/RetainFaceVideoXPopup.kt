package com.elvivan.module.function.widget.dialog

import android.content.Context
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupRetainFaceVideoBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * Shown when a non-member leaves a made video unsaved: the video plays again in the popup, with
 * leave (first) and open VIP to save it (second). A button's listener answers whether the popup closes.
 */
class RetainFaceVideoXPopup(context: Context) : CenterPopupView(context) {

    interface Listener {
        fun onFirstButton(): Boolean
        fun onSecondButton(): Boolean
    }

    private var binding: XpopupRetainFaceVideoBinding? = null
    private var listener: Listener? = null
    private var cover: String? = null
    private var videoUrl: String? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_retain_face_video

    override fun onCreate() {
        super.onCreate()
        binding = XpopupRetainFaceVideoBinding.bind(popupImplView).apply {
            retainVideoView.setTXVodPlayer(TxVodPlayer(context))
            retainVideoView.setLoop(true)
            firstButton.setOnClickListener { if (listener?.onFirstButton() != false) dismiss() }
            secondButton.setOnClickListener { if (listener?.onSecondButton() != false) dismiss() }
        }
    }

    fun setOnRetainViewClickListener(listener: Listener?) {
        this.listener = listener
    }

    fun setVideoData(cover: String?, videoUrl: String?) {
        this.cover = cover
        this.videoUrl = videoUrl
    }

    /** Plays the video from the start (the cover shows until its first frame). */
    fun startVideo() {
        val view = binding?.retainVideoView ?: return
        view.setThumb(cover)
        view.play(videoUrl)
    }

    fun pauseVideo() {
        binding?.retainVideoView?.pause()
    }

    override fun onDismiss() {
        super.onDismiss()
        binding?.retainVideoView?.stopPlay()
    }

    override fun getMaxWidth(): Int = 0
}
