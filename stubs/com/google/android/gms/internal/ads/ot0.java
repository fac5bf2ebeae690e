// Stand-in for an AdMob SDK internal (the signals collector config); ads are not served here.
package com.google.android.gms.internal.ads;

public class ot0 {
}
