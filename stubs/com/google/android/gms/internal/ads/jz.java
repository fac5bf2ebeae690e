// Stand-in for an AdMob SDK internal (a default collector); ads are not served here.
package com.google.android.gms.internal.ads;

public class jz {
    public final int kind;

    public jz(int kind) {
        this.kind = kind;
    }
}
