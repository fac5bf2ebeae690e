/*
 * Lazily creates one shared holder of a single-thread executor; synchronized getInstance keeps
 * concurrent first calls from making two.
 */
package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The app's shared background executor, under both names its users read. */
public final class AppExecutors {
    private static AppExecutors instance;

    public final ExecutorService background;
    public final ExecutorService backgroundExecutor;

    private AppExecutors() {
        background = Executors.newSingleThreadExecutor();
        // Both fields share one executor, so tasks from either run one at a time.
        backgroundExecutor = background;
    }

    public static synchronized AppExecutors getInstance() {
        if (instance == null) {
            instance = new AppExecutors();
        }
        return instance;
    }
}
