/*
 * Keeps a label in step with a location text field: once any text is typed the label reads
 * confirm, and when the field is empty it offers the current location. Only onTextChanged does any
 * work.
 */
package com.brilarix.smartnotes.ui.note;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.brilarix.smartnotes.R;

import labels.LabelHolder;

public final class LocationTextWatcher implements TextWatcher {
    public final LocationResultListener contextHolder; public final LabelHolder labelHolder;

    public LocationTextWatcher(LocationResultListener locationResultHandler, LabelHolder labelHolder) {
        this.contextHolder = locationResultHandler;
        this.labelHolder = labelHolder;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
        // length counts every character, so text made only of spaces still switches the label to
        // confirm.
        int length = charSequence.length();
        LocationResultListener locationResultHandler = this.contextHolder;
        Context context;
        int resId;
        // typed text confirms it, empty text offers the current location
        if (length != 0) {
            // Both branches get the same activity from activityRef; only the string resource
            // differs.
            context = (AbstractNoteActivity) locationResultHandler.activityRef.get();
            resId = R.string.confirm;
        } else {
            context = (AbstractNoteActivity) locationResultHandler.activityRef.get();
            resId = R.string.use_current_location;
        }
        String label = context.getString(resId);
        this.labelHolder.setLabel(label);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }
}
