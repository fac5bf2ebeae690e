package app.providers.builtin;

import app.providers.core.ResolvedProvider;

/** The shared scheduler whose threads are named RxSingleScheduler. */
public final class ThirdProvider extends ResolvedProvider {

    public static final ThirdProvider INSTANCE = new ThirdProvider();

    private ThirdProvider() {
        super("RxSingleScheduler", 1);
    }
}
