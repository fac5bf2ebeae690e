/*
 * Exposes one shared ha0, built with 6 when the class loads.
 */
package app.util;

import com.google.android.gms.internal.ads.ha0;

public abstract class MetricSchemaHolder {
    public static final ha0 SCHEMA;

    static {
        SCHEMA = new ha0(6);
    }
}
