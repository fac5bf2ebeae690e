package helpers;

/** Text clean-up for stored names. */
public final class StringHelper {

    private StringHelper() {
    }

    /** The text without surrounding white space; null becomes "". */
    public static String normalize(String text) {
        return text == null ? "" : text.trim();
    }
}
