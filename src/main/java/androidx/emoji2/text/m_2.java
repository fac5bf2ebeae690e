package androidx.emoji2.text;

import android.content.Context;

import fonts.ProviderFontSpec;

/** The emoji configuration that loads its font from a font provider: the context and the request. */
public class m_2 {

    public final Context context;
    public final ProviderFontSpec fontRequest;

    public m_2(Context context, ProviderFontSpec fontRequest) {
        this.context = context.getApplicationContext();
        this.fontRequest = fontRequest;
    }
}
