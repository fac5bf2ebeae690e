package iterators;

import java.util.ListIterator;

/** A read-only list iterator: add, set and remove are not supported. */
public abstract class BaseListIterator implements ListIterator {

    /** The kind is kept for the decompiled callers; every kind is read-only. */
    public final int kind;

    protected BaseListIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
