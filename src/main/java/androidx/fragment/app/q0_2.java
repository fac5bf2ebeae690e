package androidx.fragment.app;

/** FragmentManager's logging switch under its shortened name. */
public final class q0_2 {

    private q0_2() {
    }

    /** Whether FragmentManager logs at the given android.util.Log level. */
    public static boolean I(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }
}
