package v2;

import java.util.HashMap;

/**
 * Lottie's composition loading: the running load tasks by cache key.
 */
public final class CompositionTaskCache {
    public static final HashMap<String, LottieLoadTask> tasks = new HashMap<>();

    private CompositionTaskCache() {
    }
}
