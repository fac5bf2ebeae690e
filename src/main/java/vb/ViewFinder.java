package vb;

import android.view.View;

/**
 * Lookups that generated view bindings use.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    /** The view with the id below the root's children, or null; the root itself is not matched. */
    public static View find(View root, int id) {
        return views.ViewFinder.findView(root, id);
    }
}
