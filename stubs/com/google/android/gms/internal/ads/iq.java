// Stand-in for an AdMob SDK internal (a provider factory); ads are not served here.
package com.google.android.gms.internal.ads;

/** Provides a combined value. */
public final class iq implements te1 {
    public final te1 first;
    public final ha0 transform;
    public final te1 second;
    public final int type;

    public iq(te1 first, ha0 transform, te1 second, int type) {
        this.first = first;
        this.transform = transform;
        this.second = second;
        this.type = type;
    }

    /** No ad component is built here: the provider gives nothing. */
    @Override
    public Object get() {
        return null;
    }
}
