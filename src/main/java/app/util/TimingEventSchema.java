/*
 * Exposes one shared xq0, built with 20 when the class loads.
 */
package app.util;

import com.google.android.gms.internal.ads.xq0;

public abstract class TimingEventSchema {
    public static final xq0 SCHEMA;

    static {
        SCHEMA = new xq0(20);
    }
}
