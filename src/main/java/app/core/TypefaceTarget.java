package app.core;

import android.graphics.Typeface;

/** Receives a font once it has been loaded. */
public interface TypefaceTarget {
    void onTypefaceLoaded(Typeface typeface);
}
