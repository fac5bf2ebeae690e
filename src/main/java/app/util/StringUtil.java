/*
 * Joins two strings; a null argument appears as the text null.
 */
package app.util;

/** String helpers. */
public final class StringUtil {

    private StringUtil() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
