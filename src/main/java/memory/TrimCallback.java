package memory;

/** Told to give back memory at a ComponentCallbacks2 trim level. */
public interface TrimCallback {
    void trimMemory(int level);
}
