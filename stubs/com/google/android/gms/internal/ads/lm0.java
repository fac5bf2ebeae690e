// Stand-in for an AdMob SDK internal (a field tag builder); ads are not served here.
package com.google.android.gms.internal.ads;

/** A field tag of an encoder: y is the tag number; m builds it. */
public final class lm0 {
    public final int kind;
    public int y;

    public lm0(int kind) {
        this.kind = kind;
    }

    /** The tag as built. */
    public lm0 m() {
        return this;
    }
}
