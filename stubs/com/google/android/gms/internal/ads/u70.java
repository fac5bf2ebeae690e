// Stand-in for an AdMob SDK internal (a provider factory); ads are not served here.
package com.google.android.gms.internal.ads;

/** Provides a transformed value. */
public final class u70 implements te1 {
    public final te1 future;
    public final ha0 transform;
    public final int type;

    public u70(te1 future, ha0 transform, int type) {
        this.future = future;
        this.transform = transform;
        this.type = type;
    }

    /** No ad component is built here: the provider gives nothing. */
    @Override
    public Object get() {
        return null;
    }
}
