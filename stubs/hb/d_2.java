// Stands in for Firebase Remote Config's metadata client.
package hb;

/** When the config was last fetched (never, here). */
public class d_2 {
    public long lastFetchTimeMillis = -1;
}
