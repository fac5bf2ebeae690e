// Stand-in for an AdMob SDK internal (a provider factory); ads are not served here.
package com.google.android.gms.internal.ads;

/** Provides from a source provider, asynchronously in the SDK. */
public final class v40 implements te1 {
    public final re1 source;
    public final int type;

    public v40(re1 source, int type) {
        this.source = source;
        this.type = type;
    }

    /** No ad component is built here: the provider gives nothing. */
    @Override
    public Object get() {
        return null;
    }
}
