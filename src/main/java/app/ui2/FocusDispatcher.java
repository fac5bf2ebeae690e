/*
 * Focus listener shared by two end-icon delegates. Index 0 re-animates the clear-text icon from
 * the current focus and text. Any other index records focus on the dropdown delegate, refreshes
 * it, and on focus loss closes the dropdown and clears its locked flag.
 */
package app.ui2;

import android.view.View;

public final class FocusDispatcher implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch(index) {
            case 0:
                ClearTextEndIconDelegate clearDelegate = (ClearTextEndIconDelegate) owner;
                clearDelegate.animateEndIcon(clearDelegate.shouldShowEndIcon());
                break;

            default:
                TextFieldFocusDelegate delegate = (TextFieldFocusDelegate) owner;
                delegate.focused = hasFocus;
                delegate.refreshState();
                if (!hasFocus) {
                    delegate.setOpen(false);
                    delegate.locked = false;
                }
        }
    }

    public final int index;
    public final EndIconDelegate owner;
    public FocusDispatcher(EndIconDelegate owner, int index) {
        this.index = index;
        this.owner = owner;
    }
}
