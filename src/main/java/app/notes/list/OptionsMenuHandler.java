/*
 * Lets a screen take over back presses and menu item taps.
 */
package app.notes.list;

import android.view.MenuItem;

public interface OptionsMenuHandler {
    boolean shouldHandleBack();
    boolean onMenuItemSelected(MenuItem item);
}
