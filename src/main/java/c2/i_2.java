package c2;

/**
 * WorkManager's ExistingWorkPolicy under its shortened name: what enqueueing unique work does
 * when work of that name is pending.
 */
public enum i_2 {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE;

    /** The real policy of the same name. */
    public androidx.work.ExistingWorkPolicy toPolicy() {
        return androidx.work.ExistingWorkPolicy.valueOf(name());
    }
}
