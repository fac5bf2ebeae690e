// Stand-in for a Play services SDK internal (an immutable list); the SDK is not served here.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

/** An unchangeable copy of a list. */
public final class q2_2 extends AbstractList {
    private final Object[] items;

    private q2_2(Object[] items) {
        this.items = items;
    }

    /** A copy of the given collection. */
    public static q2_2 y(Collection source) {
        return new q2_2(new ArrayList(source).toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
