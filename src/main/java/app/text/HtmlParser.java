package app.text;

import android.text.Html;
import android.text.Spanned;

/** Parses HTML text into styled text (Html.fromHtml with flags). */
public final class HtmlParser {

    private HtmlParser() {
    }

    public static Spanned fromHtml(String source, int flags) {
        return Html.fromHtml(source, flags);
    }
}
