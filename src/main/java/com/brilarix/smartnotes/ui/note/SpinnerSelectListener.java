/*
 * Reacts to a pick in a language spinner. Mode 0 sets the view model's source language, and every
 * other mode sets the target language. Before storing the new language it shows the progress text
 * in the output field. Clearing the selection in either mode empties the output field.
 */
package com.brilarix.smartnotes.ui.note;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.brilarix.smartnotes.R;

public final class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    public final NoteController controller;
    public final ArrayAdapter adapter;
    public final int mode;

    public SpinnerSelectListener(NoteController noteController,
                          ArrayAdapter arrayAdapter,
                          int listenerMode) {
        mode = listenerMode;
        controller = noteController;
        adapter = arrayAdapter;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (mode) {
            case 0: {
                NoteController controller2 = this.controller;
                controller2.targetText.setText(controller2.getString(R.string.translate_progress));
                // The adapter's items must be `LocaleItem`s, or this cast throws.
                this.controller.viewModel.sourceLanguage.l((LocaleItem) this.adapter.getItem(position));
                return;
            }
            default: {
                NoteController controller2 = this.controller;
                controller2.targetText.setText(controller2.getString(R.string.translate_progress));
                this.controller.viewModel.targetLanguage.l((LocaleItem) this.adapter.getItem(position));
                return;
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        switch (this.mode) {
            case 0:
                this.controller.targetText.setText("");
                return;
            default: {
                this.controller.targetText.setText("");
                return;
            }
        }
    }
}
