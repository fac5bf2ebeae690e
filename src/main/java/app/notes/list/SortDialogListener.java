package app.notes.list;

import android.content.DialogInterface;

/**
 * The sort dialog's ascending and descending buttons: saves the chosen direction and reloads the
 * list, as {@link DialogClickListener} does for the same kind and target.
 */
public final class SortDialogListener implements DialogInterface.OnClickListener {

    private final DialogClickListener delegate;

    public SortDialogListener(int kind, Object target) {
        this.delegate = new DialogClickListener(kind, target);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        delegate.onClick(dialog, which);
    }
}
