// Stand-in for the speech SDK wrapper (speech.SpeechRecognizer): hold-to-talk recognition handed on
// to Android's android.speech.SpeechRecognizer (Chinese, partial results on). Where the device has
// no recognition service, start() reports onRecognizeFailed at once.
package speech

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import voice.SpeechCallback
import android.speech.SpeechRecognizer as AndroidRecognizer

class SpeechRecognizer(private val context: Context, private val callback: SpeechCallback) {

    private var recognizer: AndroidRecognizer? = null

    private val listener = object : RecognitionListener {
        override fun onReadyForSpeech(params: Bundle?) {}

        override fun onBeginningOfSpeech() {}

        override fun onRmsChanged(rmsdB: Float) {
            // rmsdB runs about -2..10; spread it over 0..100.
            val volume = ((rmsdB + 2f) * 100f / 12f).toInt().coerceIn(0, 100)
            callback.onVolumeChanged(volume, volume / 10)
        }

        override fun onBufferReceived(buffer: ByteArray?) {}

        override fun onEndOfSpeech() {}

        override fun onError(error: Int) {
            callback.onRecognizeFailed(error, 0, "语音识别失败", RecognizerResult(emptyList(), true))
        }

        override fun onResults(results: Bundle?) {
            val texts = texts(results)
            if (texts.isEmpty()) {
                onError(AndroidRecognizer.ERROR_NO_MATCH)
            } else {
                callback.onFinalResult(texts, RecognizerResult(texts, true))
            }
        }

        override fun onPartialResults(partialResults: Bundle?) {
            val texts = texts(partialResults)
            if (texts.isNotEmpty()) callback.onVoiceResult(texts, RecognizerResult(texts, false))
        }

        override fun onEvent(eventType: Int, params: Bundle?) {}
    }

    /** Starts listening; results come through the callback until [stopRecording]. */
    fun start() {
        if (!AndroidRecognizer.isRecognitionAvailable(context)) {
            callback.onRecognizeFailed(
                AndroidRecognizer.ERROR_CLIENT, 0, "语音识别不可用", RecognizerResult(emptyList(), true)
            )
            return
        }
        val active = recognizer ?: AndroidRecognizer.createSpeechRecognizer(context).also {
            it.setRecognitionListener(listener)
            recognizer = it
        }
        active.startListening(
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN")
                .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
        )
    }

    /** Stops listening; what was said so far still comes as the final result. */
    fun stopRecording() {
        recognizer?.stopListening()
    }

    fun release() {
        recognizer?.destroy()
        recognizer = null
    }

    private fun texts(bundle: Bundle?): List<String> =
        bundle?.getStringArrayList(AndroidRecognizer.RESULTS_RECOGNITION)?.filter { it.isNotEmpty() }.orEmpty()
}
