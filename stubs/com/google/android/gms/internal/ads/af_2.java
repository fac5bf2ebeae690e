// Stand-in for an AdMob SDK internal (a lazily read flag); ads are not served here.
package com.google.android.gms.internal.ads;

/** A flag or setting read when asked. */
public interface af_2 {
    Object m();
}
