package app.components;

import app.inject.Consumer;
import app.inject.ModelDescriptor;

/**
 * A provider that is supplied later: delegate is EMPTY until provide() (TaskRunner kind 11) sets
 * it once and hands it to the waiting handler.
 */
public final class DeferredValue implements ModelDescriptor {
    public static final ModelDescriptor EMPTY = () -> null;

    public Consumer handler;
    public volatile ModelDescriptor delegate;

    public DeferredValue(Consumer handler, ModelDescriptor delegate) {
        this.handler = handler;
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
