package app.components;

import app.inject.ModelDescriptor;

import java.util.Set;

/**
 * A set filled from providers: until values exists, providers wait in pending, afterwards each
 * one's value is added at once (TaskRunner kind 12).
 */
public final class LazyValueSet {
    public volatile Set<Object> values;
    public final Set<ModelDescriptor> pending;

    public LazyValueSet(Set<ModelDescriptor> pending) {
        this.pending = pending;
    }
}
