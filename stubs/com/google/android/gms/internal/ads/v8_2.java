// Stand-in for an AdMob SDK internal (the update info); ads are not served here.
package com.google.android.gms.internal.ads;

public class v8_2 {
    public Object a;
}
