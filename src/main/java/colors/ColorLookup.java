package colors;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Colour resource lookups. */
public final class ColorLookup {

    private ColorLookup() {
    }

    /** The colour of a resource id in the context's theme. */
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
