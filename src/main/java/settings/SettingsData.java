package settings;

/**
 * Fetched settings: when they expire (ms since the epoch), the session settings, the feature
 * flags, the on-demand upload rate and backoff base, and the cache duration in seconds.
 */
public final class SettingsData {
    public final long expiresAtMillis;
    public final Object sessionData;
    public final Object featureFlags;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int cacheDuration;

    public SettingsData(long expiresAtMillis, Object sessionData, Object featureFlags,
                        double onDemandUploadRatePerMinute, double onDemandBackoffBase, int cacheDuration) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlags = featureFlags;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.cacheDuration = cacheDuration;
    }
}
