/*
 * Forwards a click on one menu row to the ListView's own item click listener, as if the list had
 * dispatched the click itself.
 */
package ui.powermenu;

import android.view.View;
import android.widget.AdapterView;

public final class MenuItemClickListener implements View.OnClickListener {
    public final MenuItemAdapter adapter ;
    public final int position ;

    public MenuItemClickListener(MenuItemAdapter adapter, int position) {
        this.adapter = adapter ;
        this.position = position ;
    }

    @Override
    public final void onClick(View v) {
        MenuItemAdapter adapter = this.adapter ;
        AdapterView.OnItemClickListener listener = adapter.listView.getOnItemClickListener() ;

        // The view position adds the list's header count, so with two headers row 0 is reported at
        // 2 while its id stays 0.
        listener.onItemClick(
                (AdapterView<?>) adapter.listView,
                v, adapter.listView.getHeaderViewsCount() + position, position
        ) ;
    }
}
