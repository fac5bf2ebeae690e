package app.providers.builtin;

import app.providers.core.ResolvedProvider;

/** The shared scheduler whose threads are named RxCachedThreadScheduler. */
public final class DefaultProvider extends ResolvedProvider {

    public static final DefaultProvider INSTANCE = new DefaultProvider();

    private DefaultProvider() {
        super("RxCachedThreadScheduler", 4);
    }
}
