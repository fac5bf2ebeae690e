package app.swipe;

import android.view.View;

/** Listens for a swipe-to-dismiss: the view dismissed, and drag state changes. */
public interface DismissListener {

    void onDismiss(View view);

    void onDragStateChanged(int state);
}
