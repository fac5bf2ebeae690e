/*
 * Gives list code a static entry point that hands a RecyclerView and its activity straight to
 * SnackbarUiHelper's edge-effect styling, with no work of its own.
 */
package util;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.helpers.SnackbarUiHelper;

/**
 * List view styling.
 */
public final class RecyclerViewUtils {

    private RecyclerViewUtils() {
    }

    /** As {@link SnackbarUiHelper#applyRecyclerEdgeEffect(RecyclerView, Activity)}. */
    public static void applyRecyclerEdgeEffect(RecyclerView recyclerView, Activity activity) {
        SnackbarUiHelper.applyRecyclerEdgeEffect(recyclerView, activity);
    }
}
