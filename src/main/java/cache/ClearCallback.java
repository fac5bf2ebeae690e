package cache;

/** Told to drop everything it holds in memory. */
public interface ClearCallback {
    void clearMemory();
}
