/*
 * Builds the top snackbar's row in code: a message text view and an action button side by side,
 * both exposed through getters.
 */
package com.brilarix.smartnotes.ui.widget.topsnackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilarix.smartnotes.R;

/**
 * The layout of the top snackbar: its message (R.id.snackbar_text) beside an action button
 * (R.id.snackbar_action).
 */
public class TSnackbar$SnackbarLayout extends LinearLayout {

    private final TextView messageView;
    private final Button actionView;

    public TSnackbar$SnackbarLayout(Context context) {
        this(context, null);
    }

    public TSnackbar$SnackbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        messageView = new TextView(context);
        // The fixed ids let code find the two views through findViewById as well as through the
        // getters.
        messageView.setId(R.id.snackbar_text);
        // A zero width with weight 1 gives the message all the space the button leaves.
        addView(messageView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        actionView = new Button(context);
        actionView.setId(R.id.snackbar_action);
        // A GONE view takes no space, so the message fills the row until the button is shown.
        actionView.setVisibility(GONE);
        addView(actionView);
    }

    public TextView getMessageView() {
        return messageView;
    }

    public Button getActionView() {
        return actionView;
    }
}
