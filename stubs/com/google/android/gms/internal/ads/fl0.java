// Stand-in for an AdMob SDK internal (a provider factory); ads are not served here.
package com.google.android.gms.internal.ads;

/** Provides a value built from one source. */
public final class fl0 implements te1 {
    public final te1 source;
    public final int kind;

    public fl0(te1 source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    /** No ad component is built here: the provider gives nothing. */
    @Override
    public Object get() {
        return null;
    }
}
