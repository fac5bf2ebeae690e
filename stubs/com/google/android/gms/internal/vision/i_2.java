// Stand-in for a Mobile Vision SDK internal (the text recognizer handle); the SDK is not served here.
package com.google.android.gms.internal.vision;

import android.content.Context;

/**
 * Loads the native text recognizer. No on-device model can be had here: b gives a plain handle
 * built from the context and options, which lets the app build its camera source.
 */
public class i_2 {
    public final Context context;
    public final h_2 options;

    public i_2(Context context, h_2 options) {
        this.context = context;
        this.options = options;
    }

    /** The native recognizer. */
    public c_2 b() {
        return new c_2(context, options);
    }
}
