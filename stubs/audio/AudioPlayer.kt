// Stand-in for the TTS SDK wrapper (audio.AudioPlayer): reads a text aloud, handed on to Android's
// own android.speech.tts.TextToSpeech, and reports through audio.PageLifecycle. Where no speech
// engine answers within INIT_TIMEOUT_MS the listener gets onPlayError.
package audio

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import com.blankj.utilcode.util.Utils

class AudioPlayer private constructor() {

    companion object {
        private const val INIT_TIMEOUT_MS = 3000L

        private val player by lazy { AudioPlayer() }

        /** The one player of the app. */
        fun instance(): AudioPlayer = player
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private var tts: TextToSpeech? = null
    private var ttsReady = false
    private var pendingText: String? = null
    private var listener: PageLifecycle? = null
    private var playing = false
    private var utteranceId: String? = null
    private var utteranceCount = 0

    /** The SDK's voice id; Android's engine has no such ids and speaks with its default voice. */
    private var voiceName = 0
    private var speechRate = 1f
    private var volume = 5f

    private val initTimeout = Runnable {
        pendingText = null
        fail()
    }

    private val progressListener = object : UtteranceProgressListener() {
        override fun onStart(id: String?) = onMain(id) { listener?.onPlayStart() }

        override fun onDone(id: String?) = onMain(id) {
            playing = false
            listener?.onPlayComplete()
        }

        @Deprecated("Deprecated in Java")
        override fun onError(id: String?) = onMain(id) { fail() }
    }

    fun setVoiceName(voiceId: Int) {
        voiceName = voiceId
    }

    /** The SDK's speed: 0 is normal, each step up or down a quarter faster or slower. */
    fun setVoiceSpeed(speed: Float) {
        speechRate = (1f + speed * 0.25f).coerceIn(0.5f, 2.5f)
    }

    /** Volume 1..10, as the voice settings popup stores it. */
    fun setVoiceVolume(volume: Float) {
        this.volume = volume
    }

    fun setOnPlayListener(listener: PageLifecycle?) {
        this.listener = listener
    }

    fun isPlaying(): Boolean = playing

    /** Reads [text] aloud, cutting off whatever was playing. */
    fun play(text: String) {
        stop()
        playing = true
        listener?.onBusy()
        if (ttsReady) {
            speak(text)
            return
        }
        pendingText = text
        if (tts == null) tts = TextToSpeech(Utils.getApp(), ::onInit)
        mainHandler.removeCallbacks(initTimeout)
        mainHandler.postDelayed(initTimeout, INIT_TIMEOUT_MS)
    }

    fun stop() {
        mainHandler.removeCallbacks(initTimeout)
        pendingText = null
        if (!playing) return
        playing = false
        utteranceId = null
        tts?.stop()
        listener?.onStreamAborted()
    }

    private fun onInit(status: Int) {
        mainHandler.removeCallbacks(initTimeout)
        ttsReady = status == TextToSpeech.SUCCESS
        if (!ttsReady) {
            // Let the next play() try the engine again.
            tts?.shutdown()
            tts = null
        }
        val text = pendingText ?: return
        pendingText = null
        if (ttsReady) speak(text) else fail()
    }

    private fun speak(text: String) {
        val engine = tts ?: return fail()
        engine.setSpeechRate(speechRate)
        engine.setOnUtteranceProgressListener(progressListener)
        val id = "audio-player-${++utteranceCount}"
        utteranceId = id
        val params = Bundle().apply { putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, volume / 10f) }
        if (engine.speak(text, TextToSpeech.QUEUE_FLUSH, params, id) != TextToSpeech.SUCCESS) fail()
    }

    private fun fail() {
        playing = false
        utteranceId = null
        listener?.onPlayError()
    }

    /** Engine callbacks come on its own thread; only those of the current speech are passed on. */
    private fun onMain(id: String?, block: () -> Unit) {
        mainHandler.post { if (id != null && id == utteranceId) block() }
    }
}
