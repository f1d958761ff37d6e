package com.elvivan.module.common.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import me.charity.core.ext.loadImage

/**
 * A video box: a TXCloudVideoView that the given player renders into, with a thumbnail ImageView
 * laid over it. The thumbnail shows until the player reports its first frame.
 */
class VideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val cloudVideoView = TXCloudVideoView(context)
    private val thumbView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    private var vodPlayer: TXVodPlayer? = null
    private var source: String? = null
    private var started = false
    private var fillScreen = false
    private var mute = false
    private var loop = false
    private var playStateListener: ((Int) -> Unit)? = null

    init {
        addView(cloudVideoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(thumbView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Gives the view its player; the settings made so far are applied to it. */
    fun setTXVodPlayer(player: TXVodPlayer) {
        vodPlayer?.stopPlay(true)
        started = false
        vodPlayer = player
        player.setPlayerView(cloudVideoView)
        player.setAutoPlay(true)
        player.setRenderMode(renderMode())
        player.setMute(mute)
        player.setLoop(loop)
        player.setVodListener(object : ITXVodPlayListener {
            override fun onPlayEvent(player: TXVodPlayer, event: Int, param: Bundle?) {
                if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME ||
                    event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN
                ) {
                    thumbView.visibility = View.GONE
                }
                playStateListener?.invoke(event)
            }

            override fun onNetStatus(player: TXVodPlayer, status: Bundle?) {}
        })
    }

    fun getVodPlayer(): TXVodPlayer? = vodPlayer

    /** true fills the view (cropping the video), false fits the whole video in. */
    fun setRenderMode(fill: Boolean) {
        fillScreen = fill
        vodPlayer?.setRenderMode(renderMode())
    }

    fun setMute(mute: Boolean) {
        this.mute = mute
        vodPlayer?.setMute(mute)
    }

    fun setLoop(loop: Boolean) {
        this.loop = loop
        vodPlayer?.setLoop(loop)
    }

    /** Shows [url] (a picture) over the video until playback begins. */
    fun setThumb(url: String?) {
        thumbView.visibility = View.VISIBLE
        thumbView.loadImage(url)
    }

    /** Sets the video to play; with [autoPlay] it starts at once, otherwise on [play]. */
    fun setSource(url: String?, autoPlay: Boolean = false) {
        source = url
        started = false
        if (autoPlay) play()
    }

    /** Starts the source, or resumes it when it was paused. */
    fun play() {
        val player = vodPlayer ?: return
        if (started) {
            player.resume()
        } else if (!source.isNullOrEmpty()) {
            started = player.startVodPlay(source) == 0
        }
    }

    fun play(url: String?) {
        setSource(url)
        play()
    }

    fun pause() {
        vodPlayer?.pause()
    }

    /** Hears the player's events (TXLiveConstants.PLAY_EVT_*), e.g. the end of the video. */
    fun setPlayStateChangedListener(listener: (Int) -> Unit) {
        playStateListener = listener
    }

    fun isPlaying(): Boolean = vodPlayer?.isPlaying() == true

    /** Stops the video; [play] then starts the source again from its beginning. */
    fun stopPlay() {
        vodPlayer?.stopPlay(true)
        started = false
    }

    /** Goes on after [pause]; nothing if playback never started. */
    fun resume() {
        if (started) vodPlayer?.resume()
    }

    /** Stops playback for good (the page is closing). */
    fun release() = stopPlay()

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        vodPlayer?.stopPlay(true)
        started = false
    }

    private fun renderMode() = if (fillScreen) {
        TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN
    } else {
        TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION
    }
}
