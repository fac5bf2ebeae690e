// Stand-in for gotev speech's SpeechRecognitionNotAvailable (net.gotev:speech is not served).
package speech;

/**
 * Thrown when the device has no speech recognition service.
 */
public class SpeechUnavailableException extends Exception {
    public SpeechUnavailableException() {
        super("Speech recognition not available");
    }
}
