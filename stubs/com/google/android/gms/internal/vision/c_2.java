// Stand-in for a Mobile Vision SDK internal (the native text recognizer); the SDK is not served here.
package com.google.android.gms.internal.vision;

import android.content.Context;

/** The native text recognizer, for a context and its options; it recognises no text here. */
public class c_2 {
    public final Context context;
    public final h_2 options;

    public c_2(Context context, h_2 options) {
        this.context = context;
        this.options = options;
    }
}
