/*
 * Holds one shared ha0 constant, created with the argument 21 when the class loads.
 */
package app.util;

import com.google.android.gms.internal.ads.ha0;

public abstract class DetectorEncoderConfig {
    public static final ha0 CONFIG = new ha0(21);
}
