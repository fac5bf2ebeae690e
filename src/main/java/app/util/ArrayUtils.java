package app.util;

/** Array helpers. */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    /** The first index holding value, or -1. */
    public static int indexOfInt(int value, int[] array) {
        for (int i = 0; i < array.length; i++) {
            if (array[i] == value) {
                return i;
            }
        }
        return -1;
    }
}
