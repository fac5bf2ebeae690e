package app.textlayout;

import android.graphics.Typeface;

/** Lays out a text with a typeface that may arrive later. */
public interface TextHelper {

    /** Uses the typeface; true when it changed the text's typeface. */
    boolean applyTypeface(Typeface typeface);

    void recalculate(boolean force);
}
