package app.fonts;

import android.graphics.Typeface;

/** Told when a requested font has been applied. */
public interface FontCallback {
    void onFontApplied(Typeface typeface);
}
