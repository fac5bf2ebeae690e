// Stand-in for Firebase Remote Config's fetch handler (firebase-config is not served).
package remoteconfig;

/**
 * Fetcher of the remote config; its settings keep the outcome of each fetch.
 */
public class RemoteConfigFetcher {

    /** Tags of the fetch requests (none are used here). */
    public static final int[] FETCH_TAG = new int[0];

    public final ConfigSettings settings;

    public RemoteConfigFetcher(ConfigSettings settings) {
        this.settings = settings;
    }
}
