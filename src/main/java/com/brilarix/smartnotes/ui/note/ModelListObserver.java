/*
 * Observes a list and updates two toggles from two spinners that share one adapter of LocaleItem.
 * It looks up each spinner's selected position in that adapter and tests the item's localeCode
 * with List.contains. The mode changes nothing in the result: the default branch only adds
 * requireNonNull checks on the toggles.
 */
package com.brilarix.smartnotes.ui.note;

import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.ToggleButton;

import androidx.lifecycle.Observer;

import java.util.List;
import java.util.Objects;

/**
 * Receives the list of downloaded model locale codes. Each toggle is checked when the locale
 * selected in its spinner is in that list.
 */
public final class ModelListObserver implements Observer {
    /**
     * adapter serves both spinners, so the same position in each maps to the same LocaleItem.
     */
    public final int mode; public final AbstractNoteActivity controller; public final ToggleButton primaryToggle; public final ArrayAdapter adapter; public final Spinner primarySpinner;
    public final ToggleButton secondaryToggle; public final Spinner secondarySpinner;

    public ModelListObserver(AbstractNoteActivity controller, ToggleButton primaryToggle, ArrayAdapter adapter, Spinner primarySpinner, ToggleButton secondaryToggle, Spinner secondarySpinner, int mode) {
        this.mode = mode;
        this.controller = controller;
        this.primaryToggle = primaryToggle;
        this.adapter = adapter;
        this.primarySpinner = primarySpinner;
        this.secondaryToggle = secondaryToggle;
        this.secondarySpinner = secondarySpinner;
    }

    /**
     * obj must be a List, or the cast fails. For example, if ["en", "de"] is delivered, a primary
     * spinner on "de" checks its toggle and a secondary spinner on "fr" unchecks the other.
     */
    @Override
    public final void onChanged(Object obj) {
        int m = this.mode;
        ToggleButton toggleButton2 = this.secondaryToggle;
        Spinner spinner2 = this.secondarySpinner;
        ToggleButton toggleButton = this.primaryToggle;
        ArrayAdapter arrayAdapter2 = this.adapter;
        Spinner spinner = this.primarySpinner;

        switch (m) {
            case 0:
                List list = (List) obj;
                toggleButton.setChecked(list.contains(((LocaleItem) arrayAdapter2.getItem(spinner.getSelectedItemPosition())).localeCode));
                toggleButton2.setChecked(list.contains(((LocaleItem) arrayAdapter2.getItem(spinner2.getSelectedItemPosition())).localeCode));
                return;
            default:
                List list2 = (List) obj;
                // requireNonNull throws NullPointerException before setChecked is reached if a
                // toggle is null.
                Objects.requireNonNull(toggleButton);
                toggleButton.setChecked(list2.contains(((LocaleItem) arrayAdapter2.getItem(spinner.getSelectedItemPosition())).localeCode));
                Objects.requireNonNull(toggleButton2);
                toggleButton2.setChecked(list2.contains(((LocaleItem) arrayAdapter2.getItem(spinner2.getSelectedItemPosition())).localeCode));
                return;
        }
    }
}
