// Stand-in for a helper the ads SDK code leans on (a constant).
package com.google.android.gms.internal.ads;

public final class ew0 {
    public static final int a = 0;
}
