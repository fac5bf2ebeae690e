package androidx.appcompat.widget;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A spinner's drop-down popup under its shortened name: e0 is the spinner it belongs to and b0
 * the adapter it lists.
 */
public class m0_2 extends ListPopupWindow {

    public AdapterView e0;
    public ListAdapter b0;

    public m0_2(Context context, AdapterView spinner) {
        super(context);
        this.e0 = spinner;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        this.b0 = adapter;
    }
}
