// Stand-in for an AdMob SDK internal (the ads server settings); ads are not served here.
package com.google.android.gms.internal.ads;

/** Settings of the ads server: d is the request path, empty as no server is served. */
public final class cf_2 {
    public static final af_2 d = () -> "";
}
