/*
 * Base list adapter for menu rows: it keeps the items in an ArrayList and lets a click on each row
 * reach the ListView's item click listener.
 */
package ui.powermenu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class MenuItemAdapter extends BaseAdapter {
    public final ArrayList items ;
    public final ListView listView ;

    public MenuItemAdapter(ListView listView) {
        items = new ArrayList() ;
        this.listView = listView ;
    }

    public final int getCount() { return this.items.size() ; }

    public final Object getItem(int position) { return items.get(position) ; }

    /**
     * The id is the position itself, which MenuItemClickListener passes on as the row id.
     */
    public final long getItemId(int position) { return position ; }

    /**
     * Creates no view: it returns v unchanged, even when null. A click forwarder is attached only
     * when a view and a list listener both exist, so subclasses call it after binding.
     */
    public View getView(int position, View v, ViewGroup parent) {
        if (v != null) {
            ListView list = listView;
            if (list != null) {
                AdapterView.OnItemClickListener onItemClickListener = list.getOnItemClickListener();
                if (onItemClickListener != null) v.setOnClickListener(new MenuItemClickListener(this, position));
            }
        }
        return v ;
    }
}
