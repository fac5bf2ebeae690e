// Stand-in for an AdMob SDK internal (an ad component owner); ads are not served here.
package com.google.android.gms.internal.ads;

public class jf0 {
}
