/*
 * Holds one shared xq0 instance, created once with the argument 16.
 */
package app.util;

import com.google.android.gms.internal.ads.xq0;

public abstract class Constants16 {
    public static final xq0 INSTANCE = new xq0(16);
}
