/*
 * Holds one static, raw-typed HashMap that every caller shares.
 */
package app.util;

import java.util.HashMap;

public abstract class SharedMapHolder {

    public static final HashMap CACHE =
            new HashMap();
}
