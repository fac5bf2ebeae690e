/*
 * Maps a fixed index to one of four provider singletons. Indices 1, 2 and 3 map to FirstProvider,
 * SecondProvider and ThirdProvider. Any other index, including 0 or a negative value, maps to
 * DefaultProvider. For every index, call() returns exactly what resolve() returns, so the lookup
 * can be submitted as a Callable.
 */
package app.providers;

import java.util.concurrent.Callable;

import app.providers.builtin.DefaultProvider;
import app.providers.builtin.FirstProvider;
import app.providers.builtin.SecondProvider;
import app.providers.builtin.ThirdProvider;
import app.providers.core.ResolvedProvider;

public final class ProviderCallable implements Callable {
    public final int index;

    public ProviderCallable(int index) {
        this.index = index;
    }

    public final ResolvedProvider resolve() {
        switch (this.index) {
            case 1:
                return FirstProvider.INSTANCE;
            case 2:
                return SecondProvider.INSTANCE;
            case 3:
                return ThirdProvider.INSTANCE;
            default:
                return DefaultProvider.INSTANCE;
        }
    }
    @Override
    public final Object call() {
        switch (this.index) {
            case 1:
                return resolve();
            case 2:
                return resolve();
            case 3:
                return resolve();
            default:
                return resolve();
        }
    }
}
