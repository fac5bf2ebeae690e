package androidx.fragment.app;

/** FragmentManager's logging switch, which is package-private there. */
public final class FragmentLogging {

    private FragmentLogging() {
    }

    /** Whether FragmentManager logs at the given android.util.Log level. */
    public static boolean isLoggingEnabled(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }
}
