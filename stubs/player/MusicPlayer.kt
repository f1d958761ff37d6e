// Stand-in for the music preview player wrapper (player.MusicPlayer): plays one track by URL through
// Android's own MediaPlayer; a track that can't be opened or played goes to PlayerListener.onError.
package player

import android.media.MediaPlayer

class MusicPlayer private constructor() {

    companion object {
        private val player by lazy { MusicPlayer() }

        @JvmStatic
        fun getInstance(): MusicPlayer = player
    }

    private var mediaPlayer: MediaPlayer? = null
    private var music: String? = null
    private var stateListener: PlayStateListener? = null
    private var playerListener: PlayerListener? = null

    fun setMusic(url: String?) {
        music = url
    }

    fun setListener(listener: PlayStateListener?) {
        stateListener = listener
    }

    fun setPlayerListener(listener: PlayerListener?) {
        playerListener = listener
    }

    fun start() {
        val mp = MediaPlayer()
        mediaPlayer = mp
        stateListener?.onCreated()
        mp.setOnCompletionListener { playerListener?.onCompletion(it) }
        mp.setOnBufferingUpdateListener { p, percent -> playerListener?.onBufferingUpdate(p, percent) }
        mp.setOnSeekCompleteListener { playerListener?.onSeekComplete(it) }
        mp.setOnErrorListener { p, what, extra -> playerListener?.onError(p, what, extra); true }
        mp.setOnPreparedListener {
            it.start()
            stateListener?.start()
        }
        try {
            mp.setDataSource(music)
            mp.prepareAsync()
        } catch (e: Exception) {
            playerListener?.onError(mp, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
        }
    }

    fun stop() {
        val mp = mediaPlayer ?: return
        mediaPlayer = null
        try {
            mp.stop()
        } catch (e: IllegalStateException) {
            // never prepared
        }
        mp.release()
        stateListener?.stop()
    }
}
