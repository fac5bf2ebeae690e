/*
 * Robolectric tests of the reminders, checklists, pinned and trash lists, each shown by the
 * dashboard after a drawer row is clicked. Each test empties the note store with DashboardTest's
 * cleanup, inserts notes through DashboardTest.add, opens a dashboard on one section, and reads
 * the titles of its cards in order. In these tests add's fifth and sixth flags mark a note trashed
 * and pinned, a fourth argument of -1 gives no reminder, and the default order lists the highest
 * third number first. Selection actions go through pick with menu ids and are confirmed in a
 * dialog, and shows searches a view tree for a given text.
 */
package com.brilarix.smartnotes;

import static com.brilarix.smartnotes.DashboardTest.add;
import static com.brilarix.smartnotes.DashboardTest.clickInDialog;
import static com.brilarix.smartnotes.DashboardTest.list;
import static com.brilarix.smartnotes.DashboardTest.pick;
import static com.brilarix.smartnotes.DashboardTest.card;
import static com.brilarix.smartnotes.DashboardTest.titles;
import static com.brilarix.smartnotes.DashboardTest.trashed;
import static com.brilarix.smartnotes.DashboardTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.brilarix.core.database.notebook.NoteEntity;
import com.brilarix.smartnotes.ui.dashboard.DashboardController;
import com.brilarix.smartnotes.ui.widget.duonavigation.views.DuoMenuView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The reminders, checklists, pinned and trash lists, each reached from the dashboard's drawer. */
@RunWith(RobolectricTestRunner.class)
public class SectionsTest {
    /**
     * The drawer row positions of each section, passed as both position and id when a row is
     * clicked.
     */
    static final int REMINDERS = 2;
    static final int CHECKLISTS = 3;
    static final int PINNED = 4;
    static final int TRASH = 5;

    @Before
    public void removeAllNotes() throws InterruptedException {
        // Reuses DashboardTest's cleanup on a new instance so each test starts with no notes.
        new DashboardTest().removeAllNotes();
    }

    /**
     * Launches a dashboard and clicks the drawer row entry, then drains the main looper so the
     * section's list is loaded before the test reads it.
     */
    static DashboardController section(int entry) {
        DashboardController dashboard = DashboardTest.launch();
        ((DuoMenuView) dashboard.binding.menuView).optionsList.performItemClick(null, entry, entry);
        ShadowLooper.idleMainLooper();
        return dashboard;
    }

    @Test
    public void remindersListTheNotesThatHaveAReminderAndSearchThem() throws Exception {
        // One day in milliseconds.
        long day = 86_400_000L;
        add("later", "red", 1000, System.currentTimeMillis() + 2 * day, false, false);
        // A reminder time of -1 means no reminder, so "none" is left out of this section.
        add("none", "red", 2000, -1, false, false);
        add("sooner", "blue", 3000, System.currentTimeMillis() + day, false, true);
        DashboardController dashboard = section(REMINDERS);
        // "sooner", due in one day, comes ahead of "later", due in two.
        assertEquals("sooner,later,", titles(dashboard, 2));

        ((SearchView) dashboard.optionsMenu.findItem(R.id.action_search).getActionView()).setQuery("red", true);
        // The search matches the body text: only "later" has "red" among the notes this section
        // lists, because "none" is not in it.
        assertEquals("later,", titles(dashboard, 1));
    }

    @Test
    public void checklistsListOnlyTheChecklistNotesAndSearchThem() throws Exception {
        // This note has a reminder but stays a plain note, so the checklists list leaves it out
        // although its body contains "milk".
        add("reminder", "milk", 1000, System.currentTimeMillis() + 86_400_000L, false, false);
        for (NoteEntity checklist : new NoteEntity[] {add("shopping", "[ ] milk", 2000, -1, false, false),
                add("chores", "[ ] dishes", 3000, -1, false, false)}) {
            // add stores plain notes, so the type is changed and saved again for the section to
            // pick these two up.
            checklist.setNoteType("type_checklist");
            DashboardTest.repo.update(checklist);
        }
        DashboardController dashboard = section(CHECKLISTS);
        // "chores" (3000) comes before "shopping" (2000).
        assertEquals("chores,shopping,", titles(dashboard, 2));
        // Picked again after the drawer's rows were laid out anew, the entry is the one marked.
        ListView rows = ((DuoMenuView) dashboard.binding.menuView).optionsList;
        ((BaseAdapter) rows.getAdapter()).notifyDataSetChanged();
        // An exact 1080 by 4000 size with a layout creates the row views, so getChildAt can reach
        // the row at CHECKLISTS.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        rows.performItemClick(null, CHECKLISTS, CHECKLISTS);
        ShadowLooper.idleMainLooper();
        // The clicked row is marked selected and the first row is not.
        assertTrue(rows.getChildAt(CHECKLISTS).isSelected());
        assertFalse(rows.getChildAt(0).isSelected());

        ((SearchView) dashboard.optionsMenu.findItem(R.id.action_search).getActionView()).setQuery("milk", true);
        // "milk" matches only "shopping" here; the reminder note also contains it but is not a
        // checklist.
        assertEquals("shopping,", titles(dashboard, 1));
    }

    @Test
    public void pinnedListsOnlyThePinnedNotesAndSearchesThem() throws Exception {
        add("loose", "red", 1000, -1, false, false);
        add("pin one", "red", 2000, -1, false, true);
        add("pin two", "blue", 3000, -1, false, true);
        // This note is pinned but trashed, so the pinned list leaves it out.
        add("pin gone", "red", 4000, -1, true, true);
        DashboardController dashboard = section(PINNED);
        // Only the untrashed pinned notes, highest third number first.
        assertEquals("pin two,pin one,", titles(dashboard, 2));

        ((SearchView) dashboard.optionsMenu.findItem(R.id.action_search).getActionView()).setQuery("red", true);
        assertEquals("pin one,", titles(dashboard, 1));
    }

    @Test
    public void trashRestoresDeletesAndEmptiesItsNotes() throws Exception {
        add("kept", "k", 1000, -1, false, false);
        NoteEntity old = add("old", "o", 2000, -1, true, false);
        add("older", "p", 3000, -1, true, false);
        add("oldest", "q", 4000, -1, true, false);
        DashboardController dashboard = section(TRASH);
        // The trashed notes, highest third number first; "kept" is not trashed, so it is not
        // listed.
        assertEquals("oldest,older,old,", titles(dashboard, 3));

        // A long click on the first of three cards ("oldest") starts selection.
        card(dashboard, 3, 0).performLongClick();
        // In trash selection this menu id restores: "oldest" leaves the trash and joins the
        // untrashed notes.
        pick(dashboard, R.id.action_search);
        assertEquals("older,old,", titles(dashboard, 2));
        // getNotes lists the untrashed notes; sorting their titles and joining them gives a fixed
        // string to compare.
        assertEquals("kept,oldest,", DashboardTest.repo.getNotes().stream().map(NoteEntity::getNoteTitle).sorted()
                .reduce("", (a, b) -> a + b + ","));
        assertTrue(shows(dashboard.getWindow().getDecorView(),
                dashboard.getString(R.string.trash_snackbar_message_restore)));

        // Card 1 of the remaining two is "old".
        card(dashboard, 2, 1).performLongClick();
        pick(dashboard, R.id.action_sort);
        // The menu id opens a confirm dialog, and choosing delete removes the note from the store
        // entirely, as the null lookup below shows.
        clickInDialog(dashboard.getString(R.string.delete_note));
        assertEquals("older,", titles(dashboard, 1));
        assertNull(DashboardTest.repo.getNoteById(old.getNoteId()));

        // Selecting all in a one-card list gives a selected count of 1.
        pick(dashboard, R.id.menu_select_all);
        assertEquals(1, list(dashboard).adapter.getSelectedCount());
        pick(dashboard, R.id.action_sort);
        clickInDialog(dashboard.getString(R.string.delete_note));
        // Waits until the adapter is empty before checking the store and the empty state.
        waitFor(() -> list(dashboard).adapter.getItemCount() == 0);
        assertEquals(0, trashed().size());
        assertTrue(shows(list(dashboard).stateView, dashboard.getString(R.string.empty_trash)));
        // Emptying the trash leaves the two untrashed notes in place.
        assertEquals(2, DashboardTest.repo.getNotes().size());
    }

    /**
     * Walks the view tree depth first and returns true on the first TextView whose text has the
     * same characters as text, and false when none matches.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void trashSortsAndSwitchesBetweenGridAndList() throws Exception {
        // The third numbers 1000, 3000 and 2000 give the default order a, c, b.
        add("b", "o", 1000, -1, true, false);
        add("a", "p", 3000, -1, true, false);
        add("c", "q", 2000, -1, true, false);
        DashboardController dashboard = section(TRASH);
        assertEquals("a,c,b,", titles(dashboard, 3));

        // With nothing selected, this menu id opens the sort dialog; the alphabetic radio button
        // and then ascending give a, b, c.
        pick(dashboard, R.id.action_sort);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        dialog.findViewById(R.id.dialog_sort_type_alphabetically_radiobutton).performClick();
        clickInDialog(dashboard.getString(R.string.sort_by_ascending));
        assertEquals("a,b,c,", titles(dashboard, 3));

        // The grid action flips whatever layout was in use, so the test compares against the value
        // it read first.
        boolean grid = list(dashboard).isGridView;
        pick(dashboard, R.id.action_grid);
        assertEquals(!grid, list(dashboard).isGridView);
    }

    @Test
    public void aSectionShowsItsEmptyStateWhenItsLastNoteGoes() throws Exception {
        // The single note has a reminder one day ahead, so it is the only card in the reminders
        // list.
        add("only", "x", 1000, System.currentTimeMillis() + 86_400_000L, false, false);
        DashboardController dashboard = section(REMINDERS);
        card(dashboard, 1, 0).performLongClick();
        pick(dashboard, R.id.action_sort);
        // Trashing the note from the reminders list empties it, and the list then shows the
        // empty_todos text.
        clickInDialog(dashboard.getString(R.string.trash_note));
        waitFor(() -> list(dashboard).adapter.getItemCount() == 0);
        assertTrue(shows(list(dashboard).stateView, dashboard.getString(R.string.empty_todos)));
        assertEquals(1, trashed().size());
    }
}
