// Stand-in for the music preview player wrapper (player.PlayStateListener): the player's state changes.
package player

interface PlayStateListener {
    fun onCreated()
    fun start()
    fun pause()
    fun resume()
    fun stop()
    fun reset()
}
