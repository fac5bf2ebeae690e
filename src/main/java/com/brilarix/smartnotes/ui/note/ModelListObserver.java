package com.brilarix.smartnotes.ui.note;

import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.ToggleButton;

import androidx.lifecycle.Observer;

import com.brilarix.smartnotes.R;

import java.util.List;
import java.util.Objects;

/**
 * Receives the list of downloaded model locale codes. Each toggle is checked when the locale
 * selected in its spinner is in that list. Mode 0 casts the controller to NoteChecklistController
 * and other modes cast it to NoteController. Apart from that cast, both branches do the same work.
 */
public final class ModelListObserver implements Observer {
    public final int mode; public final AbstractNoteActivity controller; public final ToggleButton primaryToggle; public final ArrayAdapter adapter; public final Spinner primarySpinner;
    public final ToggleButton secondaryToggle; public final Spinner secondarySpinner;

    public ModelListObserver(AbstractNoteActivity noteCheckListController, ToggleButton toggleButton, ArrayAdapter arrayAdapter, Spinner spinner, ToggleButton toggleButton2, Spinner spinner2, int i) {
        this.mode = i;
        this.controller = noteCheckListController;
        this.primaryToggle = toggleButton;
        this.adapter = arrayAdapter;
        this.primarySpinner = spinner;
        this.secondaryToggle = toggleButton2;
        this.secondarySpinner = spinner2;
    }

    @Override
    public final void onChanged(Object obj) {
        int m = this.mode;
        ToggleButton toggleButton2 = this.secondaryToggle;
        Spinner spinner2 = this.secondarySpinner;
        ToggleButton toggleButton = this.primaryToggle;
        ArrayAdapter arrayAdapter2 = this.adapter;
        Spinner spinner = this.primarySpinner;
        AbstractNoteActivity noteCheckListController = this.controller;

        switch (m) {
            case 0:
                NoteChecklistController noteCheckListController2 = (NoteChecklistController) noteCheckListController;
                List list = (List) obj;
                int i2 = NoteChecklistController.DEFAULT_INDEX;
                noteCheckListController2.getString(R.string.downloaded_models_label, list);
                // Both spinners read from the same adapter, so each needs a valid selected
                // position. A position of -1, meaning no selection, makes getItem throw.
                toggleButton.setChecked(list.contains(((LocaleItem) arrayAdapter2.getItem(spinner.getSelectedItemPosition())).localeCode));
                toggleButton2.setChecked(list.contains(((LocaleItem) arrayAdapter2.getItem(spinner2.getSelectedItemPosition())).localeCode));
                return;
            default:
                NoteController noteController = (NoteController) noteCheckListController;
                List list2 = (List) obj;
                int defaultFlag = NoteController.defaultFlag;
                noteController.getString(R.string.downloaded_models_label, list2);
                // Fails here with a NullPointerException if the toggle was never supplied, before
                // any state is changed.
                Objects.requireNonNull(toggleButton);
                toggleButton.setChecked(list2.contains(((LocaleItem) arrayAdapter2.getItem(spinner.getSelectedItemPosition())).localeCode));
                Objects.requireNonNull(toggleButton2);
                toggleButton2.setChecked(list2.contains(((LocaleItem) arrayAdapter2.getItem(spinner2.getSelectedItemPosition())).localeCode));
                return;
        }
    }
}
