/*
 * Robolectric tests of the dashboard as reached from the launcher, together with static helpers
 * for seeding notes and for reading what the screen shows. Setup clears listed and trashed notes
 * and resets both preference stores while keeping onboarding marked done, so launch() passes
 * through the onboarding activity to the dashboard. Repository and LiveData results arrive
 * asynchronously, so waitFor and assertTitles poll: they sleep, then run the main looper, until a
 * condition holds or about three seconds pass. The rows helper lays the RecyclerView out at a
 * fixed size so that view holders exist for cards to be read. Activities started by the dashboard
 * are only recorded, and started() drains that record to find the intent a test expects.
 */
package com.brilarix.smartnotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.preference.PreferenceManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.ThemePrefs;
import app.helpers.SnackbarUiHelper;
import app.helpers.ThemeUtils;
import app.notes.TodosFragment;
import app.notes.jobs.NoteRepository;
import app.notes.list.NoteListFragment;
import app.notes.ui.NotesFragment;
import app.trash.TrashFragment;
import app.trash.TrashViewModel;

import com.brilarix.core.database.notebook.NoteEntity;
import com.brilarix.smartnotes.ui.calendar.CalendarController;
import com.brilarix.smartnotes.ui.dashboard.DashboardController;
import com.brilarix.smartnotes.ui.note.AttachmentModal;
import com.brilarix.smartnotes.ui.note.NoteChecklistController;
import com.brilarix.smartnotes.ui.note.NoteController;
import com.brilarix.smartnotes.ui.note.StyleModal;
import com.brilarix.smartnotes.ui.notetag.TagsController;
import com.brilarix.smartnotes.ui.onboard.OnboardingController;
import com.brilarix.smartnotes.ui.purchase.PurchaseController;
import com.leinardi.android.speeddial.FabWithLabelView;
import com.brilarix.smartnotes.ui.settings.SettingsPrefActivity;
import com.brilarix.smartnotes.ui.widget.duonavigation.views.DuoDrawerLayout;
import com.brilarix.smartnotes.ui.widget.duonavigation.views.DuoMenuView;

import favorites.FavoritesFragment;

import parcel.NoteBundleHelper;
import selector.SelectorTileView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;


/** The dashboard as a user reaches it from the launcher: drawer, notes list, menu, buttons, intents, back. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    static Application app;
    static NoteRepository repo;

    /**
     * The database and the preferences outlive a test in the app's singletons, so each test starts
     * from no notes and the default settings.
     */
    @Before
    public void removeAllNotes() throws InterruptedException {
        app = RuntimeEnvironment.getApplication();
        repo = NoteRepository.getInstance(app);
        // Trashed notes are read separately through the trash view model and deleted as well;
        // otherwise trash counts would carry over between tests.
        repo.delete(repo.getNotes().toArray(new NoteEntity[0]));
        repo.delete(trashed().toArray(new NoteEntity[0]));
        // The preferences are cleared but "onboarded" is set again, so the launch intent hands
        // straight on to the dashboard; ThemePrefs keeps its own store and is reset the same way.
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().putBoolean("onboarded", true).commit();
        ThemePrefs.getInstance(app).prefs.edit().clear().putBoolean("onboarded", true).commit();
    }

    /** The notes in the trash, as the trash list's view model first posts them. */
    @SuppressWarnings("unchecked")
    static List<NoteEntity> trashed() throws InterruptedException {
        // A one-element array lets the observer lambda hand its value out.
        Object[] box = new Object[1];
        LiveData<Object> live = (LiveData<Object>) new TrashViewModel(app).trashedNotes;
        Observer<Object> observer = value -> box[0] = value;
        live.observeForever(observer);
        // Waits for the first non-null value, since the view model posts its list after a
        // background load.
        waitFor(() -> box[0] != null);
        // Removing the observer keeps it from staying registered on the live data after the call.
        live.removeObserver(observer);
        // Copied, so callers hold a list that later posts do not touch.
        return new ArrayList<>((List<NoteEntity>) box[0]);
    }

    /**
     * Created and modified dates both take the value given; the tests pass -1 as the reminder of a
     * note without one.
     */
    static NoteEntity add(String title, String text, long modified, long reminder, boolean trash, boolean pinned) {
        String theme = new StyleModal(Color.BLUE, Color.WHITE, Color.BLACK, Color.BLACK, "opensans_regular",
                false, false, new AttachmentModal().toJSON()).toString();
        NoteEntity note = new NoteEntity(title, text, theme, new ArrayList<>(), modified, modified, reminder, trash,
                pinned);
        note.setNoteType("type_note");
        // The row id that insert returns is narrowed to int and set back on the note, so later
        // lookups by id find it.
        note.setNoteId((int) repo.insert(note));
        return note;
    }

    /** Starts the app from its launcher entry, which hands on to the dashboard once onboarded. */
    static DashboardController launch() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Only create() is run; with "onboarded" set, the onboarding activity starts the dashboard
        // at once, and that intent is opened.
        OnboardingController start = Robolectric.buildActivity(OnboardingController.class, launch).create().get();
        Intent next = shadowOf(start).getNextStartedActivity();
        return open(next);
    }

    static DashboardController open(Intent intent) {
        DashboardController dashboard = Robolectric.buildActivity(DashboardController.class, intent).setup().get();
        // Runs work posted to the main thread during setup, such as the first list load.
        ShadowLooper.idleMainLooper();
        return dashboard;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds of 10 ms: the sleep lets background database threads progress, and
        // idling runs the callbacks they post to the main thread.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // Checks once more after the loop, so a condition that never holds fails with "timed out".
        assertTrue("timed out", done.getAsBoolean());
    }

    static NoteListFragment list(DashboardController dashboard) {
        return (NoteListFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The rows of the shown list once it holds count notes, laid out so their cards exist. */
    static RecyclerView rows(DashboardController dashboard, int count) throws InterruptedException {
        // Measuring and laying out at 1080 by 4000 lets the RecyclerView bind its holders; without
        // a layout, findViewHolderForAdapterPosition returns null.
        waitFor(() -> list(dashboard).adapter != null && list(dashboard).adapter.getItemCount() == count);
        RecyclerView recycler = list(dashboard).recyclerView;
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 4000);
        return recycler;
    }

    /** The card of the note at this position of the shown list, once the list holds count notes. */
    static View card(DashboardController dashboard, int count, int position) throws InterruptedException {
        // The holder is null for a position not laid out, so position must be below count.
        return rows(dashboard, count).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The titles the shown list's cards show, in list order. */
    static String titles(DashboardController dashboard, int count) throws InterruptedException {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < count; i++) {
            // Each title is followed by a comma, so cards gamma, alpha and beta read
            // "gamma,alpha,beta,".
            out.append(((TextView) card(dashboard, count, i).findViewById(R.id.note_title)).getText()).append(',');
        }
        return out.toString();
    }

    /** Waits, running the main looper, until the cards show these titles, as a new order comes in after the old one. */
    static void assertTitles(DashboardController dashboard, int count, String expected) throws InterruptedException {
        // Polling on the titles, not just the count, is needed after a sort: the old order already
        // has the right count, and the new one arrives later.
        for (int i = 0; i < 300 && !expected.equals(titles(dashboard, count)); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(expected, titles(dashboard, count));
    }

    static void pick(DashboardController dashboard, int menuId) {
        // Calls the selection handler directly instead of clicking a menu view; in selection mode
        // the tests pick action_search to reach the trash dialog and action_sort to reach the
        // delete dialog.
        dashboard.onOptionsItemSelected(dashboard.optionsMenu.findItem(menuId));
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the button with this text in the dialog shown last. */
    static void clickInDialog(String text) {
        View button = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertNotNull("no button " + text, button);
        button.performClick();
        ShadowLooper.idleMainLooper();
    }

    static View find(View view, String text) {
        // Only views with click listeners match, so a label or message carrying the same text is
        // skipped in favour of its button.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.hasOnClickListeners()) {
            return view;
        }
        // Depth-first search over children in order; the first match wins and null means none was
        // found.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View navigationButton(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The first ImageButton child is taken as the toolbar's navigation button, which opens
            // the drawer.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button");
    }

    /** Opens the drawer from the toolbar and taps its row at this position, as a finger does. */
    static void tapDrawerRow(DashboardController dashboard, int position) {
        navigationButton((Toolbar) dashboard.binding.toolbar).performClick();
        ShadowLooper.idleMainLooper();
        ListView rows = ((DuoMenuView) dashboard.binding.menuView).optionsList;
        // Laying out the list creates the row views, so child index equals adapter position while
        // the list is scrolled to the top.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        View row = rows.getChildAt(position);
        // Confirms that the row at this position shows the adapter's label before tapping it.
        assertEquals(rows.getAdapter().getItem(position), ((SelectorTileView) row).content.label.getText().toString());
        long t = SystemClock.uptimeMillis();
        float y = (row.getTop() + row.getBottom()) / 2f;
        // A DOWN then an UP 50 ms later at x 100 and the row's vertical centre goes through touch
        // dispatch, as a finger would, unlike performItemClick.
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, y, 0));
        // Advancing the looper by 200 ms runs work the tap posts with a delay.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    }

    static String toolbarTitle(DashboardController dashboard) {
        // String.valueOf turns a null title into "null" instead of throwing.
        return String.valueOf(((Toolbar) dashboard.binding.toolbar).getTitle());
    }

    @Test
    public void theDashboardListsTheDrawerEntriesAndTheSavedNotes() throws Exception {
        add("plain", "some text", 1000, -1, false, false);
        add("pinned", "pinned text", 2000, -1, false, true);
        // The reminder is set one day (86,400,000 ms) ahead.
        add("timed", "with a reminder", 3000, System.currentTimeMillis() + 86_400_000L, false, false);
        // A trashed note is not listed, so three cards show.
        add("gone", "in the trash", 4000, -1, true, false);
        DashboardController dashboard = launch();

        DuoMenuView menu = (DuoMenuView) dashboard.binding.menuView;
        assertEquals(10, menu.adapter.getCount());
        assertEquals(app.getResources().getStringArray(R.array.menuOptions)[5], menu.adapter.getItem(5));
        assertTrue(list(dashboard) instanceof NotesFragment);

        // Newest modified first: timed (3000), pinned (2000), plain (1000); the pinned note is not
        // placed above the later one.
        assertEquals("timed,pinned,plain,", titles(dashboard, 3));
        View timed = card(dashboard, 3, 0);
        assertEquals("with a reminder", ((TextView) timed.findViewById(R.id.note_data)).getText().toString());
        assertTrue(((TextView) timed.findViewById(R.id.note_date)).getText().length() > 0);
        assertEquals(View.VISIBLE, timed.findViewById(R.id.reminder_image).getVisibility());
        assertEquals(View.GONE, timed.findViewById(R.id.pin_image).getVisibility());
        assertEquals(View.VISIBLE, card(dashboard, 3, 1).findViewById(R.id.pin_image).getVisibility());
        assertEquals(View.GONE, card(dashboard, 3, 1).findViewById(R.id.reminder_image).getVisibility());
        // No state view is shown while the list holds notes; with none, the state is "Empty_Note".
        assertNull(list(dashboard).stateView.getCurrentState());
    }

    @Test
    public void eachDrawerEntryOpensItsScreen() throws Exception {
        DashboardController dashboard = launch();
        DuoMenuView menu = (DuoMenuView) dashboard.binding.menuView;
        DuoDrawerLayout drawer = (DuoDrawerLayout) dashboard.binding.drawerLayout;
        String[] names = app.getResources().getStringArray(R.array.menuOptions);
        Object[] opens = {NotesFragment.class, CalendarController.class, TodosFragment.class, TodosFragment.class,
                FavoritesFragment.class, TrashFragment.class, TagsController.class, PurchaseController.class,
                "AwesomeAppRatingDialog", SettingsPrefActivity.class};
        // Only fragment entries change the selected index, so this holds the last such entry for
        // the check after activities and the dialog.
        int shownList = 0;
        // Object's name matches no component, so this only empties the record of earlier started
        // activities.
        started(dashboard, Object.class);
        for (int entry = 0; entry < opens.length; entry++) {
            navigationButton((Toolbar) dashboard.binding.toolbar).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(drawer.isOpen());
            // performItemClick skips touch handling; the drawer must still close after every
            // entry.
            menu.optionsList.performItemClick(null, entry, entry);
            ShadowLooper.idleMainLooper();

            if (opens[entry] instanceof String) {
                assertNotNull(dashboard.getSupportFragmentManager().findFragmentByTag((String) opens[entry]));
            } else if (Fragment.class.isAssignableFrom((Class<?>) opens[entry])) {
                shownList = entry;
                assertEquals(opens[entry], list(dashboard).getClass());
                assertEquals(names[entry], dashboard.getTitle().toString());
            } else {
                assertNotNull(started(dashboard, (Class<?>) opens[entry]));
            }
            assertEquals(shownList, dashboard.selectedIndex);
            assertFalse(drawer.isOpen());
        }
        dashboard.binding.actionButton.performClick();
        assertNotNull(started(dashboard, PurchaseController.class));
    }

    @Test
    public void theOptionsMenuSearchesSortsAndSwitchesTheLayout() throws Exception {
        add("beta", "hello world", 1000, -1, false, false);
        add("alpha", "other words", 2000, -1, false, false);
        add("gamma", "the world again", 3000, -1, false, false);
        DashboardController dashboard = launch();
        // Listed by modified date, newest first.
        assertEquals("gamma,alpha,beta,", titles(dashboard, 3));

        SearchView search = (SearchView) dashboard.optionsMenu.findItem(R.id.action_search).getActionView();
        // Only beta's and gamma's bodies contain "world"; alpha's "other words" does not.
        search.setQuery("world", true);
        assertEquals("gamma,beta,", titles(dashboard, 2));
        search.setQuery("", true);
        assertEquals("gamma,alpha,beta,", titles(dashboard, 3));

        pick(dashboard, R.id.action_sort);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        dialog.findViewById(R.id.dialog_sort_type_alphabetically_radiobutton).performClick();
        // Alphabetical sorting is chosen in the dialog, then confirmed with the ascending button.
        clickInDialog(app.getString(R.string.sort_by_ascending));
        assertTitles(dashboard, 3, "alpha,beta,gamma,");

        boolean grid = list(dashboard).isGridView;
        pick(dashboard, R.id.action_grid);
        assertEquals(!grid, list(dashboard).isGridView);
        assertEquals(!grid, list(dashboard).recyclerView.getLayoutManager()
                instanceof androidx.recyclerview.widget.StaggeredGridLayoutManager);
        // The menu title names the other layout: after switching from list to grid it reads
        // list_view, the layout a further tap would give.
        assertEquals(app.getString(grid ? R.string.grid_view : R.string.list_view),
                dashboard.optionsMenu.findItem(R.id.action_grid).getTitle().toString());
    }

    @Test
    public void theSpeedDialOpensTheEditorInEachMode() throws Exception {
        DashboardController dashboard = launch();
        View dial = list(dashboard).speedDialView;
        // Buttons, actions and labels are parallel arrays indexed together; index 1, the
        // checklist, starts the checklist editor and the rest start the note editor.
        int[] buttons = {R.id.fab_note, R.id.fab_checklist, R.id.action_gallery, R.id.action_draw, R.id.action_mic};
        String[] actions = {"action_widget_add", "action_widget_checklist", "action_widget_take_photo",
                "action_widget_draw", "action_widget_mic"};
        String[] labels = {"Note", "Checklist", "Photo", "Drawing", "Audio"};
        started(dashboard, Object.class);
        for (int i = 0; i < buttons.length; i++) {
            // The dial is opened again each round, since choosing an action closes it.
            list(dashboard).speedDialView.getMainFab().performClick();
            assertTrue(list(dashboard).speedDialView.isOpen());
            assertEquals(labels[i], ((FabWithLabelView) dial.findViewById(buttons[i])).getSpeedDialActionItem().getLabel(app));
            dial.findViewById(buttons[i]).findViewById(R.id.sd_fab).performClick();
            Intent editor = started(dashboard, i == 1 ? NoteChecklistController.class : NoteController.class);
            assertEquals(actions[i], editor.getAction());
            assertFalse(list(dashboard).speedDialView.isOpen());
        }
    }

    @Test
    public void longPressSelectsNotesToMoveToTrashOrDeleteAndATapOpensANote() throws Exception {
        add("one", "first", 1000, -1, false, false);
        add("two", "second", 2000, -1, false, false);
        add("three", "third", 3000, -1, false, false);
        DashboardController dashboard = launch();
        // The list order is three, two, one; a long press on "three" starts selection.
        card(dashboard, 3, 0).performLongClick();
        assertEquals("Selected: 1/3", toolbarTitle(dashboard));
        // In selection mode a tap on "one" adds it to the selection instead of opening it.
        card(dashboard, 3, 2).performClick();
        assertEquals("Selected: 2/3", toolbarTitle(dashboard));
        assertFalse(dashboard.optionsMenu.findItem(R.id.action_grid).isVisible());
        pick(dashboard, R.id.action_search);
        // Confirming moves both selected notes to the trash, leaving "two" listed and two notes in
        // the trash.
        clickInDialog(app.getString(R.string.trash_note));
        assertEquals("two,", titles(dashboard, 1));
        assertEquals(2, trashed().size());

        started(dashboard, Object.class);
        // With no selection left, a tap opens the editor with the note in its "note_bundle" extra.
        card(dashboard, 1, 0).performClick();
        NoteEntity two = note(started(dashboard, NoteController.class));
        assertEquals("two", two.getNoteTitle());
        card(dashboard, 1, 0).performLongClick();
        pick(dashboard, R.id.action_sort);
        clickInDialog(app.getString(R.string.delete_note));
        waitFor(() -> list(dashboard).adapter.getItemCount() == 0);
        // Deleting from the selection removes the note for good: it is gone from the repository,
        // and the trash still holds two.
        assertNull(repo.getNoteById(two.getNoteId()));
        assertEquals(2, trashed().size());
        assertEquals("Empty_Note", list(dashboard).stateView.getCurrentState());
    }

    @Test
    public void launchIntentsStartANewNoteWithTheirText() throws Exception {
        Intent share = new Intent(app, DashboardController.class).setAction(Intent.ACTION_SEND)
                .setType("text/plain").putExtra(Intent.EXTRA_TEXT, "shared words");
        DashboardController shared = open(share);
        assertEquals("shared words", note(started(shared, NoteController.class)).getNoteData());
        // The shared text becomes a new note's body, and the dashboard finishes after handing it
        // on.
        assertTrue(shared.isFinishing());

        DashboardController listed = open(new Intent(app, DashboardController.class)
                .setAction("action_assistant_checklist").putExtra("itemListName", "Groceries"));
        // The list name becomes the title of a new checklist note.
        NoteEntity checklist = note(started(listed, NoteChecklistController.class));
        assertEquals("Groceries", checklist.getNoteTitle());
        assertEquals("type_checklist", checklist.getNoteType());

        DashboardController voice = open(new Intent(app, DashboardController.class)
                .setAction("action_assistant_feature").putExtra("feature", "make_voice_note"));
        // The voice feature opens the note editor in its mic mode and finishes the dashboard.
        assertEquals("action_widget_mic", started(voice, NoteController.class).getAction());
        assertTrue(voice.isFinishing());
    }

    @Test
    public void launchIntentsOpenTheirNoteOrSearchTheNotes() throws Exception {
        NoteEntity saved = add("saved", "kept text", 1000, -1, false, false);
        add("other", "nothing", 2000, -1, false, false);

        DashboardController fromNotification = open(new Intent(app, DashboardController.class)
                .putExtra("note_id", saved.getNoteId()));
        assertEquals(saved.getNoteId(), note(started(fromNotification, NoteController.class)).getNoteId());

        DashboardController fromWidget = open(new Intent(app, DashboardController.class).setAction("action_widget")
                .putExtra("note_bundle", NoteBundleHelper.wrap(saved)));
        assertEquals("kept text", note(started(fromWidget, NoteController.class)).getNoteData());

        DashboardController searched = open(new Intent(app, DashboardController.class)
                .setAction("com.google.android.gms.actions.SEARCH_ACTION").putExtra(Intent.EXTRA_TEXT, "kept"));
        assertEquals("saved,", titles(searched, 1));
        assertEquals("kept", ((SearchView) searched.optionsMenu.findItem(R.id.action_search).getActionView())
                .getQuery().toString());
        assertFalse(searched.isFinishing());
    }

    static NoteEntity note(Intent editor) {
        // Reads back the note that the dashboard wrapped into the editor intent.
        return (NoteEntity) NoteBundleHelper.unwrap(editor.getParcelableExtra("note_bundle"));
    }

    /** The activity started for this screen since the last call (the others started are dropped), or null. */
    static Intent started(DashboardController dashboard, Class<?> screen) {
        Intent found = null;
        // Drains every recorded start and keeps the last matching one; intents without a component
        // are skipped.
        for (Intent next; (next = shadowOf(dashboard).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                found = next;
            }
        }
        return found;
    }

    @Test
    public void backClearsTheSelectionFirstAndThenLeaves() throws Exception {
        add("one", "first", 1000, -1, false, false);
        DashboardController dashboard = launch();
        card(dashboard, 1, 0).performLongClick();
        assertEquals(1, list(dashboard).adapter.getSelectedCount());

        // The first back press only clears the selection and restores the "Notes" title.
        dashboard.onBackPressed();
        assertEquals(0, list(dashboard).adapter.getSelectedCount());
        assertEquals("Notes", toolbarTitle(dashboard));
        assertFalse(dashboard.isFinishing());
        dashboard.onBackPressed();
        assertTrue(dashboard.isFinishing());
    }

    /** Text in this colour reads on this opaque background (WCAG's 3:1 for large text at least). */
    static void assertReads(String what, int text, int background) {
        // Contrast runs from 1 to 21 (black on white is 21); ColorUtils.calculateContrast throws
        // if the background is not opaque.
        double contrast = ColorUtils.calculateContrast(text, background);
        assertTrue(what + " contrast " + contrast, contrast >= 3);
    }

    static int background(View view) {
        // The cast fails unless the view's background is a plain ColorDrawable.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void theSampleNoteTitleTheDrawerAndTheToolbarReadOnTheirBackgrounds() throws Exception {
        NoteApplication.isDebugFlagD = true; // as the onboarding's last page leaves it
        // With the flag set, the launched dashboard lists one card, the sample note with
        // init_title.
        DashboardController dashboard = launch();
        View card = card(dashboard, 1, 0);
        TextView title = card.findViewById(R.id.note_title);
        assertEquals(app.getString(R.string.init_title), title.getText().toString());
        assertReads("card title", title.getCurrentTextColor(), background(card.findViewById(R.id.topLayout)));

        DuoMenuView menu = (DuoMenuView) dashboard.binding.menuView;
        SelectorTileView entry = (SelectorTileView) menu.adapter.getView(0, null, menu.optionsList);
        assertReads("drawer label", entry.content.label.getCurrentTextColor(), background(menu));
        Toolbar toolbar = (Toolbar) dashboard.binding.toolbar;
        // The toolbar's title view is found by its text, since the toolbar does not expose it
        // directly.
        TextView toolbarTitle = (TextView) NoteEditorTest.withText(toolbar, toolbarTitle(dashboard));
        assertReads("toolbar title", toolbarTitle.getCurrentTextColor(), background(toolbar));
    }

    @Test
    public void everyThemeGivesTheColoursTheCodeReadsInShadesThatReadOnTheirBackgrounds() throws Exception {
        DashboardController dashboard = launch();
        // Light and dark theme arrays are indexed together with surfaceColors, so theme i in
        // either array is checked against surface colour i.
        int[][] themes = {dashboard.lightThemes, dashboard.darkThemes};
        for (int[] row : themes) {
            // the dark twins are shown in night mode
            if (row == dashboard.darkThemes) RuntimeEnvironment.setQualifiers("+night");
            for (int i = 0; i < row.length; i++) {
                Context themed = new ContextThemeWrapper(app, row[i]);
                String name = app.getResources().getResourceEntryName(row[i]);
                int surface = app.getColor(dashboard.surfaceColors[i]);
                // The title colour is checked both on the note surface and on the snackbar's
                // secondary container.
                int title = SnackbarUiHelper.resolveColorOnPrimaryContainer(themed);
                assertReads(name + " note title", title, surface);
                assertReads(name + " note body", SnackbarUiHelper.resolveColorOnSurface(themed), surface);
                assertReads(name + " on surface", SnackbarUiHelper.resolveColorOnSurface(themed),
                        SnackbarUiHelper.resolveColorSurface(themed));
                assertReads(name + " snackbar", title, SnackbarUiHelper.resolveColorSecondaryContainer(themed));
                assertReads(name + " on primary", ThemeUtils.resolveColor(themed, R.attr.colorOnPrimary, 0),
                        ThemeUtils.getToolbarColor(themed));
                assertReads(name + " on secondary", ThemeUtils.resolveColor(themed, R.attr.colorOnSecondary, 0),
                        ThemeUtils.resolveColor(themed, R.attr.colorSecondary, 0));
            }
        }
    }
}
