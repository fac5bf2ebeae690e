// Stand-in for an AdMob SDK internal (a native ad listener); ads are not served here.
package com.google.android.gms.internal.ads;

/** Passes a loaded native ad on to its binder, by kind. */
public class di_2 {
    public final int kind;
    public final Object binder;

    public di_2(int kind, Object binder) {
        this.kind = kind;
        this.binder = binder;
    }
}
