// Stand-in for an AdMob SDK internal (the default request options); ads are not served here.
package com.google.android.gms.internal.ads;

public class bp {
    public static final bp y = new bp();
}
