// Stand-in for an AdMob SDK internal (a provider factory); ads are not served here.
package com.google.android.gms.internal.ads;

/** Provides a value built from three sources. */
public final class mo0 implements te1 {
    public final te1 context;
    public final te1 shared;
    public final te1 extra;

    public mo0(te1 context, te1 shared, te1 extra) {
        this.context = context;
        this.shared = shared;
        this.extra = extra;
    }

    /** No ad component is built here: the provider gives nothing. */
    @Override
    public Object get() {
        return null;
    }
}
