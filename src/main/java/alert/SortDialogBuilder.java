package alert;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * The Material alert dialog builder; params.cancelable decides at create() whether the dialog
 * can be cancelled.
 */
public class SortDialogBuilder extends MaterialAlertDialogBuilder {

    /** The settings callers set directly. */
    public static final class Params {

        public boolean cancelable = true;
    }

    public final Params params = new Params();

    public SortDialogBuilder(Context context) {
        super(context);
    }

    @Override
    public AlertDialog create() {
        setCancelable(params.cancelable);
        return super.create();
    }
}
