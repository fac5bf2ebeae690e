/*
 * Date-set callback that writes the picked day into the reminder calendar of the activity it
 * holds. It stores the result truncated to the minute, shows it on the button it was built with,
 * copies it into the reminder time and sets flagH. Index 0 casts the activity to
 * NoteChecklistController and any other index casts it to NoteController. The index must therefore
 * match the activity's concrete type, or the cast throws ClassCastException.
 */
package com.brilarix.smartnotes.ui.note;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import app.util.AppUtils;

public final class NoteDatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final int index;
    public final AbstractNoteActivity controller;
    public final View view;

    public NoteDatePickerListener(AbstractNoteActivity activity, View view, int index) {
        this.index = index;
        this.controller = activity;
        this.view = view;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (this.index) {
            case 0: {
                NoteChecklistController noteController = (NoteChecklistController) this.controller;
                View view = this.view;

                // Calendar.set with year, month and day leaves the hour and minute already in the
                // calendar unchanged, so a time chosen earlier survives a date change. The month
                // arrives zero-based, as DatePicker delivers it.
                noteController.reminderCalendar.set(year, month, dayOfMonth);
                noteController.lastTimestamp = AppUtils.truncateToMinute(noteController.reminderCalendar.getTime().getTime());
                ((Button) view).setText(AppUtils.formatDateTime(noteController.lastTimestamp, noteController, true));
                noteController.reminderTime.setTimeInMillis(noteController.lastTimestamp);
                noteController.flagH = true;
                return;
            }

            default: {
                NoteController noteController = (NoteController) this.controller;
                View view = this.view;

                // Same steps as the checklist branch, applied to the fields of NoteController
                // instead.
                noteController.reminderCalendar.set(year, month, dayOfMonth);
                noteController.lastTimestamp = AppUtils.truncateToMinute(noteController.reminderCalendar.getTime().getTime());
                ((Button) view).setText(AppUtils.formatDateTime(noteController.lastTimestamp, noteController, true));
                noteController.reminderTime.setTimeInMillis(noteController.lastTimestamp);
                noteController.flagH = true;
                return;
            }
        }
    }
}
