// Stand-in for a helper the ads SDK code leans on (an unmodifiable list iterator).
package com.google.android.gms.internal.ads;

import java.util.ListIterator;

/** A list iterator that does not change its list. */
public abstract class dz0 implements ListIterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object o) {
        throw new UnsupportedOperationException();
    }
}
