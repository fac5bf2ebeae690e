// Stand-in for an AdMob SDK internal (the caching provider); ads are not served here.
package com.google.android.gms.internal.ads;

/** Wraps providers so each computes its value once. */
public final class me1 implements te1 {
    private static final Object UNSET = new Object();
    private final te1 delegate;
    private volatile Object value = UNSET;

    private me1(te1 delegate) {
        this.delegate = delegate;
    }

    /** A provider that asks the given one once and keeps the answer. */
    public static te1 b(te1 provider) {
        return provider instanceof me1 ? provider : new me1(provider);
    }

    @Override
    public Object get() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    result = delegate.get();
                    value = result;
                }
            }
        }
        return result;
    }
}
