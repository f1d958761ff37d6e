/*
 * Shows a centered popup that loops a preview video, offers confirm and cancel actions, and
 * reports the choice to a listener. Until onCreate runs, binding is null, so the setters only
 * store the thumb, URL, text and button flag. onCreate binds the layout and then applies the
 * stored values. After creation, each setter pushes its value to the views at once. Dismissing the
 * popup pauses the video, and destroying it drops the listener.
 */
package com.elvivan.module.common.popup

import android.content.Context
import android.view.View
import android.view.WindowManager
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupSetCallShowBinding
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.widget.TxVodPlayer
import com.lxj.xpopup.core.CenterPopupView

class SetCallShowXPopup(context: Context) : CenterPopupView(context) {
    private var binding: XpopupSetCallShowBinding? = null

    interface OnCallShowListener {
        fun onConfirm() {}
        fun onCancel()
    }

    private var listener: OnCallShowListener? = null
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
            // FLAG_SECURE is added only when both recording checks return false. It keeps the
            // popup window out of screenshots and screen recordings.
            hostWindow.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        binding = XpopupSetCallShowBinding.bind(popupImplView)
        setupVideoPlayer()
        updateButtonVisibility()
        updateContentText()

        binding!!.videoPlayer.run {
            clipToOutline = true
            outlineProvider = CallShowOutlineProvider(this)
        }

        binding!!.run {
            // Because also runs even on a null result, dismiss happens even when no listener is
            // set.
            btnConfirm.setOnClickListener { listener?.onConfirm().also { dismiss() } }
            tvContent.setOnClickListener { listener?.onCancel().also { dismiss() } }
            btnCancel.setOnClickListener {
                // Cancel stores the current time in AppConfigStore before notifying the listener.
                // Tapping the content text reports a cancel without storing the time.
                AppConfigStore.setLastSetCallShowPopupTime(System.currentTimeMillis())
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

    fun setCallShowContent(content: String) {
        contentText = content
        updateContentText()
    }

    private fun updateContentText() {
        if (contentText.isEmpty()) {
            return
        }
        binding?.tvContent?.text = contentText
    }

    fun setVideoSource(videoThumb: String, videoUrl: String) {
        this.videoThumb = videoThumb
        this.videoUrl = videoUrl
        setupVideoPlayer()
    }

    /**
     * Builds a new player on each call, so every setVideoSource after creation replaces the player
     * and restarts playback with the stored thumb and URL.
     */
    private fun setupVideoPlayer() {
        binding?.run {
            videoPlayer.setTXVodPlayer(TxVodPlayer(context))
            videoPlayer.setLoop(true)
            videoPlayer.setThumb(videoThumb)
            videoPlayer.play(videoUrl)
        }
    }

    fun setButtonVisible(visible: Boolean) {
        buttonVisible = visible
        updateButtonVisibility()
    }

    fun setOnSetCallShowListener(listener: OnCallShowListener?) {
        this.listener = listener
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
        setOnSetCallShowListener(null)
    }

    private fun updateButtonVisibility() {
        binding?.btnCancel?.visibility = if (buttonVisible) View.VISIBLE else View.GONE
    }

    override fun getMaxWidth(): Int = 0
    override fun getMaxHeight(): Int = 0
    override fun getImplLayoutId(): Int = R.layout.xpopup_set_call_show
}
