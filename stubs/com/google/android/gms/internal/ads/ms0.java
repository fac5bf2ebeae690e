// Stand-in for an AdMob SDK internal (a constant); ads are not served here.
package com.google.android.gms.internal.ads;

public final class ms0 {
    public static final Boolean a = Boolean.FALSE;
}
