/*
 * Static helper that joins three strings in order.
 */
package app.text;

/** String helpers. */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Each null argument is joined as the text "null".
     */
    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }
}
