// Stand-in for an AdMob SDK internal (an event report callback); ads are not served here.
package com.google.android.gms.internal.ads;

public class sw {
    public final int kind;
    public final ur reporter;

    public sw(int kind, ur reporter) {
        this.kind = kind;
        this.reporter = reporter;
    }
}
