package concurrency;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.concurrent.Executor;

/**
 * Built over a screen it hands out that screen's view models (get).
 * The shared instance (getInstance) holds the app's executor for database and file work (ioExecutor).
 */
public class AppExecutors {

    private static AppExecutors instance;

    public final Executor ioExecutor;

    public final ViewModelProvider provider;

    public AppExecutors(ViewModelStoreOwner owner) {
        this.provider = new ViewModelProvider(owner);
        this.ioExecutor = null;
    }

    protected AppExecutors(Executor ioExecutor) {
        this.provider = null;
        this.ioExecutor = ioExecutor;
    }

    public static synchronized AppExecutors getInstance() {
        if (instance == null) {
            instance = new AppExecutors(app.executors.AppExecutors.getInstance().ioExecutor);
        }
        return instance;
    }

    /** The view model of the given class for this screen, created on first use. */
    public <T extends ViewModel> T get(Class<T> modelClass) {
        return provider.get(modelClass);
    }
}
