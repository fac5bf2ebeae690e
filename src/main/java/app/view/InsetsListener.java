package app.view;

import android.view.View;

/** Receives a view's window insets and returns the insets left for its children. */
public interface InsetsListener {

    WindowInsetsData onApplyInsets(View view, WindowInsetsData insets);
}
