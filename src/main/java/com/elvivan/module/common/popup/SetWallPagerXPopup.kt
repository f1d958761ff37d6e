/*
 * Runs a centered popup that loops a preview video and offers confirm and cancel buttons,
 * forwarding the tap to a registered listener. Until onCreate binds the layout, the setters only
 * record the thumb, URL, text and cancel-button flag. onCreate then applies them in turn, and
 * afterwards each setter updates the views directly. Dismissal pauses playback, and destruction
 * clears the listener.
 */
package com.elvivan.module.common.popup

import android.content.Context
import android.view.View
import android.view.WindowManager
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupSetWallPagerBinding
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.widget.TxVodPlayer
import com.lxj.xpopup.core.CenterPopupView

class SetWallPagerXPopup(context: Context) : CenterPopupView(context) {
    private var binding: XpopupSetWallPagerBinding?= null

    interface OnWallPagerListener {
        fun onConfirm() {}
        fun onCancel()
    }

    private var listener: OnWallPagerListener? = null
    private var buttonVisible = true
    private var videoUrl: String? = null
    private var videoThumb: String? = null
    private var contentText: String = ""

    override fun onCreate() {
        super.onCreate()
        // 防录屏
        if (!AppConfigStore.isScreenRecordingOn2() &&
            !AppConfigStore.isKolScreenRecordingOn2()
        ) {
            // The secure flag is set only when both recording checks return false. It keeps this
            // window out of screenshots and screen recordings.
            hostWindow.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        binding = XpopupSetWallPagerBinding.bind(popupImplView)
        setupVideoPlayer()
        updateContentText()
        updateButtonVisibility()

        binding!!.videoPlayer.run {
            clipToOutline = true
            outlineProvider = WallPagerOutlineProvider(this)
        }

        binding!!.run {
            // The also block runs on the null result too, so the popup dismisses even with no
            // listener registered.
            btnConfirm.setOnClickListener { listener?.onConfirm().also { dismiss() } }
            tvContent.setOnClickListener { listener?.onCancel().also { dismiss() } }
            btnCancel.setOnClickListener {
                // Only the cancel button records the current time in AppConfigStore. Tapping the
                // content text reports a cancel without recording it.
                AppConfigStore.setLastSetWallPagerPopupTime(System.currentTimeMillis())
                listener?.onCancel()
                dismiss()
            }
        }
    }

    fun stopVideo() {
        binding?.videoPlayer?.run {
            pause()
        }
    }

    private fun setupVideoPlayer() {
        binding?.run {
            // A fresh player is created on each call, so calling setVideoSource after creation
            // swaps the player and replays the stored thumb and URL.
            videoPlayer.setTXVodPlayer(TxVodPlayer(context))
            videoPlayer.setLoop(true)
            videoPlayer.setThumb(videoThumb)
            videoPlayer.play(videoUrl)
        }
    }

    private fun updateContentText() {
        // The return inside ifEmpty leaves the whole method, so an empty string keeps whatever
        // text the layout already shows.
        contentText.ifEmpty {
            return
        }
        binding?.tvContent?.text = contentText
    }

    fun setVideoSource(videoThumb: String, videoUrl: String) {
        this.videoThumb = videoThumb
        this.videoUrl = videoUrl
        setupVideoPlayer()
    }

    fun setButtonVisible(visible: Boolean) {
        buttonVisible = visible
        updateButtonVisibility()
    }

    fun setOnSetWallPagerListener(listener: OnWallPagerListener?) {
        this.listener = listener
    }

    fun setWallPagerContent(content: String) {
        contentText = content
        updateContentText()
    }

    fun playVideo() {
        binding?.videoPlayer?.play()
    }

    override fun onDismiss() {
        super.onDismiss()
        binding?.videoPlayer?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        setOnSetWallPagerListener(null)
    }

    private fun updateButtonVisibility() {
        binding?.btnCancel?.visibility = if (buttonVisible) View.VISIBLE else View.GONE
    }

    override fun getMaxWidth(): Int = 0
    override fun getMaxHeight(): Int = 0
    override fun getImplLayoutId(): Int = R.layout.xpopup_set_wall_pager
}
