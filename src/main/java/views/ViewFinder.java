package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * Lookups that generated view bindings use.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    /** The view with the id below the root's children, or null; the root itself is not matched. */
    public static View findView(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Null-safe equality. */
    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
