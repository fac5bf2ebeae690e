// Stand-in for an AdMob SDK internal (a merged constant holder); ads are not served here.
package com.google.android.gms.internal.ads;

/** A constant of the SDK's tables, told apart by its kind. */
public final class ha0 {
    public final int kind;

    public ha0(int kind) {
        this.kind = kind;
    }
}
