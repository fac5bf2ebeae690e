// Stand-in for an AdMob SDK internal (a key template); ads are not served here.
package com.google.android.gms.internal.ads;

public class r11 {
}
