// Stand-in for an AdMob SDK internal (an ad data failure); ads are not served here.
package com.google.android.gms.internal.ads;

public class n8_2 extends Exception {
    public n8_2(String message) {
        super(message);
    }
}
