// Stand-in for a Mobile Vision SDK internal (the text recognizer handle); the SDK is not served here.
package com.google.android.gms.internal.vision;

import android.content.Context;

/**
 * Loads the native text recognizer. No on-device model can be had here, so b gives null, as the
 * SDK does while its dependencies are not downloaded.
 */
public class i_2 {
    public final Context context;
    public final h_2 options;

    public i_2(Context context, h_2 options) {
        this.context = context;
        this.options = options;
    }

    /** The native recognizer, or null when it is not available. */
    public c_2 b() {
        return null;
    }
}
