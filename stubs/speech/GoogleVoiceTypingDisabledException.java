// Stand-in for gotev speech's GoogleVoiceTypingDisabledException (net.gotev:speech is not served).
package speech;

/**
 * Thrown when Google voice typing is turned off on the device.
 */
public class GoogleVoiceTypingDisabledException extends Exception {
    public GoogleVoiceTypingDisabledException() {
        super("Google voice typing must be enabled");
    }
}
