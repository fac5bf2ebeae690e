/*
 * Publishes one ha0 instance, built with argument 23, as ENCODER.
 */
package app.util;

import com.google.android.gms.internal.ads.ha0;

public abstract class DefaultEncoder23 {

    public static final ha0 ENCODER = new ha0(23);
}
