// Stand-in for an AdMob SDK internal (a merged default value); ads are not served here.
package com.google.android.gms.internal.ads;

/** A default value of the SDK's tables, told apart by its kind. */
public class d_2 {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }
}
