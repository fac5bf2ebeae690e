// Stand-in for a Mobile Vision SDK internal (a recognised line of text); the SDK is not served here.
package com.google.android.gms.internal.vision;

/** A recognised line: B is its text. */
public class e_2 {
    public final String B;

    public e_2(String text) {
        this.B = text;
    }
}
