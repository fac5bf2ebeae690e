package app.dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.task.AbstractImmutableMap;

/**
 * The Material alert dialog builder whose title and item list callers set on {@link #params};
 * create() puts them on the dialog.
 */
public class SortDialogBuilder extends MaterialAlertDialogBuilder {

    public final AbstractImmutableMap params;

    public SortDialogBuilder(Context context) {
        super(context);
        params = new AbstractImmutableMap(context);
    }

    @Override
    public AlertDialog create() {
        params.applyTo(this);
        return super.create();
    }
}
