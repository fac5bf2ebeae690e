/*
 * Handles list item clicks for two kinds of target. One is the choice list of an alert dialog,
 * where extra holds the DialogHolder; the other is a spinner's drop-down popup.
 */
package app.task;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class ItemClickHandler implements AdapterView.OnItemClickListener {

    /* Selects which item click behaviour applies to the target. */
    public final int type;
    public final Object target;
    public final Object extra;

    public ItemClickHandler(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i2, long j) {
        int i3 = this.type;
        Object obj = this.target;
        switch (i3) {
            case 0:
                AlertParams alertParams = (AlertParams) obj;
                DialogInterface.OnClickListener onClickListener = alertParams.onClickListener;
                // onClickListener must be set. The dialog closes after the callback unless the
                // list is single choice.
                onClickListener.onClick(((DialogHolder) this.extra).dialog, i2);
                if (!alertParams.isSingleChoice) {
                    ((DialogHolder) this.extra).dialog.dismiss();
                    return;
                }
                return;
            default:
                androidx.appcompat.widget.SpinnerDropDownPopup popup = (androidx.appcompat.widget.SpinnerDropDownPopup) obj;
                popup.spinner.setSelection(i2);
                AdapterView adapter = popup.spinner;
                // The selection is updated first. The spinner's item click listener, if any, is
                // then notified with the adapter's id for that row, and the popup closes either
                // way.
                if (adapter.getOnItemClickListener() != null) {
                    adapter.performItemClick(view, i2, popup.adapter.getItemId(i2));
                }
                popup.dismiss();
                return;
        }
    }
}
