// Stand-in for ML Kit's TranslateLanguage (ML Kit translate is not served).
package resource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The language codes the translator offers (BCP-47 language subtags, as ML Kit's translate
 * languages).
 */
public final class TranslateKeys {

    private static final List<String> ALL = Collections.unmodifiableList(Arrays.asList(
            "af", "ar", "be", "bg", "bn", "ca", "cs", "cy", "da", "de", "el", "en", "eo", "es",
            "et", "fa", "fi", "fr", "ga", "gl", "gu", "he", "hi", "hr", "ht", "hu", "id", "is",
            "it", "ja", "ka", "kn", "ko", "lt", "lv", "mk", "mr", "ms", "mt", "nl", "no", "pl",
            "pt", "ro", "ru", "sk", "sl", "sq", "sv", "sw", "ta", "te", "th", "tl", "tr", "uk",
            "ur", "vi", "zh"));

    private TranslateKeys() {
    }

    /** All supported language codes. */
    public static List<String> getAll() {
        return ALL;
    }

    /** The supported language code of a language tag, or null when it is not supported. */
    public static String fromTag(String tag) {
        if (tag == null) {
            return null;
        }
        String language = Locale.forLanguageTag(tag).getLanguage();
        return ALL.contains(language) ? language : null;
    }
}
