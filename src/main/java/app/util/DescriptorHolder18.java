/*
 * Holds one static xq0 built with 18, created at class load.
 */
package app.util;

import com.google.android.gms.internal.ads.xq0;

public abstract class DescriptorHolder18 {
    public static final xq0 descriptor = new xq0(18);
}
