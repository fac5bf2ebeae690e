// Stand-in for an AdMob SDK internal (a signals collection task); ads are not served here.
package com.google.android.gms.internal.ads;

/** Collects device signals for its holder (kind 0 first source, 1 second). */
public final class st0 implements java.util.concurrent.Callable {
    public final Object holder;
    public final int kind;

    public st0(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return new k7_2();
    }
}
