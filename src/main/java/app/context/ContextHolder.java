/*
 * Reduces any given context to its application context.
 */
package app.context;

import android.content.Context;

/** Holds the application context. */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        // This keeps a passed activity from being held here.
        this.context = context.getApplicationContext();
    }
}
