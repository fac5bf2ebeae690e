package app.providers.builtin;

import app.providers.core.ResolvedProvider;

/** The shared scheduler whose threads are named RxComputationThreadPool. */
public final class FirstProvider extends ResolvedProvider {

    public static final FirstProvider INSTANCE = new FirstProvider();

    private FirstProvider() {
        super("RxComputationThreadPool", Math.max(1, Runtime.getRuntime().availableProcessors()));
    }
}
