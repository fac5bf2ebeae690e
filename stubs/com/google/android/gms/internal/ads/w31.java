// Stand-in for an AdMob SDK internal (an ad component provider); ads are not served here.
package com.google.android.gms.internal.ads;

public class w31 {
}
