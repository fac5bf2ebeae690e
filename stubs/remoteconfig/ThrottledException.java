// Stand-in for Firebase Remote Config's throttled exception (firebase-config is not served).
package remoteconfig;

/**
 * A fetch refused because fetches were made too often.
 */
public class ThrottledException extends RemoteConfigException {

    public ThrottledException(String message) {
        super(message);
    }
}
