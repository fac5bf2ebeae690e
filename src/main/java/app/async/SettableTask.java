package app.async;

import app.concurrent.BaseFuture;

/** A future that its owner completes by hand. */
public final class SettableTask<V> extends BaseFuture<V> {
    public static final int marker = 0;
}
