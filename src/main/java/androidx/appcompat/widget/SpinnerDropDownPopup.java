package androidx.appcompat.widget;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A spinner's drop-down popup: spinner is the spinner it belongs to and adapter the adapter it
 * lists.
 */
public class SpinnerDropDownPopup extends ListPopupWindow {

    public AdapterView spinner;
    public ListAdapter adapter;

    public SpinnerDropDownPopup(Context context, AdapterView spinner) {
        super(context);
        this.spinner = spinner;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        this.adapter = adapter;
    }
}
