// Stand-in for an AdMob SDK internal (a feature flags payload); ads are not served here.
package com.google.android.gms.internal.ads;

public class dh1 {
}
