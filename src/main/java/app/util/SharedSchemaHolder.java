/*
 * Holds a single static xq0 instance, constructed once with 9.
 */
package app.util;

import com.google.android.gms.internal.ads.xq0;

public abstract class SharedSchemaHolder {

    public static final xq0 SCHEMA = new xq0(9);
}
