package e8;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** The Material alert dialog builder under the name its callers use. */
public class SortDialogBuilder extends MaterialAlertDialogBuilder {

    public SortDialogBuilder(Context context) {
        super(context);
    }
}
