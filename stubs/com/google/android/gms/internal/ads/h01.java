// Stand-in for an AdMob SDK internal (a scheduled task entry); ads are not served here.
package com.google.android.gms.internal.ads;

public class h01 {
}
