package zd;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Hands out a screen's view models: {@link ViewModelProvider} with the owner's default factory,
 * with get under its short name q.
 */
public final class a_2 extends ViewModelProvider {

    public a_2(ViewModelStoreOwner owner) {
        super(owner);
    }

    public <T extends ViewModel> T q(Class<T> modelClass) {
        return get(modelClass);
    }
}
