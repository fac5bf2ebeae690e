package androidx.emoji2.text;

import android.content.Context;

import fonts.ProviderFontSpec;

/** The emoji configuration that loads its font from a font provider: the context and the request. */
public class FontRequestEmojiConfig {

    public final Context context;
    public final ProviderFontSpec fontRequest;

    public FontRequestEmojiConfig(Context context, ProviderFontSpec fontRequest) {
        this.context = context.getApplicationContext();
        this.fontRequest = fontRequest;
    }
}
