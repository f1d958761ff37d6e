// Stand-in for the TTS SDK wrapper (tts.TtsPlayListener): told when a preview cannot be spoken.
package tts

interface TtsPlayListener {
    fun onPlayFailed()

    /** The preview has been spoken to its end. */
    fun onPlayCompleted() {}
}
