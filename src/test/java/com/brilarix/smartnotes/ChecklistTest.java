/*
 * Robolectric tests that drive the checklist editor activity and check what it stores through the
 * repository singleton. Each stored item is one line, "[ ] text" when open or "[x] text" when
 * ticked, joined by "\n". The tests reach the editor in two ways: from the intent the dashboard's
 * speed dial records, or by tapping a listed note through NoteEditorTest helpers. The editor saves
 * when the activity is paused and stopped, so every check on stored data comes after
 * controller.pause().stop(). Dragging is simulated by fetching each row's registered
 * OnDragListener and calling it with built DragEvents.
 */
package com.brilarix.smartnotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;

import app.notes.jobs.NoteRepository;
import app.notes.list.NoteListFragment;
import app.settings2.AppSettings;
import app.util.CommonUtils2;

import com.brilarix.core.database.notebook.NoteEntity;
import com.brilarix.smartnotes.ui.dashboard.DashboardController;
import com.brilarix.smartnotes.ui.note.NoteChecklistController;
import com.brilarix.smartnotes.ui.note.NoteChecklistController.ItemRow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.util.ReflectionHelpers;

/** Checklist notes: write one from the dashboard, reopen it, edit, remove and reorder items. */
@RunWith(RobolectricTestRunner.class)
public class ChecklistTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The repository singleton is shared with the activities under test, so notes written here are
     * the ones the editors and the list read.
     */
    private final NoteRepository repo = NoteRepository.getInstance(app);

    @Before
    public void removeAllNotes() throws Exception {
        // Reuses NoteEditorTest's setup so that notes left in the shared store by an earlier test
        // cannot change row counts or title lookups.
        new NoteEditorTest().removeAllNotes();
    }

    /**
     * Rows are the checklistView's children in display order, so an index is the item's current
     * position; the cast fails if a child is not an ItemRow.
     */
    private static ItemRow row(NoteChecklistController editor, int index) {
        return (ItemRow) editor.checklistView.getChildAt(index);
    }

    /** What the row listener does when the system reports this drag action over the view. */
    private static void drag(View over, int action, View handle) {
        // mListenerInfo is View's private holder of listeners, and its mOnDragListener field is
        // the one set by setOnDragListener; if no listener was set, one of these is null and the
        // call below throws.
        Object info = ReflectionHelpers.getField(over, "mListenerInfo");
        View.OnDragListener listener = ReflectionHelpers.getField(info, "mOnDragListener");
        // The dragged view travels as local state, as it would in a real drag, so the listener on
        // any row can tell which row is moving.
        DragEvent event = DragEventBuilder.newBuilder().setAction(action).setLocalState(handle).build();
        // Each event must be accepted; a listener returning false for STARTED would, in a real
        // drag, receive no further events.
        assertTrue(listener.onDrag(over, event));
    }

    /** Long-presses the first row's handle and drags it over the third row. */
    private static void dragFirstOverThird(NoteChecklistController editor) {
        // The handle is the first child of the row's first child, which is the holder passed as
        // local state below.
        View handle = ((ViewGroup) row(editor, 0).getChildAt(0)).getChildAt(0);
        // Gives the press a user makes before dragging; the drag events themselves are fed by hand
        // below.
        handle.performLongClick();
        View holder = (View) handle.getParent();
        drag(row(editor, 0), DragEvent.ACTION_DRAG_STARTED, holder);
        drag(row(editor, 2), DragEvent.ACTION_DRAG_ENTERED, holder);
        // With rows [a, b, c], dragging a over c and dropping gives [b, c, a], as the second
        // test's saved text shows.
        drag(row(editor, 2), DragEvent.ACTION_DROP, holder);
    }

    /**
     * Linear scan that returns the first note with this title, or null if none has it; the titles
     * used in these tests are unique.
     */
    private NoteEntity stored(String title) {
        for (NoteEntity note : repo.getNotes()) {
            if (title.equals(note.getNoteTitle())) {
                return note;
            }
        }
        return null;
    }

    @Test
    public void aNewChecklistFromTheAddButtonIsStoredWithItsItemsAndOpensAsAChecklist() throws Exception {
        DashboardController dashboard = Robolectric.buildActivity(DashboardController.class).setup().get();
        NoteEditorTest.settle();
        // The dashboard's backHandler is the shown notes list, which owns the speed dial.
        NoteListFragment list = (NoteListFragment) dashboard.backHandler;
        list.speedDialView.open();
        // The click goes to the inner sd_fab button of the labelled checklist action.
        list.speedDialView.findViewById(R.id.fab_checklist).findViewById(R.id.sd_fab).performClick();
        // Robolectric records the started activity instead of launching it, so the editor is built
        // from that intent.
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        ActivityController<NoteChecklistController> controller =
                Robolectric.buildActivity(NoteChecklistController.class, next).setup();
        NoteChecklistController editor = controller.get();
        editor.binding.titleEditor.setText("Shopping");
        // Each bottom-bar click adds one empty row, so three clicks give rows 0 to 2.
        editor.bottomBar.performClick();
        editor.bottomBar.performClick();
        editor.bottomBar.performClick();
        row(editor, 0).text.setText("milk");
        row(editor, 1).text.setText("eggs");
        row(editor, 2).text.setText("bread");
        // Two clicks on the same box toggle it back to open, so eggs is stored as "[ ] eggs" and
        // only bread as "[x] bread".
        row(editor, 1).checkBox.performClick();
        row(editor, 1).checkBox.performClick();
        row(editor, 2).checkBox.performClick();
        controller.pause().stop();

        NoteEntity saved = stored("Shopping");
        assertNotNull(saved);
        assertEquals("type_checklist", saved.getNoteType());
        assertEquals("[ ] milk\n[ ] eggs\n[x] bread", saved.getNoteData());
        Intent open = NoteEditorTest.tapListedNote("Shopping");
        // A note of type_checklist opened from the list goes to the checklist editor, not the
        // plain note editor.
        assertEquals(NoteChecklistController.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void aReopenedChecklistShowsItsItemsAndKeepsEditsRemovalsAndDrags() throws Exception {
        NoteEntity note = NoteEditorTest.add(repo, "Chores", "[ ] dishes\n[x] laundry\n[ ] floor\n[ ] windows", 1000);
        // The type is set and stored after insertion so that tapping the listed note opens the
        // checklist editor.
        note.setNoteType("type_checklist");
        repo.update(note);

        ActivityController<NoteChecklistController> controller =
                Robolectric.buildActivity(NoteChecklistController.class, NoteEditorTest.tapListedNote("Chores")).setup();
        NoteChecklistController editor = controller.get();
        assertEquals("Chores", editor.binding.titleEditor.getText().toString());
        assertEquals(4, editor.checklistView.getChildCount());
        assertEquals("laundry", row(editor, 1).text.getText().toString());
        assertTrue(row(editor, 1).isChecked());

        row(editor, 0).text.setText("all dishes");
        // Child 3 of a row is its remove control; clicking it drops "windows", leaving [all
        // dishes, laundry, floor].
        row(editor, 3).getChildAt(3).performClick();
        // Dragging the first of those three rows over the third gives [laundry, floor, all
        // dishes], the order checked after saving.
        dragFirstOverThird(editor);
        // The dragged row is shown again after the drop.
        assertEquals(View.VISIBLE, row(editor, 2).getVisibility());
        controller.pause().stop();
        NoteEntity saved = repo.getNoteById(note.getNoteId());
        assertEquals("[x] laundry\n[ ] floor\n[ ] all dishes", saved.getNoteData());
        // Saving moves the modified date past the 1000 the note was created with.
        assertTrue(saved.getNoteModifiedDate() > 1000);

        // With the setting that keeps checked and open items apart, an open item does not move
        // past a checked one.
        AppSettings settings = CommonUtils2.getSharedInstance();
        // The settings object is shared, so the finally block restores 0 and the setting cannot
        // leak into later tests.
        settings.checkedItemsBehavior = 1;
        try {
            NoteChecklistController again = Robolectric.buildActivity(NoteChecklistController.class,
                    NoteEditorTest.tapListedNote("Chores")).setup().get();
            // Rows are now [laundry (ticked), floor, all dishes, mop]; row 1, floor, is an open
            // item.
            again.checklistView.addItem("mop", false);
            View holder = row(again, 1).getChildAt(0);
            drag(row(again, 1), DragEvent.ACTION_DRAG_STARTED, holder);
            // Entering the ticked row 0 leaves laundry in place, because an open item may not pass
            // a ticked one.
            drag(row(again, 0), DragEvent.ACTION_DRAG_ENTERED, holder);
            assertEquals("laundry", row(again, 0).text.getText().toString());
            // Entering row 3, which is also open, moves floor there.
            drag(row(again, 3), DragEvent.ACTION_DRAG_ENTERED, holder);
            assertEquals("floor", row(again, 3).text.getText().toString());
        } finally {
            settings.checkedItemsBehavior = 0;
        }
    }

    @Test
    public void anItemWithALineBreakIsSavedAsOneItemThatKeepsItsTick() throws Exception {
        NoteEntity note = NoteEditorTest.add(repo, "Trip", "[x] tickets", 1000);
        note.setNoteType("type_checklist");
        repo.update(note);
        ActivityController<NoteChecklistController> controller =
                Robolectric.buildActivity(NoteChecklistController.class, NoteEditorTest.tapListedNote("Trip")).setup();
        // A line break inside an item's text would split it across two stored lines.
        row(controller.get(), 0).text.setText("train\ntickets");
        controller.pause().stop();
        // The break is stored as a space, so the item stays one line and keeps its "[x]".
        assertEquals("[x] train tickets", repo.getNoteById(note.getNoteId()).getNoteData());
    }
}
