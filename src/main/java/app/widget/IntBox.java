package app.widget;

import android.view.MenuItem;

/** Listens for clicks on menu items. */
public interface IntBox {

    boolean onMenuItemClick(MenuItem item);
}
