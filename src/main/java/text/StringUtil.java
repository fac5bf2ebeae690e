package text;

/**
 * String building helpers.
 */
public final class StringUtil {

    private StringUtil() {
    }

    /** The three parts joined in order. */
    public static String concatParts(String first, String second, String third) {
        return first + second + third;
    }

    /** The prefix, the number and the suffix joined ("Found " 2 " items" gives "Found 2 items"). */
    public static String format(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }

    /** Whether the value is set; nothing is thrown for null. */
    public static boolean validate(Object value) {
        return value != null;
    }
}
