// Stand-in for an AdMob SDK internal (a remote invocation role); ads are not served here.
package com.google.android.gms.internal.ads;

/** A role of the merged field writer. */
public interface u5_2 {

    /** Hands the value on. */
    void q(w5_2 value);
}
