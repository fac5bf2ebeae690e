// Stand-in for a Mobile Vision SDK internal (the text recognizer's options); the SDK is not served here.
package com.google.android.gms.internal.vision;

/** The text recognizer's options. */
public class h_2 {
    public final Object options;

    public h_2(Object options) {
        this.options = options;
    }
}
