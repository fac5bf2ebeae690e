// Stand-in for an AdMob SDK internal (a remote value); ads are not served here.
package com.google.android.gms.internal.ads;

public class w5_2 {
}
