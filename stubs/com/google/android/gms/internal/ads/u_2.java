// Stand-in for a helper the ads SDK code leans on (a sample number holder).
package com.google.android.gms.internal.ads;

/** Holds the sample number a frame header gives. */
public class u_2 {
    public long a;
}
