package app.text;

/** String helpers. */
public final class StringUtil {

    private StringUtil() {
    }

    /** base followed by suffix. */
    public static String append(String suffix, String base) {
        return base + suffix;
    }
}
