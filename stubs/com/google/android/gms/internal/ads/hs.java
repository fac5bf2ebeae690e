// Stand-in for an AdMob SDK internal (a remote value sink); ads are not served here.
package com.google.android.gms.internal.ads;

/** Takes a remote value. */
public interface hs {
    void c(Object value);
}
