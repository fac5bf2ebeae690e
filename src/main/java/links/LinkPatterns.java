package links;

import android.util.Patterns;

import java.util.regex.Pattern;

/** The kinds of link found in note text: e-mail addresses, hashtags, web addresses and phone numbers. */
public final class LinkPatterns {
    public static final Pattern EMAIL = Patterns.EMAIL_ADDRESS;
    /** A '#' followed by letters, digits or underscores. */
    public static final Pattern HASHTAG = Pattern.compile("#[\\p{L}\\p{N}_]+");
    public static final Pattern WEB_URL = Patterns.WEB_URL;
    public static final Pattern PHONE = Patterns.PHONE;

    private LinkPatterns() {
    }
}
