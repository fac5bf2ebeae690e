/*
 * Holds one shared ha0 instance, created once with the argument 26.
 */
package app.util;

import com.google.android.gms.internal.ads.ha0;

public abstract class Constants26 {
    public static final ha0 INSTANCE = new ha0(26);
}
