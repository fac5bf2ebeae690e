package app.helpers;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Short names for two SnackbarUiHelper calls. */
public final class fa_2 {
    private fa_2() {
    }

    /** Shows the message in a snackbar on the view. */
    public static void A(Context context, View view, String message) {
        SnackbarUiHelper.showSnackbar(context, view, message);
    }

    /** Gives the list the activity's edge effect colour. */
    public static void x(RecyclerView recyclerView, Activity activity) {
        SnackbarUiHelper.applyRecyclerEdgeEffect(recyclerView, activity);
    }
}
