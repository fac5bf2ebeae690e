package app.task;

import android.widget.EditText;

import com.skydoves.powermenu.OnDismissedListener;

/**
 * Dismiss listener of the link menu (kind 25): when the menu closes, the note text's cursor,
 * hidden while the menu is open, shows again.
 */
public final class ColorChangedListener implements OnDismissedListener {
    public final int kind;
    public final Object target;

    public ColorChangedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDismissed() {
        ((EditText) target).setCursorVisible(true);
    }
}
