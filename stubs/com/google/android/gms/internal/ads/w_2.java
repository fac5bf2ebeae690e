// Stand-in for a helper the ads SDK code leans on (FLAC stream info).
package com.google.android.gms.internal.ads;

/** FLAC stream info: b max block size, e sample rate, f sample rate code, g channels, i sample size code. */
public class w_2 {
    public int b;
    public int e;
    public int f;
    public int g;
    public int i;
}
