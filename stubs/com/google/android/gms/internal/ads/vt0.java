// Stand-in for an AdMob SDK internal (a signals source); ads are not served here.
package com.google.android.gms.internal.ads;

/** A source of device signals. */
public interface vt0 {
    k7_2 a();
}
