/*
 * Handles long clicks for several unrelated views through one listener class. It picks a branch by
 * an integer kind and casts the stored target to the type that branch expects. Kind 0 writes the
 * pressed day into the calendar toolbars. Kinds 1 and 2 pass the press to a note list's click
 * listener and vibrate. Any other kind shows a dialog with the remove-location message. A kind
 * paired with the wrong target type fails with a ClassCastException.
 */
package app.calendar2;

import android.view.View;

import com.events.calendar.views.EventsCalendar;
import com.brilarix.smartnotes.R;
import com.brilarix.smartnotes.ui.calendar.CalendarController;
import com.brilarix.smartnotes.ui.note.AbstractNoteActivity;
import com.brilarix.smartnotes.ui.note.ConfirmDialogListener;

import bg.Intrinsics;

import callbacks.AbstractImmutableMap;

import app.helpers.SnackbarUiHelper;

import e8.SortDialogBuilder;

import notelist.NoteViewHolder;
import notelist.NotesAdapter;

import notes.ui.list.NoteListAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class MultiLongClickListener implements View.OnLongClickListener {

    public final int kind;
    public final Object target;

    /**
     * Callers must pair kind 0 with a CalendarDayView, 1 and 2 with the two NoteViewHolder types,
     * and anything else with an AbstractNoteActivity.
     */
    public MultiLongClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View v) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                CalendarDayView this$0 = (CalendarDayView) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                DateSelectListener dateSelectListener = this$0.dateSelectListener;
                if (dateSelectListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDateSelectListener");
                    throw null;
                }

                // The listener is cast to CalendarView to reach its handler. A missing handler or
                // date skips the title update, but the click is still consumed.
                DateSelectHandler dateSelectHandler = ((CalendarView) dateSelectListener).dateSelectHandler;
                if (dateSelectHandler != null) {
                    Calendar calendar = this$0.getDate();
                    CalendarPresenter calendarPresenter = (CalendarPresenter) dateSelectHandler;

                    if (calendar != null) {
                        CalendarCallback calendarCallback = calendarPresenter.callback;
                        if (calendarCallback == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mCallback");
                            throw null;
                        }

                        // The N0 field is cast to CalendarController. When it is null, the
                        // toolbars are left untouched.
                        AbstractImmutableMap abstractImmutableMap = ((EventsCalendar) calendarCallback).N0;
                        if (abstractImmutableMap != null) {
                            CalendarController calendarController = (CalendarController) abstractImmutableMap;
                            // The pattern gives an unpadded day, an abbreviated month and a
                            // four-digit year in the default locale, and both toolbars get the
                            // same string.
                            String dateString = new SimpleDateFormat("d MMM yyyy").format(calendar.getTime());
                            calendarController.toolbar.setTitle(dateString);
                            calendarController.collapsingToolbar.setTitle(dateString);
                        }
                    }
                }
                return true;

            case 1:
                NoteViewHolder this$02 = (NoteViewHolder) obj;
                int position = this$02.getAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, which the holder reports when it has no current
                // adapter position. In that case the press only vibrates.
                if (position != -1) {
                    NotesAdapter notesAdapter = this$02.adapter;
                    notesAdapter.clickListener.onNoteClick(v, notesAdapter.getNote(position), position);
                }

                SnackbarUiHelper.vibrateShort(v.getContext());
                // Returning false marks the long press as not consumed, so the framework may still
                // pass it on, for example to a context menu. The calendar and dialog kinds return
                // true.
                return false;

            case 2:
                notes.ui.list.NoteViewHolder this$03 = (notes.ui.list.NoteViewHolder) obj;
                int position2 = this$03.getAdapterPosition();
                // This works the same as kind 1, but for the other note list adapter and its
                // listener field.
                if (position2 != -1) {
                    NoteListAdapter noteListAdapter = this$03.adapter;
                    noteListAdapter.listener.onNoteClick(v, noteListAdapter.getNote(position2), position2);
                }

                SnackbarUiHelper.vibrateShort(v.getContext());
                return false;

            default:
                AbstractNoteActivity this$04 = (AbstractNoteActivity) obj;
                SortDialogBuilder sortDialogBuilder = new SortDialogBuilder(this$04);
                sortDialogBuilder.setMessage(R.string.remove_location);
                // Only an OK button is set. Its ConfirmDialogListener is bound to the activity
                // with code 0.
                sortDialogBuilder.setPositiveButton(R.string.ok, new ConfirmDialogListener(this$04, 0));
                sortDialogBuilder.show();
                return true;
        }
    }
}
