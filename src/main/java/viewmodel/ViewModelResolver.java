package viewmodel;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Hands out the view models of a screen: {@link ViewModelProvider} with the owner's default
 * factory.
 */
public final class ViewModelResolver extends ViewModelProvider {

    public ViewModelResolver(ViewModelStoreOwner owner) {
        super(owner);
    }
}
