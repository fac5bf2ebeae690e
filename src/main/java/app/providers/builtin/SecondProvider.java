package app.providers.builtin;

import app.providers.core.ResolvedProvider;

/** The shared scheduler whose threads are named RxNewThreadScheduler. */
public final class SecondProvider extends ResolvedProvider {

    public static final SecondProvider INSTANCE = new SecondProvider();

    private SecondProvider() {
        super("RxNewThreadScheduler", 4);
    }
}
