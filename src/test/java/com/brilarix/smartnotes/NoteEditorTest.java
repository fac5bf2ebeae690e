/*
 * Exercises the note editor end to end under Robolectric, mostly reaching it as a user would:
 * through the dashboard's add button or a tapped list row, then through menu items, sheets and
 * dialogs. Each test starts with empty notes and an empty trash, and settleAfterTest lets posted
 * work finish so it cannot leak into the next test's setup. Shared static helpers read the first
 * LiveData value, pump the main looper, find views by their text and seed notes the way the editor
 * stores them, and other test classes reuse them. Assertions read back the NoteRepository,
 * WorkManager, the NotificationManager shadow and started intents, not only the editor's views.
 */
package com.brilarix.smartnotes;

import static com.brilarix.smartnotes.DashboardTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import app.actions.LinkClickMovement;
import app.actions.ThemePrefs;
import app.notes.jobs.NoteRepository;
import app.notes.list.NoteListFragment;
import app.trash.TrashViewModel;
import app.util2.CommonUtils;

import com.brilarix.core.database.notebook.NoteEntity;
import com.brilarix.smartnotes.services.NotificationWorker;
import com.brilarix.smartnotes.ui.dashboard.DashboardController;
import com.brilarix.smartnotes.ui.note.NoteController;
import com.brilarix.smartnotes.ui.note.NoteDeferredAction;
import com.brilarix.smartnotes.ui.note.StyleModal;
import com.brilarix.smartnotes.ui.purchase.PurchaseController;
import com.skydoves.powermenu.PowerMenu;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The note editor: write, edit, undo, style, pin, delete, remind, share, lock and scan. */
@RunWith(RobolectricTestRunner.class)
public class NoteEditorTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same process-wide repository the editor writes to, seeded and read back directly by the
     * tests.
     */
    private final NoteRepository repo = NoteRepository.getInstance(app);

    @Before
    public void removeAllNotes() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        repo.delete(repo.getNotes().toArray(new NoteEntity[0]));
        // Trashed notes are deleted as well, read once from TrashViewModel's LiveData through
        // first.
        repo.delete(first(new TrashViewModel(app).trashedNotes).toArray(new NoteEntity[0]));
    }

    /** What a test's saves and deletes post back (list refreshes, layouts) runs before the next test sets up. */
    @After
    public void settleAfterTest() throws InterruptedException {
        settle();
    }

    /** The first list the LiveData posts. */
    static List<?> first(Object live) throws InterruptedException {
        // A one-element array holds the value because the lambda cannot assign a local variable.
        Object[] box = new Object[1];
        Observer<Object> observer = value -> box[0] = value;
        ((LiveData<Object>) live).observeForever(observer);
        // Polls at most 200 times at 10 ms, about two seconds, idling the main looper each round;
        // a null value counts as not yet posted, and null is returned if nothing arrives in time.
        for (int i = 0; i < 200 && box[0] == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        ((LiveData<Object>) live).removeObserver(observer);
        return (List<?>) box[0];
    }

    /** Lets the app's executors and the main looper finish what they started. */
    static void settle() throws InterruptedException {
        // Always waits the full 30 rounds of 10 ms, about 300 ms, idling the main looper after
        // each so results posted from background executors are handled.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    /** The dashboard's add button, then the "note" action of its speed dial. */
    static NoteController newNoteFromDashboard() throws Exception {
        DashboardController dashboard = Robolectric.buildActivity(DashboardController.class).setup().get();
        settle();
        // The list fragment is reached through the dashboard's backHandler, and its speed dial
        // must be opened before the note action inside it is clicked.
        NoteListFragment list = (NoteListFragment) dashboard.backHandler;
        list.speedDialView.open();
        list.speedDialView.findViewById(R.id.fab_note).findViewById(R.id.sd_fab).performClick();
        // The started intent is checked to target NoteController and then replayed into a new
        // editor, so the editor receives whatever extras the dashboard set.
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(NoteController.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(NoteController.class, next).setup().get();
    }

    /** The listed note's row in the dashboard, tapped; returns the intent it starts. */
    static Intent tapListedNote(String title) throws Exception {
        DashboardController dashboard = Robolectric.buildActivity(DashboardController.class).setup().get();
        View row = null;
        // Up to 100 rounds, each with a settle, so the search can take about 30 seconds before the
        // assertion fails.
        for (int i = 0; i < 100 && row == null; i++) {
            settle();
            NoteListFragment list = (NoteListFragment) dashboard.backHandler;
            // The RecyclerView is measured and laid out at 1080 by 1920 in every round because it
            // only binds rows during layout, and the list may still be loading.
            list.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.recyclerView.layout(0, 0, 1080, 1920);
            row = withText(list.recyclerView, title);
        }
        assertNotNull("row of " + title, row);
        // The matching view is the text inside the row, so the walk climbs its parents until one
        // has a click listener and clicks that.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        return shadowOf(dashboard).getNextStartedActivity();
    }

    static View withText(View view, String text) {
        // Depth-first search that returns the first TextView whose whole text equals the given
        // string, or null; partial matches do not count.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void menu(NoteController editor, int id) {
        // Builds a bare menu item that carries only the id, so the real menu's visibility and
        // enabled state are not consulted.
        editor.onOptionsItemSelected(new RoboMenuItem(id));
    }

    private NoteEntity stored(String title) {
        // Scans the live notes for an exact title match and returns the first or null; titles must
        // be looked up as the editor saved them, for example "Groceries" after "Groceries " was
        // typed.
        for (NoteEntity note : repo.getNotes()) {
            if (title.equals(note.getNoteTitle())) {
                return note;
            }
        }
        return null;
    }

    private NoteEntity add(String title, String text, long modified) {
        return add(repo, title, text, modified);
    }

    /** A note as the editor stores one, with a style the list can show. */
    static NoteEntity add(NoteRepository repo, String title, String text, long modified) {
        // Created and modified dates both take the given value, so a later save can be shown to
        // have moved, or kept, the modified date.
        NoteEntity note = new NoteEntity(title, text, "t", new ArrayList<>(), modified, modified, -1, false, false);
        note.setNoteTheme(new StyleModal(0xff673ab7, 0xffffffff, 0xff000000, 0xff000000, "open_sans", false, false,
                "").toString());
        // The same type the editor gives new notes, which the first test asserts on a saved note.
        note.setNoteType("type_note");
        // The id returned by insert is narrowed to int and set on the entity so callers can look
        // the note up again.
        note.setNoteId((int) repo.insert(note));
        return note;
    }

    /** Premium as the store reports it: a purchase broadcast the billing stand-in hears. */
    static void buyPremium(Application app) throws Exception {
        DashboardController dashboard = Robolectric.buildActivity(DashboardController.class).setup().get();
        // Drawer row 7 starts the purchase screen, which is built and settled before the broadcast
        // so whatever it registered is in place to receive it.
        DashboardTest.tapDrawerRow(dashboard, 7);
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        Robolectric.buildActivity(PurchaseController.class, next).setup();
        settle();
        reportPurchase(app);
        assertTrue(ThemePrefs.getInstance(app).isPremium(app));
    }

    /** The store's broadcast of a bought premium, which the billing stand-in hears. */
    static void reportPurchase(Application app) throws InterruptedException {
        // Response code 0 with one purchase record carrying this app's package name; purchaseState
        // 0 and acknowledged true mark the purchase as completed.
        Intent update = new Intent("com.android.vending.billing.PURCHASES_UPDATED");
        update.putExtra("RESPONSE_CODE", 0);
        update.putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(Collections.singletonList(
                "{\"orderId\":\"GPA.1\",\"packageName\":\"" + app.getPackageName() + "\","
                        + "\"productId\":\"note_app_blaze_32456789\",\"purchaseTime\":1,\"purchaseState\":0,"
                        + "\"purchaseToken\":\"token-1\",\"acknowledged\":true}")));
        update.putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>(Collections.singletonList("sig")));
        app.sendBroadcast(update);
        // Settling lets the broadcast's handling finish before the caller checks isPremium.
        settle();
    }

    @Test
    public void aNewNoteFromTheAddButtonIsSavedListedAndAnEmptyOneIsNot() throws Exception {
        NoteController editor = newNoteFromDashboard();
        // The trailing space in "Groceries " is dropped on save, which is why the lookup uses
        // "Groceries".
        editor.binding.titleEditor.setText("Groceries ");
        editor.binding.notesEditor.setText("eggs and milk");
        menu(editor, R.id.menu_save);
        NoteEntity saved = stored("Groceries");
        assertNotNull(saved);
        assertEquals(editor.note.getNoteId(), saved.getNoteId());
        // contains rather than equals, so the check holds even if the body is stored wrapped in
        // markup.
        assertTrue(saved.getNoteData().contains("eggs and milk"));
        assertEquals("type_note", saved.getNoteType());
        assertNotNull(tapListedNote("Groceries"));

        // Leaving the editor saves too; an untouched new note stores nothing.
        ActivityController<NoteController> second = Robolectric.buildActivity(NoteController.class, new Intent()).setup();
        // Pausing and stopping an editor that holds typed text stores it; an untouched new editor
        // keeps note id 0 and stores nothing, leaving two notes in all.
        second.get().binding.notesEditor.setText("typed then left");
        second.pause().stop();
        ActivityController<NoteController> empty = Robolectric.buildActivity(NoteController.class, new Intent()).setup();
        empty.pause().stop();
        assertEquals(0, empty.get().note.getNoteId());
        assertEquals(2, repo.getNotes().size());
    }

    @Test
    public void aNewNoteShowsItsTitlePrintsAndItsSaveIsToldInWords() throws Exception {
        NoteController editor = newNoteFromDashboard();
        editor.binding.titleEditor.setText("Seen");
        // The title colour is written into the printed page before the page goes to the WebView.
        menu(editor, R.id.menu_print);
        DashboardTest.assertReads("editor title", editor.binding.titleEditor.getCurrentTextColor(),
                editor.styleModal.getNote_background_color());

        // The snackbar must show the resolved string, not text made from the resource name: for
        // note_snackbar_message that would read "note snackbar message".
        menu(editor, R.id.menu_save);
        TextView said = editor.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        String name = editor.getResources().getResourceEntryName(R.string.note_snackbar_message);
        assertEquals(editor.getString(R.string.note_snackbar_message), said.getText().toString());
        assertFalse(said.getText().toString().equalsIgnoreCase(name.replace('_', ' ')));
    }

    @Test
    public void aListedNoteOpensAndItsEditIsSavedWithANewDate() throws Exception {
        // Seeded with the body markup the editor writes and a modified date of 1000.
        NoteEntity note = add("Plan", "<p dir=\"ltr\">old text</p>\n", 1000);
        Intent open = tapListedNote("Plan");
        assertEquals(NoteController.class.getName(), open.getComponent().getClassName());
        NoteController editor = Robolectric.buildActivity(NoteController.class, open).setup().get();
        assertEquals("Plan", editor.binding.titleEditor.getText().toString());
        assertTrue(editor.binding.notesEditor.getText().toString().contains("old text"));

        // Saving what was loaded (the body as the editor writes it) keeps the date; an edit moves it.
        menu(editor, R.id.menu_save);
        // An unchanged save leaves the date at 1000; after an edit the date is newer, and the same
        // note is updated in place, so there is still only one.
        assertEquals(1000, repo.getNoteById(note.getNoteId()).getNoteModifiedDate());
        editor.binding.notesEditor.setText("new text");
        menu(editor, R.id.menu_save);
        NoteEntity saved = repo.getNoteById(note.getNoteId());
        assertTrue(saved.getNoteData().contains("new text"));
        assertTrue(saved.getNoteModifiedDate() > 1000);
        assertEquals(1, repo.getNotes().size());
    }

    @Test
    public void undoAndRedoWalkTheTypedEditsAndKeepTheLoadedText() throws Exception {
        add("Draft", "kept", 1000);
        NoteController editor = Robolectric.buildActivity(NoteController.class, tapListedNote("Draft")).setup().get();
        String loaded = editor.binding.notesEditor.getText().toString();
        assertTrue(loaded.startsWith("kept"));
        editor.binding.notesEditor.getText().append(" one");
        editor.binding.notesEditor.getText().append(" two");
        // Each append is one undo step, and undo stops at the loaded text: " one two" goes to "
        // one", then to the loaded text, and the third undo changes nothing.
        menu(editor, R.id.menu_undo);
        assertEquals(loaded + " one", editor.binding.notesEditor.getText().toString());
        menu(editor, R.id.menu_undo);
        menu(editor, R.id.menu_undo);
        assertEquals(loaded, editor.binding.notesEditor.getText().toString());
        menu(editor, R.id.menu_redo);
        menu(editor, R.id.menu_redo);
        assertEquals(loaded + " one two", editor.binding.notesEditor.getText().toString());
        // Redo likewise stops at the last typed state, so a third redo leaves " one two" as it is.
        menu(editor, R.id.menu_redo);
        assertEquals(loaded + " one two", editor.binding.notesEditor.getText().toString());
    }

    @Test
    public void colourFontAndGridLinesAreSavedWithTheNote() throws Exception {
        NoteController editor = newNoteFromDashboard();
        editor.binding.titleEditor.setText("Styled");
        // Swatches come from the app's default colour array: index 4 for the background, 5 for the
        // font colour, and 2 later as a whole theme.
        int[] choices = editor.getResources().getIntArray(R.array.default_color_choice_values);
        editor.showThemeDialog();
        pickColour(editor, R.id.color_seek_bar, choices[4]);
        pickColour(editor, R.id.fontcolor_seek_bar, choices[5]);
        assertEquals(choices[4], editor.styleModal.getNote_background_color());
        assertEquals(choices[5], editor.binding.notesEditor.getCurrentTextColor());
        editor.themeSheet.findViewById(R.id.font_seek_bar).performClick();
        settle();
        // The font list is an AlertDialog, and clicking position 1 selects roboto.
        androidx.appcompat.app.AlertDialog fonts = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = fonts.getListView();
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        settle();
        assertEquals("roboto", editor.styleModal.getNote_font());
        // Grid lines toggle from the style's starting value, and the menu title then offers the
        // opposite action: if they were off before the toggle, it reads hideGridLines.
        boolean grid = editor.styleModal.isNote_grid_lines();
        menu(editor, R.id.menu_show_grid);
        assertEquals(!grid, editor.styleModal.isNote_grid_lines());
        assertEquals(editor.getString(grid ? R.string.showGridLines : R.string.hideGridLines),
                editor.menu.findItem(R.id.menu_show_grid).getTitle().toString());
        menu(editor, R.id.menu_save);

        // The stored theme string is parsed back into a StyleModal to check that every choice
        // survived the save.
        StyleModal saved = new StyleModal(stored("Styled").getNoteTheme());
        assertEquals(choices[4], saved.getNote_background_color());
        assertEquals(choices[5], saved.getNote_font_color());
        assertEquals("roboto", saved.getNote_font());
        assertEquals(!grid, saved.isNote_grid_lines());

        // A whole theme restarts the editor on the saved note.
        int theme = choices[2];
        editor.showThemeDialog();
        // Picking a whole theme finishes this editor and starts a new one on the same note id,
        // which comes up with the chosen theme.
        pickColour(editor, R.id.theme_seek_bar, theme);
        assertTrue(editor.isFinishing());
        Intent restart = shadowOf(editor).getNextStartedActivity();
        NoteController again = Robolectric.buildActivity(NoteController.class, restart).setup().get();
        assertEquals(editor.note.getNoteId(), again.note.getNoteId());
        assertEquals(theme, again.styleModal.getNote_theme());
    }

    /** Opens the colour picker of the theme sheet's button and taps the swatch of that colour. */
    private static void pickColour(NoteController editor, int button, int colour) throws Exception {
        editor.themeSheet.findViewById(button).performClick();
        settle();
        ArrayList<View> found = new ArrayList<>();
        // Swatches are found by a content description of "#" and eight uppercase hex digits of the
        // ARGB value, so 0xFF112233 is looked up as "#FF112233"; the first match is clicked, and
        // get(0) throws if nothing matched.
        ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewsWithText(found, String.format("#%08X", colour), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        settle();
    }

    @Test
    public void pinIsSavedAndDeleteAsksThenRemovesTheNote() throws Exception {
        NoteEntity note = add("Pinned", "<p>x</p>", 1000);
        NoteController editor = Robolectric.buildActivity(NoteController.class, tapListedNote("Pinned")).setup().get();
        // Each pin toggle is saved and read back: favourite is true after the first and false
        // after the second.
        menu(editor, R.id.menu_pin);
        menu(editor, R.id.menu_save);
        assertTrue(repo.getNoteById(note.getNoteId()).isFavorite());
        menu(editor, R.id.menu_pin);
        menu(editor, R.id.menu_save);
        assertFalse(repo.getNoteById(note.getNoteId()).isFavorite());

        // Cancel keeps the note; the confirmed delete removes it from the database.
        menu(editor, R.id.menu_delete);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Both confirmation buttons are found by their visible text inside the latest dialog's
        // window.
        withText(confirm.getWindow().getDecorView(), editor.getString(R.string.cancel)).performClick();
        settle();
        assertFalse(confirm.isShowing());
        assertNotNull(repo.getNoteById(note.getNoteId()));
        menu(editor, R.id.menu_delete);
        confirm = ShadowDialog.getLatestDialog();
        withText(confirm.getWindow().getDecorView(), editor.getString(R.string.delete_note)).performClick();
        // The deletion completes asynchronously, so the test waits until the id no longer
        // resolves, and the editor is then finishing.
        waitFor(() -> repo.getNoteById(note.getNoteId()) == null);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void aReminderIsScheduledFromThePickersAndCancelled() throws Exception {
        NoteController editor = newNoteFromDashboard();
        editor.binding.titleEditor.setText("Call Ann");
        menu(editor, R.id.menu_reminder);
        assertTrue(editor.reminderSheet.isShowing());
        Calendar when = Calendar.getInstance();
        // Two days ahead, so the picked 9:30 is in the future whatever time the test runs.
        when.add(Calendar.DAY_OF_MONTH, 2);
        editor.datePickerButton.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(when.get(Calendar.YEAR), when.get(Calendar.MONTH), when.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        editor.timePickerButton.performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(9, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The note's id as the reminder's work is queued on the I/O executor: a new note is stored
        // before, so that work does not insert it a second time.
        int[] idWhenQueued = {-1};
        // AppExecutors is swapped for an instance built through its private Executor constructor,
        // whose executor records the note id whenever a NoteDeferredAction is queued and then
        // forwards the task to the real I/O executor.
        Executor io = concurrency.AppExecutors.getInstance().ioExecutor;
        Constructor<concurrency.AppExecutors> shared = concurrency.AppExecutors.class.getDeclaredConstructor(Executor.class);
        shared.setAccessible(true);
        Object before = SettingsBackupTest.swap(concurrency.AppExecutors.class, shared.newInstance((Executor) task -> {
            idWhenQueued[0] = task instanceof NoteDeferredAction ? editor.note.getNoteId() : idWhenQueued[0];
            io.execute(task);
        }));
        try {
            editor.footerButton.performClick();
        } finally {
            // The original instance is restored in finally, so later tests get the real executors
            // even if the click throws.
            SettingsBackupTest.swap(concurrency.AppExecutors.class, before);
        }
        waitFor(() -> editor.note.getNoteId() > 0 && !editor.reminderSheet.isShowing());
        // A positive id at queue time shows the new note was stored before the action was queued,
        // and a single note in the repository shows it was not inserted twice.
        assertTrue(idWhenQueued[0] > 0);
        assertEquals(1, repo.getNotes().size());

        // The unique work is named after the note id as a string.
        String name = String.valueOf(editor.note.getNoteId());
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get(5, TimeUnit.SECONDS);
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
        assertTrue(work.get(0).getTags().contains(NotificationWorker.class.getName()));
        // The stored epoch is checked by calendar fields, the day of the year plus 9 and 30,
        // rather than by exact milliseconds.
        long epoch = repo.getNoteById(editor.note.getNoteId()).getNotificationEpoch();
        Calendar stored = Calendar.getInstance();
        stored.setTimeInMillis(epoch);
        assertEquals(when.get(Calendar.DAY_OF_YEAR), stored.get(Calendar.DAY_OF_YEAR));
        assertEquals(9, stored.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, stored.get(Calendar.MINUTE));

        // The sheet shows the reminder, and its button now cancels it.
        menu(editor, R.id.menu_reminder);
        // With a reminder set, the footer offers to cancel; clicking it resets the epoch to -1 and
        // cancels the unique work.
        assertEquals(editor.getString(R.string.cancel_reminder), editor.footerButton.getText().toString());
        editor.footerButton.performClick();
        settle();
        assertEquals(-1, repo.getNoteById(editor.note.getNoteId()).getNotificationEpoch());
        work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get(5, TimeUnit.SECONDS);
        assertEquals(WorkInfo.State.CANCELLED, work.get(0).getState());
    }

    @Test
    public void theReminderWorkerPostsANotificationThatOpensTheDashboard() throws Exception {
        NoteEntity note = add("Dentist", "<p>at <b>nine</b></p>", 1000);
        // Epoch 5000 gives the note a pending reminder for the worker to consume.
        note.setNotificationEpoch(5000);
        repo.update(note);
        runWorker(note.getNoteId());
        NotificationManager manager = (NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getNotification(note.getNoteId());
        assertNotNull(shown);
        assertEquals("Dentist", shadowOf(shown).getContentTitle().toString());
        // The content text is the body with its markup stripped: "<p>at <b>nine</b></p>" reads "at
        // nine".
        assertTrue(shadowOf(shown).getContentText().toString().contains("at nine"));
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(DashboardController.class.getName(), opens.getComponent().getClassName());
        // The tap opens the dashboard carrying the note id, and the stored epoch is reset to -1
        // once the notification is posted.
        assertEquals(note.getNoteId(), opens.getIntExtra("note_id", -1));
        assertEquals(-1, repo.getNoteById(note.getNoteId()).getNotificationEpoch());

        // A note deleted meanwhile gets no notification, nor does any note while the reminder
        // setting is on; that note keeps its reminder time.
        manager.cancelAll();
        // Id 9999 matches no seeded note, so nothing is posted for it.
        runWorker(9999);
        note.setNotificationEpoch(5000);
        repo.update(note);
        // With reminder_key set to true, no notification is posted and the note keeps its epoch of
        // 5000.
        ThemePrefs.getInstance(app).prefs.edit().putBoolean(app.getString(R.string.reminder_key), true).commit();
        runWorker(note.getNoteId());
        assertEquals(0, shadowOf(manager).size());
        assertEquals(5000, repo.getNoteById(note.getNoteId()).getNotificationEpoch());
    }

    private void runWorker(int noteId) {
        // Parameters are built by hand: a random id, the note id as input, no tags, run attempt 1
        // and a single-thread executor, and doWork is then called on the test thread without
        // WorkManager scheduling it.
        Data input = new Data.Builder().putInt("note_id", noteId).build();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, Executors.newSingleThreadExecutor(), null, null, null, null);
        new NotificationWorker(app, params).doWork();
    }

    /** The PDF itself is not written here: PdfDocument has no native part under Robolectric. */
    @Test
    public void shareSendsTheSavedTextAndPdfAsksWhereToWriteTheFile() throws Exception {
        NoteController editor = newNoteFromDashboard();
        editor.binding.titleEditor.setText("Trip");
        editor.binding.notesEditor.setText("pack bags");
        menu(editor, R.id.menu_share);
        // Sharing saves the note first, which is why stored already finds it.
        assertNotNull(stored("Trip"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.text).performClick();
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        // The text option starts a chooser that wraps a plain-text ACTION_SEND whose text is the
        // title, a newline and the body.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Trip\npack bags", send.getStringExtra(Intent.EXTRA_TEXT).trim());

        menu(editor, R.id.menu_pdf);
        Intent create = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
        assertEquals("application/pdf", create.getType());
        // The suggested file name is Notebook followed by digits, for example Notebook123.pdf.
        assertTrue(create.getStringExtra(Intent.EXTRA_TITLE).matches("Notebook\\d+\\.pdf"));
    }

    @Test
    public void lockAndScannerStopAtTheRedeemDialogWithoutPremiumAndRunWithIt() throws Exception {
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(android.hardware.biometrics.BiometricManager.class)))
                .setCanAuthenticate(true);
        // Biometrics are reported as available just before this, so lock and scanner are held back
        // only by the missing premium.
        NoteController editor = newNoteFromDashboard();
        menu(editor, R.id.menu_lock);
        Dialog redeem = ShadowDialog.getLatestDialog();
        assertNotNull(withText(redeem.getWindow().getDecorView(), editor.getString(R.string.redeem_premium_lock)));
        // Without premium, the lock flag stays off and the scanner sheet is never created.
        assertFalse(editor.styleModal.isNote_lock());
        redeem.dismiss();
        editor.speedDial.findViewById(R.id.fab_scanner).findViewById(R.id.sd_fab).performClick();
        redeem = ShadowDialog.getLatestDialog();
        assertNotNull(withText(redeem.getWindow().getDecorView(), editor.getString(R.string.redeem_premium_scanner)));
        assertNull(editor.scannerSheet);

        buyPremium(app);
        NoteController paid = newNoteFromDashboard();
        paid.binding.titleEditor.setText("Secret");
        menu(paid, R.id.menu_lock);
        // With premium, lock sets the flag, the menu title switches to unlock, and the flag is
        // saved into the stored theme.
        assertTrue(paid.styleModal.isNote_lock());
        assertEquals(paid.getString(R.string.action_unlock), paid.menu.findItem(R.id.menu_lock).getTitle().toString());
        menu(paid, R.id.menu_save);
        assertTrue(new StyleModal(stored("Secret").getNoteTheme()).isNote_lock());

        paid.speedDial.findViewById(R.id.fab_scanner).findViewById(R.id.sd_fab).performClick();
        assertTrue(paid.scannerSheet.isShowing());
        settle();
        // Once the camera is granted, the app's camera source starts on the sheet's preview.
        ShadowActivity.PermissionsRequest request = shadowOf(paid).getLastRequestedPermission();
        // The camera permission is requested first; it is granted and then reported back to the
        // editor, which starts the camera source on the preview's holder.
        assertEquals(android.Manifest.permission.CAMERA, request.requestedPermissions[0]);
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        paid.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        o7.d_2 camera = (o7.d_2) paid.cameraSource;
        assertTrue(camera.started);
        assertSame(paid.cameraPreview.getHolder(), camera.previewHolder);
        // No camera frames here, so no text is recognised.
        assertEquals("", paid.scannerText.getText().toString());
        // Closing the sheet hides it and stops the camera source again.
        paid.scannerSheet.findViewById(R.id.camera_close).performClick();
        assertFalse(paid.scannerSheet.isShowing());
        assertFalse(camera.started);
    }

    @Test
    public void aPhoneLinkSendsAMessageToItsNumberFromTheEditorShownAfterAnotherCloses() {
        // The first editor is stopped while a second one is created and destroyed, then it
        // restarts and resumes; LinkClickMovement's static menu callbacks must point back at it,
        // not at the destroyed editor.
        ActivityController<NoteController> below = Robolectric.buildActivity(NoteController.class, new Intent()).setup();
        below.pause().stop();
        Robolectric.buildActivity(NoteController.class, new Intent()).setup().pause().stop().destroy();
        below.restart().resume();
        assertSame(below.get(), LinkClickMovement.menuCallbacks.controller);

        NoteController editor = below.get();
        PowerMenu menu = CommonUtils.getInstance().showLinkMenu(editor, editor.binding.notesEditor, "tel:5551234");
        // Item 2 of the link menu for "tel:5551234" starts an intent with the same number under
        // the sms scheme, "sms:5551234".
        menu.getMenuListView().performItemClick(null, 2, 2);
        assertEquals("sms:5551234", shadowOf(editor).getNextStartedActivity().getDataString());
    }
}
