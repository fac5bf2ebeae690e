// Stand-in for an AdMob SDK internal (an ads client); ads are not served here.
package com.google.android.gms.internal.ads;

public class ue1 {
}
