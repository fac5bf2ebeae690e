package app.di;

import app.inject.ValueProvider;

/** Hands out the value of a wrapped provider, creating it once and keeping it. */
public final class ProviderWrapper implements ValueProvider {
    public final ValueProvider provider;
    private volatile Object instance;

    public ProviderWrapper(ValueProvider provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        Object value = instance;
        if (value == null) {
            synchronized (this) {
                value = instance;
                if (value == null) {
                    value = provider.get();
                    instance = value;
                }
            }
        }
        return value;
    }
}
