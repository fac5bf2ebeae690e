package colors;

/** Shared state of the colour resource lookups. */
public final class ColorResources {
    /** Guards the colour lookups that share a cache. */
    public static final Object lock = new Object();

    private ColorResources() {
    }
}
