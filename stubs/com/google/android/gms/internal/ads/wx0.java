// Stand-in for an AdMob SDK internal (the request's content options); ads are not served here.
package com.google.android.gms.internal.ads;

public class wx0 {
}
