// Stand-in for Firebase Performance's remote config manager (Firebase Performance is not served).
package com.google.firebase.perf.config;

/** The performance library's remote settings; none are fetched here. */
public final class RemoteConfigManager {

    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    private RemoteConfigManager() {
    }

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }
}
