/*
 * Builds the rows of a dialog's item list and marks a row as checked in the ListView when the
 * matching entry of the shared checkedItems array is true. This code only ever checks rows, never
 * unchecks them.
 */
package app.task;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import android.widget.ListView;

public final class CheckedArrayAdapter extends ArrayAdapter {

    public final AlertParams alertParams;
    public final ListView listView;

    public CheckedArrayAdapter(AlertParams alertParams, Context context, int i2, CharSequence[] items, ListView listView) {
        super(context, i2, android.R.id.text1, items);
        this.alertParams = alertParams;
        this.listView = listView;
    }

    @Override
    public final View getView(int i2, View view, ViewGroup viewGroup) {
        View view2 = super.getView(i2, view, viewGroup);
        boolean[] checkedItems = this.alertParams.checkedItems;
        // A null array means nothing is preset. Otherwise the array must be at least as long as
        // the item list, or indexing it throws.
        if (checkedItems != null && checkedItems[i2]) {
            this.listView.setItemChecked(i2, true);
        }
        return view2;
    }
}
