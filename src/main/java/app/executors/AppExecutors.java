package app.executors;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Two roles: built over a screen it hands out that screen's view models (get); the shared
 * instance (getInstance) holds the executor for database and file work.
 */
public final class AppExecutors {
    private static AppExecutors instance;

    public final ViewModelProvider provider;
    public final Executor ioExecutor;

    public AppExecutors(ViewModelStoreOwner owner) {
        this.provider = new ViewModelProvider(owner);
        this.ioExecutor = null;
    }

    private AppExecutors(ExecutorService ioExecutor) {
        this.provider = null;
        this.ioExecutor = ioExecutor;
    }

    public static synchronized AppExecutors getInstance() {
        if (instance == null) {
            instance = new AppExecutors(Executors.newSingleThreadExecutor());
        }
        return instance;
    }

    /** The view model of the given class for this screen, created on first use. */
    public final <T extends ViewModel> T get(Class<T> modelClass) {
        return provider.get(modelClass);
    }
}
