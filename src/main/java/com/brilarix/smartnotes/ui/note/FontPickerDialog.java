/*
 * Dialog fragment that lists the bundled fonts for the user to pick from. `onAttach` requires the
 * host activity to implement `FontSelectListener`. `onCreateDialog` then loads two parallel
 * arrays, asset file names and display labels, and hands itself to a `FontListAdapter` that reads
 * them. Item taps go to a `DialogClickListener` created with code 1, and the cancel button goes to
 * a `DialogButtonListener` with code 7.
 */
package com.brilarix.smartnotes.ui.note;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.brilarix.smartnotes.R;

import app.notes.list.DialogClickListener;

public class FontPickerDialog extends androidx.fragment.app.DialogFragment {
    public String[] fontFiles;
    public String[] fontLabels;
    public FontSelectListener listener;
    public String selectedFontName;
    public androidx.fragment.app.FragmentActivity context;

    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the listener fails right at attach time with a
            // descriptive `ClassCastException`, not later at selection.
            this.listener = (FontSelectListener) activity;
        } catch (ClassCastException e2) {
            throw new ClassCastException(activity.toString() + " must implement FontPickerDialogListener");
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        this.context = getActivity();
        // Entry i of this array names the asset file for label i of the next one, so both resource
        // arrays must list fonts in the same order.
        this.fontFiles = getResources().getStringArray(R.array.default_font_names);
        this.fontLabels = getResources().getStringArray(R.array.default_fonts);
        e.AlertDialogBuilder builder = new e.AlertDialogBuilder(getActivity());
        e.AlertParams dialogParams = builder.params;
        FontListAdapter fontListAdapter = new FontListAdapter(this, context);
        dialogParams.view = getActivity().getLayoutInflater().inflate(R.layout.font_picker_dialog, null);
        builder.setAdapter(fontListAdapter, new DialogClickListener(1, this));
        dialogParams.title = "" + "Select A Font";
        builder.setNegativeButton(R.string.cancel, new androidx.biometric.DialogButtonListener(7, this));
        return builder.create();
    }
}
