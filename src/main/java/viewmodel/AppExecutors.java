package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Built over a screen it hands out that screen's view models (get).
 */
public final class AppExecutors {

    public final ViewModelProvider provider;

    public AppExecutors(ViewModelStoreOwner owner) {
        this.provider = new ViewModelProvider(owner);
    }

    /** The view model of the given class for this screen, created on first use. */
    public <T extends ViewModel> T get(Class<T> modelClass) {
        return provider.get(modelClass);
    }
}
