/*
 * Listens to two locale spinners: mode 0 serves the primary spinner and any other mode the
 * secondary one. A selection sets progressText to the translate_progress string and then calls l
 * on the matching view-model field with the LocaleItem at the chosen position.
 */
package com.brilarix.smartnotes.ui.note;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.brilarix.smartnotes.R;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int mode;
    public final NoteChecklistController controller; public final ArrayAdapter adapter;

    public SpinnerSelectionListener(NoteChecklistController noteCheckListController, ArrayAdapter arrayAdapter, int mode) {
        this.mode = mode;
        this.controller = noteCheckListController;
        this.adapter = arrayAdapter;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        int m = this.mode;
        ArrayAdapter arrayAdapter = this.adapter;
        NoteChecklistController noteCheckListController = this.controller;

        switch (m) {
            case 0:
                // progressText is a single view, so the primary and secondary spinners both write
                // to the same text.
                TextView textView = noteCheckListController.progressText;
                textView.setText(noteCheckListController.getString(R.string.translate_progress));
                // The adapter must hold LocaleItem objects; the cast fails for anything else, and
                // position indexes the adapter directly.
                noteCheckListController.viewModel.primaryLocale.l((LocaleItem) arrayAdapter.getItem(position));
                return;
            default:
                TextView textView2 = noteCheckListController.progressText;
                textView2.setText(noteCheckListController.getString(R.string.translate_progress));
                noteCheckListController.viewModel.secondaryLocale.l((LocaleItem) arrayAdapter.getItem(position));
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        int m = this.mode;
        NoteChecklistController noteEditorBase = this.controller;

        switch (m) {
            case 0:
                noteEditorBase.progressText.setText("");
                return;
            default:
                noteEditorBase.progressText.setText("");
                return;
        }
    }
}
