// Stand-in for an AdMob SDK internal (a dependency provider); ads are not served here.
package com.google.android.gms.internal.ads;

/** Provides a value when asked. */
public interface te1 {
    Object get();
}
