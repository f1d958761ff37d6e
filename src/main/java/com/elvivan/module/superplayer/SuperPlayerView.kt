package com.elvivan.module.superplayer

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import me.charity.core.ext.loadImage

/**
 * The on-demand player view: the cover until the first frame, the video in a TXCloudVideoView
 * driven by TXVodPlayer, looping. A tap on the picture hides or shows the screen's controls
 * through [PlayerViewCallback]; player events are passed on to it.
 */
class SuperPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), ITXVodPlayListener {

    interface PlayerViewCallback {
        fun hideSystemBars()
        fun showSystemBars()
        fun onError(code: Int)
        fun onPlayerLoading()
        fun onPlayerIdle()
        fun onVideoReady()
        fun onFullscreenChanged()
        fun onPlayerStop()
        fun onPlayerRelease()
    }

    private val videoView = TXCloudVideoView(context)
    private val cover = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
    private val player = TXVodPlayer(context)
    private var callback: PlayerViewCallback? = null
    private var playerMode = PlayerDef.PlayerMode.WINDOW
    private var controlsShown = true
    private var autoPlay = true

    init {
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(cover, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        player.setPlayerView(videoView)
        player.setVodListener(this)
        player.setLoop(true)
        setOnClickListener {
            // A video that did not start on its own starts with a tap.
            if (!autoPlay && !player.isPlaying) {
                player.resume()
                return@setOnClickListener
            }
            controlsShown = !controlsShown
            if (controlsShown) callback?.showSystemBars() else callback?.hideSystemBars()
        }
    }

    fun setPlayerViewCallback(callback: PlayerViewCallback?) {
        this.callback = callback
    }

    fun play(model: SuperPlayerModel) {
        cover.visibility = VISIBLE
        model.image?.let { cover.loadImage(it) }
        callback?.onPlayerLoading()
        player.startVodPlay(model.video.orEmpty())
    }

    /** Whether a video starts once it is ready; when off it waits for a tap or [resume]. */
    fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
        player.setAutoPlay(autoPlay)
    }

    fun getPlayerMode(): PlayerDef.PlayerMode = playerMode

    fun setPlayerMode(mode: PlayerDef.PlayerMode) {
        if (mode != playerMode) {
            playerMode = mode
            callback?.onFullscreenChanged()
        }
    }

    fun pause() = player.pause()

    fun resume() = player.resume()

    fun release() {
        player.stopPlay(true)
        callback?.onPlayerRelease()
    }

    override fun onPlayEvent(player: TXVodPlayer, event: Int, param: Bundle?) {
        when {
            event == TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED -> callback?.onVideoReady()
            event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME -> cover.visibility = GONE
            event == TXLiveConstants.PLAY_EVT_PLAY_LOADING -> callback?.onPlayerLoading()
            event == TXLiveConstants.PLAY_EVT_PLAY_END -> callback?.onPlayerStop()
            event < 0 -> callback?.onError(event)
        }
    }

    override fun onNetStatus(player: TXVodPlayer, status: Bundle?) {}
}
