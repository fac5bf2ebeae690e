// Stand-in for gotev speech's recognizer state (net.gotev:speech is not served).
package recognition;

import android.speech.SpeechRecognizer;

/**
 * The dictation recognizer's state over Android's SpeechRecognizer: whether it is listening, when
 * it last started or stopped, and how long a stop must wait after that.
 */
public class DefaultSpeechRecognizer {

    public final SpeechRecognizer speechRecognizer;
    public boolean isListening;
    public long lastActionTimestamp;
    /** Minimum time in ms between the last start or stop and an accepted stop. */
    public long stopListeningDelay = 500;

    public DefaultSpeechRecognizer(SpeechRecognizer speechRecognizer) {
        this.speechRecognizer = speechRecognizer;
    }

    /** Stops listening; the recognizer still delivers what it heard so far. */
    public void stopListening() {
        if (speechRecognizer != null) {
            speechRecognizer.stopListening();
        }
    }
}
