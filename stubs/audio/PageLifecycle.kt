// Stand-in for the TTS SDK wrapper (audio.PageLifecycle): the play listener audio.AudioPlayer
// reports to, from asking for speech to its end.
package audio

interface PageLifecycle {
    /** play() was asked: the speech is being prepared. */
    fun onBusy()

    /** The speech has started sounding. */
    fun onPlayStart()

    /** The speech could not be made or played. */
    fun onPlayError()

    /** stop() cut a speech off before its end. */
    fun onStreamAborted()

    /** The speech played to its end. */
    fun onPlayComplete()
}
