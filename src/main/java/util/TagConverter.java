package util;

import java.util.Locale;

/**
 * Turns a language tag into the form that model names carry.
 */
public final class TagConverter {

    private TagConverter() {
    }

    /** The tag in upper case ("en" gives "EN"). */
    public static String convert(String tag) {
        return tag.toUpperCase(Locale.ROOT);
    }
}
