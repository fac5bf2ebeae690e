/*
 * Receives the time chosen in a TimePickerDialog, stores it in the owning note editor's reminder
 * state, and shows it on the button passed at construction. Mode 0 casts the controller to
 * NoteChecklistController and any other mode casts it to NoteController; both branches then run
 * the same steps through NoteEditorActivity fields. Those steps set hour and minute on
 * reminderCalendar, take and truncate its time, store it in lastTimestamp, format it onto the
 * button, copy it into reminderTime and set flagI.
 */
package com.brilarix.smartnotes.ui.note;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TimePicker;

import app.util.AppUtils;

import java.util.Calendar;

public final class TimeSetHandler implements TimePickerDialog.OnTimeSetListener {

    public final AbstractNoteActivity controller;
    public final int mode;
    public final View view;

    public TimeSetHandler(AbstractNoteActivity controller, View view, int mode) {
        this.mode = mode;
        this.controller = controller;
        this.view = view;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {

        int mode = this.mode;
        View timeButton = this.view;
        AbstractNoteActivity controller = this.controller;
        switch (mode) {

            case 0: {
                // If the controller does not match the mode, this cast throws ClassCastException.
                NoteEditorActivity meditorController = (NoteChecklistController) controller;
                meditorController.reminderCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                meditorController.reminderCalendar.set(Calendar.MINUTE, minute);
                // Calendar.set replaces only hour and minute, so the date and the seconds already
                // in reminderCalendar still feed into the timestamp taken here.
                long t = AppUtils.truncateToMinute(meditorController.reminderCalendar.getTime().getTime());
                meditorController.lastTimestamp = t;
                ((Button) timeButton).setText(AppUtils.formatDateTime(t, meditorController, false));
                // Reading back lastTimestamp keeps reminderTime equal to the value shown on the
                // button.
                meditorController.reminderTime.setTimeInMillis(meditorController.lastTimestamp);
                meditorController.flagI = true;
                break;
            }
            default: {

                // Same steps as mode 0, reached through the NoteController cast.
                NoteEditorActivity meditorController = (NoteController) controller;
                meditorController.reminderCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                meditorController.reminderCalendar.set(Calendar.MINUTE, minute);
                long t = AppUtils.truncateToMinute(meditorController.reminderCalendar.getTime().getTime());
                meditorController.lastTimestamp = t;

                ((Button) timeButton).setText(AppUtils.formatDateTime(t, meditorController, false));
                meditorController.reminderTime.setTimeInMillis(meditorController.lastTimestamp);
                meditorController.flagI = true;
            }
        }
    }
}
