/*
 * Exposes one shared xq0, constructed with argument 12, as ENCODER.
 */
package app.util;

import com.google.android.gms.internal.ads.xq0;

public abstract class DefaultEncoder12 {

    public static final xq0 ENCODER = new xq0(12);
}
