package s;

/**
 * Enum values kept as ints (position + 1, so that 0 stands for null).
 */
public final class h_2 {

    private h_2() {
    }

    /** The position of the value in its enum; throws NullPointerException for 0 (null). */
    public static int d(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
