/*
 * Holds one static ha0 built with 29, created at class load.
 */
package app.util;

import com.google.android.gms.internal.ads.ha0;

public abstract class DescriptorHolder29 {
    public static final ha0 descriptor = new ha0(29);
}
