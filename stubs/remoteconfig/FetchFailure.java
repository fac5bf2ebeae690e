// Stand-in for Firebase Remote Config's client exception (firebase-config is not served).
package remoteconfig;

/**
 * A fetch that failed on the client side, for example because no installation id or token could
 * be had.
 */
public class FetchFailure extends RemoteConfigException {

    public FetchFailure(String message, Exception cause) {
        super(message, cause);
    }
}
