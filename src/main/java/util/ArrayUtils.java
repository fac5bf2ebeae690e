package util;

import app.util.CommonUtils2;

/**
 * Array lookups.
 */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    /** The first index of value in values, as {@link CommonUtils2#indexOfInt(int, int[])} gives it. */
    public static int indexOfInt(int value, int[] values) {
        return CommonUtils2.indexOfInt(value, values);
    }
}
