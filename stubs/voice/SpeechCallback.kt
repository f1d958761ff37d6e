// Stand-in for the speech SDK wrapper (voice.SpeechCallback): what speech.SpeechRecognizer reports
// to the page that started it. The recognizer behind it is Android's own (android.speech).
package voice

import speech.RecognizerResult

interface SpeechCallback {
    /** Text recognised so far while the user is still speaking; [results] is never empty. */
    fun onVoiceResult(results: List<String>, recognizerResult: RecognizerResult)

    /** The text of a finished utterance; [results] is never empty. */
    fun onFinalResult(results: List<String>, recognizerResult: RecognizerResult)

    /** Recognition could not run or found nothing: [errCode] is Android's SpeechRecognizer error code. */
    fun onRecognizeFailed(errCode: Int, subCode: Int, descMessage: String, recognizerResult: RecognizerResult)

    /** Input loudness while listening: [volume] 0..100, [level] 0..10. */
    fun onVolumeChanged(volume: Int, level: Int)
}
