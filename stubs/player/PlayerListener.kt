// Stand-in for the music preview player wrapper (player.PlayerListener): MediaPlayer's events passed on.
package player

import android.media.MediaPlayer

interface PlayerListener {
    fun onBufferingUpdate(mp: MediaPlayer?, percent: Int)
    fun onCompletion(mp: MediaPlayer?)
    fun onError(mp: MediaPlayer?, what: Int, extra: Int)
    fun onProgress(progress: Int)
    fun onSeekComplete(mp: MediaPlayer?)
}
