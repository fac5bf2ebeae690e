package app.menu;

import android.view.MenuItem;

/** Callback of a menu: an item selected, or the menu's mode changed. */
public interface EntrySetView {

    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    void onMenuModeChange(MenuModel menu);
}
