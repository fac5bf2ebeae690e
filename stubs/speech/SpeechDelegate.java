// Stand-in for gotev speech's SpeechDelegate (net.gotev:speech is not served).
package speech;

/**
 * Receives what dictation heard.
 */
public interface SpeechDelegate {
    /** The recognized text; empty when nothing was understood. */
    void onSpeechResult(String result);

    /** Told when the recognizer starts over with nothing heard yet. */
    default void onRecognitionCleared() {
    }
}
