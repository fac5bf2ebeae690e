// Stand-in for an AdMob SDK internal (a provider factory); ads are not served here.
package com.google.android.gms.internal.ads;

/** Provides a chained value. */
public final class yq implements te1 {
    public final te1 first;
    public final te1 second;
    public final int type;

    public yq(te1 first, te1 second, int type) {
        this.first = first;
        this.second = second;
        this.type = type;
    }

    /** No ad component is built here: the provider gives nothing. */
    @Override
    public Object get() {
        return null;
    }
}
