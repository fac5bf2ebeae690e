/*
 * Robolectric tests that drive the tag screen, the editor's tag chip, the dashboard's tag filter
 * and the calendar screen against the app's note and tag repositories. Each test starts from an
 * emptied store and seeds rows through the static note and tag helpers. It then builds activities
 * and polls with DashboardTest.waitFor wherever a repository write or a LiveData value arrives
 * later. An activity started by a screen is followed through next, which reads the shadow's next
 * started intent and builds that activity from it. Calendar tests find a day's cell by counting
 * past the grid's leading days.
 */
package com.brilarix.smartnotes;

import static com.brilarix.smartnotes.DashboardTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar2.CalendarView;
import app.calendar2.DateText;
import app.helpers.ThemeUtils;
import app.notes.jobs.NoteRepository;
import app.notes.jobs.TagRepository;
import app.notes.ui.NotesFragment;
import app.trash.TrashViewModel;

import com.brilarix.core.database.notebook.NoteEntity;
import com.brilarix.core.database.notetag.NoteTag;
import com.brilarix.smartnotes.ui.calendar.CalendarController;
import com.brilarix.smartnotes.ui.dashboard.DashboardController;
import com.brilarix.smartnotes.ui.note.AttachmentModal;
import com.brilarix.smartnotes.ui.note.NoteChecklistController;
import com.brilarix.smartnotes.ui.note.NoteController;
import com.brilarix.smartnotes.ui.note.StyleModal;
import com.brilarix.smartnotes.ui.notetag.TagsController;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import dragdrop.TagContainer;
import dragdrop.TagItemView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

import tasks.RepositoryTask;

/** The tag screen, tags on notes and the filter by tag; the calendar. */
@RunWith(RobolectricTestRunner.class)
public class TagsAndCalendarTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The static helpers fetch these same getInstance objects, so the notes and tags they seed are
     * the ones these fields read and check.
     */
    private final NoteRepository repo = NoteRepository.getInstance(app);
    private final TagRepository tags = TagRepository.getInstance(app);

    /** No notes and no tags at the start of each test; the database outlives a test. */
    @Before
    public void clearNotesAndTags() throws Exception {
        // Live notes are removed here; the trashed ones are read through the trash view model
        // below and deleted as well.
        repo.delete(repo.getNotes().toArray(new NoteEntity[0]));
        // A one-slot array lets the lambda hand the emitted value out, and waitFor polls until
        // that slot is non-null.
        Object[] box = new Object[1];
        // The double cast lets one untyped observer take whatever element type the trash LiveData
        // carries.
        LiveData<Object> trash = (LiveData<Object>) (Object) new TrashViewModel(app).trashedNotes;
        Observer<Object> observer = value -> box[0] = value;
        // observeForever needs no lifecycle owner, and LiveData delivers values only to observers,
        // so one is attached just long enough to receive the list.
        trash.observeForever(observer);
        waitFor(() -> box[0] != null);
        // Detaching stops later emissions from writing into the box after setup is done.
        trash.removeObserver(observer);
        repo.delete(((List<?>) box[0]).toArray(new NoteEntity[0]));
        removeAllTags();
        // commit writes synchronously, so the activities built right after this see the flag
        // already set.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("onboarded", true).commit();
    }

    /** Tags are left to no other test either (their store is the app's singleton too). */
    @After
    public void removeAllTags() throws InterruptedException {
        removeAllTags(tags);
    }

    /**
     * getAllTags and one RepositoryTask per tag (fixed code 21) run on a worker thread, and join
     * blocks the caller until every deletion has returned.
     */
    static void removeAllTags(TagRepository tags) throws InterruptedException {
        Thread worker = new Thread(() -> {
            for (NoteTag tag : tags.getAllTags()) {
                new RepositoryTask(21, tags, tag).run();
            }
        });
        worker.start();
        worker.join();
    }

    /**
     * The created time is passed for both timestamps, and the id returned by insert is cast to int
     * and set on the entity, so later getNoteById calls find the row; for example note("both",
     * 1000, -1, work, home) stores a note carrying both tag ids.
     */
    static NoteEntity note(String title, long created, long reminder, Integer... tagIds) {
        Application app = RuntimeEnvironment.getApplication();
        NoteEntity note = new NoteEntity(title, "text of " + title, theme(app), new ArrayList<>(Arrays.asList(tagIds)),
                created, created, reminder, false, false);
        note.setNoteType("type_note");
        note.setNoteId((int) NoteRepository.getInstance(app).insert(note));
        return note;
    }

    /** A note theme as the app writes it: colours, the default font, no grid lines, no lock. */
    static String theme(Application app) {
        // toString gives the string form that the NoteEntity constructor takes as the note's
        // theme.
        return new StyleModal(0, -1, -16777216, -16777216, app.getString(R.string.default_font), false, false,
                new AttachmentModal().toJSON()).toString();
    }

    static NoteTag tag(String title) {
        NoteTag tag = new NoteTag(title, false);
        // save returns the new row id, which is set on the tag so tests can compare ids with the
        // notes' tag lists.
        tag.setId((int) TagRepository.getInstance(RuntimeEnvironment.getApplication()).save(tag));
        return tag;
    }

    /**
     * Titles come back joined with a trailing comma, for example Work then Home gives
     * "Work,Home,"; an empty store gives "", and endsWith("X,") checks the last stored tag.
     */
    private String tagTitles() {
        StringBuilder out = new StringBuilder();
        for (NoteTag tag : tags.getAllTags()) {
            out.append(tag.getTitle()).append(',');
        }
        return out.toString();
    }

    /** The item of the activity's own options menu, as the toolbar would hand it over. */
    static MenuItem menuItem(Activity activity, int id) {
        // A fresh RoboMenu is filled through the activity's own onCreateOptionsMenu on each call;
        // findItem returns null if the id is absent.
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        return menu.findItem(id);
    }

    /**
     * The intent is asserted to target type, then the activity is built from it with setup
     * (create, start, resume), so the intent's extras reach the new screen.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    // ---- tags

    @Test
    public void aTagIsCreatedRenamedAndDeletedOnTheTagScreen() throws Exception {
        DashboardController dashboard = Robolectric.buildActivity(DashboardController.class).setup().get();
        // Drawer row 6 is the one that starts the tag screen.
        DashboardTest.tapDrawerRow(dashboard, 6);
        TagsController screen = next(dashboard, TagsController.class);
        TagContainer rows = (TagContainer) screen.tagList;
        // Rows already shown are counted so the footer's new row is found at index before.
        int before = rows.getChildCount();

        screen.findViewById(R.id.duo_view_footer_text).performClick();
        TagItemView row = rows.getChildAt(before);
        assertEquals(before + 1, rows.getChildCount());
        row.getEditText().setText("Errands");
        // Typing alone already stores the title, before any save.
        assertTrue(tagTitles(), tagTitles().endsWith("Errands,"));

        row.getEditText().setText("Garden");
        // Saving writes the renamed title, and the write lands later, hence the poll.
        screen.onOptionsItemSelected(menuItem(screen, R.id.menu_save));
        waitFor(() -> tagTitles().endsWith("Garden,"));
        assertFalse(tagTitles().contains("Errands"));

        // The row leaves the container at once, while the stored tag is deleted later.
        row.deleteButton.performClick();
        assertEquals(before, rows.getChildCount());
        waitFor(() -> !tagTitles().contains("Garden"));
    }

    @Test
    public void aRowLeftEmptyIsTakenOffAndNoEmptyTagIsStored() throws Exception {
        TagsController screen = Robolectric.buildActivity(TagsController.class).setup().get();
        screen.findViewById(R.id.duo_view_footer_text).performClick();
        // The footer adds one blank row to the empty screen.
        assertEquals(1, ((TagContainer) screen.tagList).getChildCount());
        screen.onOptionsItemSelected(menuItem(screen, R.id.menu_save));
        // Saving drops the blank row from the container.
        assertEquals(0, ((TagContainer) screen.tagList).getChildCount());
        waitFor(() -> tagTitles().isEmpty());
    }

    @Test
    public void deletingATagTakesItOffTheNotesButSavingSkipsWhenARowHasNoTag() throws Exception {
        NoteTag work = tag("Work");
        NoteTag home = tag("Home");
        NoteEntity both = note("both", 1000, -1, work.getId(), home.getId());
        TagsController screen = Robolectric.buildActivity(TagsController.class).setup().get();
        TagContainer rows = (TagContainer) screen.tagList;
        // One row per seeded tag, with Work in row 0.
        assertEquals(2, rows.getChildCount());

        rows.getChildAt(0).deleteButton.performClick();
        // Deleting the Work row also strips Work's id from the note, leaving only Home.
        waitFor(() -> repo.getNoteById(both.getNoteId()).getTags().equals(Arrays.asList(home.getId())));
        waitFor(() -> tagTitles().equals("Home,"));

        // A row without a tag stops the save: the edited title of the other row is not written.
        rows.getChildAt(0).noteTag.setTitle("Changed");
        // addTag with null appends a row that holds no NoteTag.
        rows.addTag(null, false, null);
        screen.saveTags();
        // There is no change to poll for, so a short sleep gives any write time to land before
        // checking that nothing changed.
        Thread.sleep(100);
        assertEquals("Home,", tagTitles());
    }

    @Test
    public void theEditorGivesANoteItsTagAndTheDashboardFiltersByIt() throws Exception {
        NoteTag work = tag("Work");
        NoteTag home = tag("Home");
        note("other", 2000, -1, home.getId());
        note("untagged", 3000, -1);
        // Built without extras, the editor starts on a new note.
        NoteController editor = Robolectric.buildActivity(NoteController.class).setup().get();
        editor.binding.titleEditor.setText("tagged");

        editor.binding.chip.performClick();
        assertNotNull(editor.powerMenu);
        // Item 0 of the chip's list is Work, as the chip text then shows.
        editor.onItemSelected(0, editor.items.get(0));
        assertEquals("Work", editor.binding.chip.getText().toString());
        editor.saveNote();
        // saveNote assigns the stored id to the editor's note.
        int id = editor.note.getNoteId();
        assertTrue(id > 0);
        waitFor(() -> repo.getNoteById(id).getTags().equals(Arrays.asList(work.getId())));

        // A second pick replaces the tag: a note carries one tag from the editor.
        editor.binding.chip.performClick();
        editor.onItemSelected(1, editor.items.get(1));
        editor.saveNote();
        waitFor(() -> repo.getNoteById(id).getTags().equals(Arrays.asList(home.getId())));

        DashboardController dashboard = Robolectric.buildActivity(DashboardController.class).setup().get();
        // Running the main looper lets the dashboard's posted work finish before its list is read.
        ShadowLooper.idleMainLooper();
        NotesFragment list = (NotesFragment) dashboard.backHandler;
        RecyclerView recycler = list.recyclerView;
        // All three seeded notes show before any filter is applied.
        waitFor(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == 3);
        // Home matches "other" and the edited note "tagged", so two remain.
        chip(list.chipGroup, "Home").performClick();
        assertEquals(home.getId(), list.selectedTag.getId());
        waitFor(() -> recycler.getAdapter().getItemCount() == 2);
        // With the Home filter still on, setCategory("tagged") narrows the list to one note.
        list.setCategory("tagged");
        waitFor(() -> recycler.getAdapter().getItemCount() == 1);
        // No shown note carries Work, so switching the chip to Work empties the list.
        chip(list.chipGroup, "Work").performClick();
        waitFor(() -> recycler.getAdapter().getItemCount() == 0);
    }

    private static Chip chip(ChipGroup chips, String title) {
        for (int i = 0; i < chips.getChildCount(); i++) {
            // contentEquals compares the chip's CharSequence text without converting it; a missing
            // title ends in the AssertionError below.
            if (title.contentEquals(((Chip) chips.getChildAt(i)).getText())) {
                return (Chip) chips.getChildAt(i);
            }
        }
        throw new AssertionError("no chip " + title);
    }

    // ---- calendar

    private CalendarController openCalendar() {
        DashboardController dashboard = Robolectric.buildActivity(DashboardController.class).setup().get();
        // Drawer row 1 is the one that starts the calendar.
        DashboardTest.tapDrawerRow(dashboard, 1);
        return next(dashboard, CalendarController.class);
    }

    /**
     * The month is shifted before the day is set, so a shorter month cannot roll the date over;
     * from 31 January, +1 gives February's last day and day 5 then gives 5 February. Noon keeps
     * the time inside that day.
     */
    private static long day(int dayOfMonth, int monthOffset) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.MONTH, monthOffset);
        day.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        day.set(Calendar.HOUR_OF_DAY, 12);
        return day.getTimeInMillis();
    }

    private static CalendarView shownMonth(CalendarController screen) {
        // The grid comes from the page at the pager's current index.
        return screen.calendarView.O0.views[screen.calendarView.getCurrentItem()].datesGridLayout;
    }

    private static DateText cell(CalendarView grid, int dayOfMonth) {
        // Filler cells for the days before the 1st come first, so day d is child leadingDays + d -
        // 1; with 3 leading days, day 10 is child 12.
        return (DateText) grid.getChildAt(grid.leadingDays + dayOfMonth - 1);
    }

    @Test
    public void theCalendarOpensOnThisMonthWithTheDaysThatHaveNotesMarked() throws Exception {
        note("made on the 10th", day(10, 0), day(20, 0));
        CalendarController screen = openCalendar();
        Calendar now = Calendar.getInstance();

        // The toolbar title is today's date in the "d MMM yyyy" pattern under the default locale.
        assertEquals(new SimpleDateFormat("d MMM yyyy").format(now.getTime()), screen.toolbar.getTitle().toString());
        TextView title = (TextView) NoteEditorTest.withText(screen.toolbar, screen.toolbar.getTitle().toString());
        DashboardTest.assertReads("calendar title", title.getCurrentTextColor(), ThemeUtils.getToolbarColor(screen));
        CalendarView grid = shownMonth(screen);
        assertEquals(now.get(Calendar.MONTH), grid.month);
        // The mark on the creation day may be set later, so it is polled.
        waitFor(() -> cell(grid, 10).hasEvent);
        // The calendar reads the creation date only: the reminder's day has no mark.
        assertFalse(cell(grid, 20).hasEvent);
        // The day right after the creation day stays unmarked too.
        assertFalse(cell(grid, 11).hasEvent);
    }

    @Test
    public void movingMonthsAndPickingADayListsItsNotesThatOpenInTheirEditor() throws Exception {
        NoteEntity previous = note("last month", day(5, -1), -1);
        NoteEntity list = note("list", day(5, -1), -1);
        list.setNoteType("type_checklist");
        repo.update(list);
        CalendarController screen = openCalendar();
        int current = screen.calendarView.getCurrentItem();

        screen.calendarView.setCurrentItem(current + 1);
        // Q0 follows the page the pager moves to.
        assertEquals(current + 1, screen.calendarView.Q0);
        screen.calendarView.setCurrentItem(current - 1);
        // The main looper is run so the page change settles before Q0 and the grid's position are
        // read.
        ShadowLooper.idleMainLooper();
        assertEquals(current - 1, screen.calendarView.Q0);
        // The month's grid sits at its own page's left edge, wherever the pager puts that page.
        assertEquals(0, shownMonth(screen).getLeft());
        cell(shownMonth(screen), 5).performClick();
        // Both seeded notes were made on the 5th of last month.
        assertEquals(2, screen.adapter.getItemCount());
        // Picking a day puts that day number first in the title.
        assertTrue(screen.toolbar.getTitle().toString().startsWith("5 "));
        cell(shownMonth(screen), 6).performClick();
        assertEquals(0, screen.adapter.getItemCount());

        cell(shownMonth(screen), 5).performClick();
        // The adapter's order is not fixed here, so the plain note's position is found by its id.
        int at = previous.getNoteId() == screen.adapter.getNote(0).getNoteId() ? 0 : 1;
        // A plain note opens in NoteController, and the checklist below opens in
        // NoteChecklistController.
        screen.onNoteLongClick(null, screen.adapter.getNote(at), at);
        assertEquals(NoteController.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.onNoteLongClick(null, screen.adapter.getNote(1 - at), 1 - at);
        assertEquals(NoteChecklistController.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCalendarMenuAddsANoteOrChecklistForThePickedDayAndTogglesTheMonth() throws Exception {
        CalendarController screen = openCalendar();
        // Day 3 of the current month is picked first, so the new note takes that date.
        cell(shownMonth(screen), 3).performClick();

        screen.onOptionsItemSelected(menuItem(screen, R.id.action_note));
        NoteController editor = next(screen, NoteController.class);
        Calendar created = Calendar.getInstance();
        created.setTimeInMillis(editor.note.getNoteCreatedDate());
        assertEquals(3, created.get(Calendar.DAY_OF_MONTH));
        // Starting the editor also finishes the calendar.
        assertTrue(screen.isFinishing());

        // A fresh calendar is opened because the first one is finishing.
        CalendarController again = openCalendar();
        again.onOptionsItemSelected(menuItem(again, R.id.action_checklist));
        Intent checklist = shadowOf(again).getNextStartedActivity();
        assertEquals(NoteChecklistController.class.getName(), checklist.getComponent().getClassName());

        CalendarController third = openCalendar();
        MenuItem toggle = menuItem(third, R.id.action_toggle);
        third.onOptionsItemSelected(toggle);
        // Selecting the toggle leaves the item with an icon set.
        assertNotNull(toggle.getIcon());
        // The home item finishes the calendar.
        third.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(third.isFinishing());
    }
}
