// Stand-in for the TTS SDK wrapper (tts.DubbingListener): told when a dubbing preview ends or fails.
package tts

interface DubbingListener {
    fun onError()
    fun onComplete()
}
