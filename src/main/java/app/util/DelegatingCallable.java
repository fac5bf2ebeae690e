package app.util;

import java.util.concurrent.Callable;

/**
 * A callable that hands back its source's value: the source's own result when it is a callable,
 * otherwise the source itself.
 */
public final class DelegatingCallable implements Callable {

    public final Object source;
    public final int kind;

    public DelegatingCallable(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        return source instanceof Callable ? ((Callable) source).call() : source;
    }
}
