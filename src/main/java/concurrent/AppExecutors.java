/*
 * Gives the parent's shared disk executor a second field name, diskIo, and keeps a singleton of
 * its own.
 */
package concurrent;

import androidx.lifecycle.ViewModelStoreOwner;

import java.util.concurrent.Executor;

/** concurrency.AppExecutors, its executor for database and file work named diskIo. */
public final class AppExecutors extends concurrency.AppExecutors {

    private static AppExecutors instance;

    /**
     * Field initializers run after the superclass constructor, so this copies ioExecutor once it
     * is set. It stays null for instances built over a screen.
     */
    public final Executor diskIo = ioExecutor;

    public AppExecutors(ViewModelStoreOwner owner) {
        super(owner);
    }

    private AppExecutors(Executor diskIo) {
        super(diskIo);
    }

    public static synchronized AppExecutors getInstance() {
        if (instance == null) {
            // This is a separate instance from the parent's, holding the same executor.
            instance = new AppExecutors(concurrency.AppExecutors.getInstance().ioExecutor);
        }
        return instance;
    }
}
