// Stands in for Firebase Remote Config's config value.
package hb;

/** A config value and where it came from: 2 active config, 1 defaults, 0 neither. */
public class h_2 {
    public final String value;
    public final int source;

    public h_2(String value, int source) {
        this.value = value;
        this.source = source;
    }
}
