package app.task;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * The parameters of an alert dialog that its builder collects (AlertController.AlertParams): the
 * title and a list of items, single choice or not, with the checked item and the click listener.
 */
public final class AbstractImmutableMap {

    public final Context context;
    public CharSequence title;
    public CharSequence[] items;
    public DialogInterface.OnClickListener itemClickListener;
    public int checkedItem = -1;
    public boolean singleChoice;

    public AbstractImmutableMap(Context context) {
        this.context = context;
    }

    /** Puts the collected title and items on the builder before it creates the dialog. */
    public void applyTo(AlertDialog.Builder builder) {
        if (title != null) {
            builder.setTitle(title);
        }
        if (items != null) {
            if (singleChoice) {
                builder.setSingleChoiceItems(items, checkedItem, itemClickListener);
            } else {
                builder.setItems(items, itemClickListener);
            }
        }
    }
}
