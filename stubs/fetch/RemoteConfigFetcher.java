// Stands in for Firebase Remote Config's fetch handler.
package fetch;

import java.util.Date;
import java.util.concurrent.Executor;

import remoteconfig.RemoteConfigException;

/** Fetches config from the Remote Config server, which does not exist here: every fetch fails. */
public class RemoteConfigFetcher {
    /** The back-off durations in minutes after throttled fetches. */
    public static final int[] FETCH_TAG = {2, 4, 8, 16, 32, 64, 128, 256};

    public final ConfigCache cache;
    public final Executor executor;

    public RemoteConfigFetcher(ConfigCache cache, Executor executor) {
        this.cache = cache;
        this.executor = executor;
    }

    /** Fails: no Remote Config server can be reached. */
    public FetchResponse fetch(String installationId, String authToken, Date now) throws RemoteConfigException {
        throw new RemoteConfigException("The Remote Config server is not available.");
    }
}
