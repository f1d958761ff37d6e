// Stand-in for the speech SDK wrapper (speech.RecognizerResult): one answer of the recogniser, the
// candidate texts best first and whether the utterance is finished.
package speech

class RecognizerResult(val results: List<String>, val isFinal: Boolean)
