/*
 * Holds one shared xq0 constant, created with the argument 10 when the class loads.
 */
package app.util;

import com.google.android.gms.internal.ads.xq0;

public abstract class EventEncoderConfig {
    public static final xq0 CONFIG = new xq0(10);
}
