/*
 * Alert dialog builder that copies its params object into the builder when create runs, so changes
 * made to params after create do not reach that dialog.
 */
package e;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * The alert dialog builder: what callers put in {@link #params} is applied when the dialog is created.
 */
public class AlertDialogBuilder extends AlertDialog.Builder {
    public final AlertParams params = new AlertParams();

    public AlertDialogBuilder(Context context) {
        super(context);
    }

    public AlertDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }

    private void applyParams() {
        if (params.title != null) {
            setTitle(params.title);
        }
        if (params.message != null) {
            setMessage(params.message);
        }
        if (params.iconId != 0) {
            setIcon(params.iconId);
        }
        if (params.view != null) {
            setView(params.view);
        }
        if (params.items != null) {
            setItems(params.items, params.itemClickListener);
        }
        // Applied on every create, so the params value, true by default, overrides any direct
        // setCancelable call.
        setCancelable(params.cancelable);
    }

    @Override
    public AlertDialog create() {
        // Runs before super.create so the params are in the builder when it builds.
        applyParams();
        return super.create();
    }
}
