// Stand-in for ML Kit's TranslateLanguage (ML Kit translate is not served).
package ub;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

/**
 * The languages ML Kit translation knows, by their BCP-47 codes.
 */
public final class a_2 {
    private static final List<String> CODES = Collections.unmodifiableList(Arrays.asList(
            "af", "ar", "be", "bg", "bn", "ca", "cs", "cy", "da", "de", "el", "en", "eo", "es", "et",
            "fa", "fi", "fr", "ga", "gl", "gu", "he", "hi", "hr", "ht", "hu", "id", "is", "it", "ja",
            "ka", "kn", "ko", "lt", "lv", "mk", "mr", "ms", "mt", "nl", "no", "pl", "pt", "ro", "ru",
            "sk", "sl", "sq", "sv", "sw", "ta", "te", "th", "tl", "tr", "uk", "ur", "vi", "zh"));

    private a_2() {
    }

    /** The code of the language that the tag names ("en-US" gives "en"), or null when unknown. */
    public static String a(String languageTag) {
        if (languageTag == null) {
            return null;
        }
        String language = Locale.forLanguageTag(languageTag).getLanguage();
        if ("iw".equals(language)) {
            language = "he";
        }
        return CODES.contains(language) ? language : null;
    }

    /** All the codes, in alphabetical order. */
    public static Codes b() {
        return new Codes(CODES);
    }

    /** The language codes, walked by a list iterator. */
    public static final class Codes {
        public final List<String> codes;

        Codes(List<String> codes) {
            this.codes = codes;
        }

        public ListIterator<String> listIterator(int index) {
            return codes.listIterator(index);
        }
    }
}
