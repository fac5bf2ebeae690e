package s;

/**
 * Enum values kept as ints (position + 1, so that 0 stands for null).
 */
public final class EnumOrdinals {

    private EnumOrdinals() {
    }

    /** The position of the value in its enum; throws NullPointerException for 0 (null). */
    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
