package app.util;

/** Memory size helpers. */
public final class MemoryUnits {

    private MemoryUnits() {
    }

    /** The value as an int, saturated at Integer.MIN_VALUE and Integer.MAX_VALUE. */
    public static int toInt(long value) {
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }
}
