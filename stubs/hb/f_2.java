// Stands in for Firebase Remote Config's settings.
package hb;

/** The fetch settings: the minimum fetch interval in seconds. */
public class f_2 {
    public long minimumFetchIntervalSeconds = 43200;
}
