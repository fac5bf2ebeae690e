// Stand-in for an AdMob SDK internal (the parent ad component); ads are not served here.
package com.google.android.gms.internal.ads;

/** The parent component of the ad graph. */
public class aw {
}
