// Stand-in for an AdMob SDK internal (a provider of a future); ads are not served here.
package com.google.android.gms.internal.ads;

/** Provides the value that a wrapped provider computes. */
public interface re1 {
    Object get();
}
