/*
 * Shows a month calendar above a list of the notes created on the selected day, and opens or
 * creates notes from that view. onCreate loads every note from NotesViewModel and builds one
 * MonthEvents per month between the calendar bounds in the static CalendarConfig map. It marks
 * each day that has a note, sets up the list, then calls loadTranslation with today.
 * loadTranslation filters the stored notes to one day, updates the list, empty state and titles,
 * and records selectedDate, which createNote stamps onto new notes. openNote starts the matching
 * editor and closes this screen.
 */
package com.brilarix.smartnotes.ui.calendar;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils2;

import app.calendar.CalendarConfig;
import app.calendar.CalendarUtils;
import calendar.MonthEvents;

import callbacks.AbstractImmutableMap;

import app.helpers.SnackbarUiHelper;

import app.notes.list.ThemedActivity;

import app.attachment.AppHelpers;

import app.ui2.ClickDispatcher;

import pager.MonthPagerAdapter;
import pager.WeekPagerAdapter;

import com.events.calendar.views.EventsCalendar;
import com.google.android.gms.internal.ads.lh1;
import com.google.android.gms.internal.ads.yf0;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brilarix.core.database.notebook.NoteEntity;
import com.brilarix.smartnotes.R;
import com.brilarix.smartnotes.ui.note.AttachmentModal;
import com.brilarix.smartnotes.ui.note.NoteChecklistController;
import com.brilarix.smartnotes.ui.note.NoteController;
import com.brilarix.smartnotes.ui.note.StyleModal;
import com.brilarix.smartnotes.ui.widget.stateviews.StateView;

import biometric.BiometricCallback;

import notelist.NotesAdapter;
import notelist.NotesViewModel;

import notes.ui.list.NoteClickListener;

import bundle.NoteBundleHelper;

import viewmodel.AppExecutors;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

public class CalendarController
        extends ThemedActivity
        implements AbstractImmutableMap, NoteClickListener {

    public static final int DEFAULT_VALUE = 0;
    public Toolbar toolbar;
    public EventsCalendar calendarView;
    public CollapsingToolbarLayout collapsingToolbar;
    public AppBarLayout appBar;
    public StateView stateView;
    public NotesAdapter adapter;
    /**
     * Holds every note loaded in onCreate; loadTranslation filters from this full list and never
     * replaces it.
     */
    public List<NoteEntity> notes;
    /**
     * Set only by loadTranslation, which onCreate calls at its end, so createNote can rely on it
     * once the screen is built.
     */
    public Calendar selectedDate;

    /**
     * Moves the calendar to the date when one is given, then rebuilds the list from scratch for
     * that day.
     */
    public final void loadTranslation(Calendar date) {
        if (date != null) {
            calendarView.B(date);
        }
        selectedDate = date;
        List<NoteEntity> filtered = new ArrayList();
        for (NoteEntity entity : notes) {
            SimpleDateFormat sdf = new SimpleDateFormat(
                    "dd/MM/yyyy");
            // Matching on the "dd/MM/yyyy" text ignores time of day, so notes match only when
            // their day, month and year all equal those of the selected date.
            String currentDateString = sdf.format(date.getTime());
            Date d = new Date();
            d.setTime(entity.getNoteCreatedDate());
            String dateMontString = sdf.format(d.getTime());
            if (currentDateString.compareTo(dateMontString) == 0) {
                filtered.add(entity);
            }
        }
        // The filtered list replaces the adapter's data outright, so a full notifyDataSetChanged
        // is used rather than item-level updates.
        adapter.notes = filtered;
        adapter.notifyDataSetChanged();
        // An empty day shows the "Empty_Event" state instead of a blank list; any match hides the
        // state view again.
        if (filtered.size() == 0)
            stateView.displayState("Empty_Event");
        else
            stateView.hideStates();

        // Both toolbars get the same title (unpadded day, short month name, four-digit year) so it
        // reads the same whether the app bar is collapsed or expanded.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "d MMM yyyy");
        String strDate = simpleDateFormat.format(date.getTime());
        toolbar.setTitle(strDate);
        collapsingToolbar.setTitle(strDate);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTheme();
        AppExecutors appExecutors = new AppExecutors(this);
        NotesViewModel notesViewModel =
                appExecutors.get(NotesViewModel.class);
        setContentView(R.layout.fragment_calendar);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R
                .id.collapsing_toolbar);
        appBar = (AppBarLayout) findViewById(R.id.app_bar);
        calendarView = (EventsCalendar) findViewById(R.id
                .eventsCalendar);

        stateView = findViewById(R.id.state_view);
        stateView.setOnStateButtonClicked(new ClickDispatcher(4, this));
        // Title collapse mode 1 (fade) needs material 1.4.0; the served 1.2.1 always scales the title.
        Calendar date = Calendar.getInstance();
        // The bounds lie fifty years either side of today, so they are 1200 months apart.
        Calendar minDate = Calendar.getInstance();
        minDate.add(Calendar.YEAR,
                -50);
        Calendar maxDate = Calendar.getInstance();
        maxDate.add(Calendar.YEAR,
                50);
        boolean darkTheme = getPreferences().isDarkTheme(this);
        // Selection mode and colours used by the events calendar
        CalendarUtils.weekStartMode = calendarView.getSINGLE_SELECTION();
        CalendarUtils.today = date;
        CalendarUtils.minYear = darkTheme ? -1 : -16777216;
        CalendarUtils.maxYear = getColor(R.color.md_grey_500);
        CalendarUtils.selectedMonth = -65536;
        CalendarUtils.maxMonth = SnackbarUiHelper.resolveColorSecondaryContainer(this);
        calendarView.setMMinMonth(minDate);
        calendarView.setMMaxMonth(maxDate);
        // One entry per month between the calendar's bounds, keyed by month
        Calendar startMonth = calendarView.getMMinMonth();
        Calendar endMonth = calendarView.getMMaxMonth();
        CalendarConfig.startMonth = startMonth;
        CalendarConfig.endMonth = endMonth;
        CalendarConfig.monthCount = CalendarUtils.monthsBetween(startMonth, endMonth);
        CalendarConfig.months = new LinkedHashMap<>(CalendarConfig.monthCount);
        // A clone is walked forward, leaving CalendarConfig.startMonth unchanged while the cursor
        // advances.
        Calendar cursor = (Calendar) CalendarConfig.startMonth.clone();
        int monthCount = CalendarConfig.monthCount;
        for (int i = 0; i < monthCount; i++) {
            // Keys come from formatMonth; the note loop below looks months up by the first seven
            // characters of formatDate, so the two formats must agree on that prefix or days go
            // unmarked.
            String monthKey = CalendarUtils.formatMonth(cursor, 100);
            MonthEvents monthEvents = new MonthEvents(cursor);
            CalendarConfig.months.put(monthKey, monthEvents);
            cursor.add(Calendar.MONTH, 1);
        }
        CalendarUtils.firstDayOfWeek = Calendar.SUNDAY;
        calendarView.N0 = this;
        Calendar minDate2 = Calendar.getInstance();
        Calendar maxDate2 = Calendar.getInstance();
        if (null != calendarView.N0) {
            minDate2 = calendarView.getMMinMonth();
            maxDate2 = calendarView.getMMaxMonth();
        } else {
            minDate2.add(Calendar.MONTH,
                    -1);
            maxDate2.add(Calendar.MONTH,
                    240);
        }
        // Month and week pager adapters are built over the same bounds, and the month one is
        // installed as the visible adapter.
        calendarView.O0 = new MonthPagerAdapter(calendarView, minDate2, maxDate2);
        calendarView.P0 = new WeekPagerAdapter(calendarView, minDate2, maxDate2);
        calendarView.setAdapter(calendarView.O0);
        // The starting page is measured from minDate2, the same start the adapters use, so index
        // zero is their first month.
        int mCurrentMonthIndex = CalendarUtils.monthPosition(CalendarUtils.selectedDate, minDate2);
        calendarView.Q0 = mCurrentMonthIndex;
        calendarView.setCurrentItem(mCurrentMonthIndex);
        calendarView.b(calendarView.S0);
        // Notes are fetched after the month map exists, because marking needs a MonthEvents for
        // each note's month.
        notes = notesViewModel.repository.getNotes();
        // Mark every day that has a note
        for (NoteEntity noteEntity : notes) {
            Date date2 = new Date();
            date2.setTime(noteEntity.getNoteCreatedDate());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date2);
            String dateKey = CalendarUtils.formatDate(calendar, 10);
            if (dateKey.length() > 0) {
                // A note whose month falls outside the fifty-year range finds no entry and is
                // skipped rather than added.
                MonthEvents monthEvents = (MonthEvents) CalendarConfig.months.get(dateKey.substring(0, 7));
                if (monthEvents != null) {
                    // Days are keyed by day of month, so several notes on one day set the same
                    // entry once.
                    monthEvents.eventDays.put(calendar.get(Calendar.DAY_OF_MONTH), true);
                }
            }
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "d MMM yyyy");
        // This title reflects the calendar's current selection; the loadTranslation call at the
        // end then retitles from today.
        String strDate = simpleDateFormat.format(calendarView.getCurrentSelectedDate().getTime());
        toolbar.setTitle(strDate);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.OpenSansTextAppearance);
        toolbar.dismissPopupMenus();
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        RecyclerView recyclerView = findViewById(R.id.recycler_notes);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new NotesAdapter(this, this);
        recyclerView.setAdapter(adapter);
        // Runs only after the adapter exists, because loadTranslation writes into it and sets
        // selectedDate.
        loadTranslation(date);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_calendar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {

        // Each branch breaks and still falls through to the superclass, which receives every item
        // including home.
        switch (menuItem.getItemId()) {
            case R.id.action_note:
                createNote(null, "type_note");
                break;
            case R.id.action_checklist:
                createNote(null, "type_checklist");
                break;
            case R.id.action_toggle:
                // A negative top means the app bar is at least partly collapsed; with top at -200
                // the icon becomes toggle-on and the bar expands, while a top of 0 collapses it
                // and shows toggle-off.
                menuItem.setIcon(getDrawable(appBar.getTop() < 0 ?
                        R.drawable.ic_toggle_on_black_24dp : R.drawable.ic_toggle_off_black_24dp));
                appBar.setExpanded(appBar.getTop() < 0);
                break;
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Builds an empty note dated to the selected day, themes it from preferences, and opens it
     * straight away with no view to animate from.
     */
    public final void createNote(View view, String type) {
        NoteEntity note;
        int themeColor;
        int surfaceColor;
        int colorIndex;
        StyleModal theme;
        themeColor = getPreferences().getNoteColor(getApplicationContext());
        note = ThemedActivity.createEmptyNote();
        // Creation and modification dates both take selectedDate's instant, so the new note
        // belongs to the day shown in the calendar.
        note.setNoteCreatedDate(selectedDate.getTime().getTime());
        note.setNoteModifiedDate(selectedDate.getTime().getTime());

        // The saved note colour is looked up among the default choices; an index below zero means
        // it is not one of them.
        colorIndex = CommonUtils2.indexOfInt(themeColor, getResources().getIntArray(R
                .array.default_color_choice_values));
        // An unknown colour falls back to the theme's primary colour.
        themeColor = colorIndex < 0 ? SnackbarUiHelper.resolvePrimaryColor(this) : themeColor;
        // An unknown colour takes the surface colour at index 7, as ThemedActivity.createNoteWithTheme does.
        surfaceColor = getResources().getColor(surfaceColors[colorIndex < 0 ? 7 : colorIndex], getTheme());
        theme = new StyleModal(themeColor, surfaceColor,
                SnackbarUiHelper.resolveColorOnPrimaryContainer(this)
                , SnackbarUiHelper.resolveColorOnSurface(this)
                , getString(R.string.default_font), false, false, new AttachmentModal().toJSON());
        // Grid lines come from preferences separately, after the StyleModal is constructed.
        theme.setNote_grid_lines(getPreferences().getGridLines(this));
        note.setNoteTheme(theme.toString());
        AppHelpers.logSelectNewNote(getAnalytics());
        note.setNoteType(type);
        openNote(note, view);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logs a screen_view analytics event on each resume, tagged with this screen's name and
        // class.
        getAnalytics().logEvent(yf0.m("screen_name", "calendar_controller", "screen_class", "CalendarController"), "screen_view");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onNoteClick(View view, NoteEntity note, int position) {
    }

    @Override
    public final void onNoteLongClick(View view, NoteEntity note, int position) {
        // The theme is read from the adapter's note at this position, while the note passed in is
        // the one opened or handed on.
        NoteEntity selected = adapter.getNote(position);
        StyleModal theme = new StyleModal(selected.getNoteTheme());
        boolean locked = theme.isNote_lock();
        // A locked note, when the lh1 condition holds, is passed with its view and theme to a
        // BiometricCallback and not opened here; in every other case it opens directly.
        if (locked) {
            if (lh1.c().d(this)) {
                lh1.c().b(this,
                        getString(R.string.app_name),
                        getString(R.string.biometric), new BiometricCallback(this, note, view, theme));
                return;
            }
        }
        openNote(note, view);
    }

    public final void openNote(NoteEntity noteEntity,
                          View noteItem) {
        // A note with no type goes to NoteController, as does any type other than
        // "type_checklist".
        boolean checklist = noteEntity.getNoteType() != null;
        Intent intent;
        if (checklist && noteEntity.getNoteType().equals("type_checklist")) {
            intent = new Intent(this, NoteChecklistController.class);
        } else {
            intent = new Intent(this, NoteController.class);
        }
        // The note travels to the editor serialised under "note_bundle".
        intent.putExtra("note_bundle", NoteBundleHelper.serialize(noteEntity));
        if (noteItem != null) {
            // The note id becomes the transition name, and the clip reveal grows from the item's
            // own position and measured size.
            noteItem.setTransitionName(String.valueOf(noteEntity.getNoteId()));
            startActivity(intent, ActivityOptions.makeClipRevealAnimation(noteItem,
                    noteItem.getLeft(), noteItem.getTop(),
                    noteItem.getMeasuredWidth(), noteItem.getMeasuredHeight()).toBundle());
        } else {
            startActivity(intent);
        }
        // This screen closes after launching the editor, whichever branch started it.
        finish();
    }
}
