/*
 * Holds one shared ha0 instance, created once with the argument 1.
 */
package app.util;

import com.google.android.gms.internal.ads.ha0;

public abstract class Constants1 {
    public static final ha0 INSTANCE = new ha0(1);
}
