// Stand-in for an AdMob SDK internal (the request's app info); ads are not served here.
package com.google.android.gms.internal.ads;

public class ah_2 {
    public ah_2() {
    }
}
