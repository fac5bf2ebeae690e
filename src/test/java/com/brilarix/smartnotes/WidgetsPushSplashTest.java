/*
 * Robolectric tests that play the launcher and the push system against the app: they bind
 * home-screen widgets, run the widget configuration screen, read rows from the list widget's
 * RemoteViewsService factory, feed messages to FirebaseService and step the onboarding splash
 * through its delays. The repositories and ThemePrefs come from getInstance and can outlive a
 * single test, so setup deletes every note and tag and turns premium off, and teardown deletes
 * tags again. The factory, listRows and resize helpers repeat the calls a launcher makes, in the
 * same order, so the tests see what a home screen would show.
 */
package com.brilarix.smartnotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.actions.ThemePrefs;
import app.notes.jobs.NoteRepository;
import app.notes.jobs.TagRepository;
import app.widget.WidgetSettings;

import com.brilarix.core.database.notebook.NoteEntity;
import com.brilarix.core.database.notetag.NoteTag;
import com.brilarix.smartnotes.services.FirebaseService;
import com.brilarix.smartnotes.ui.dashboard.DashboardController;
import com.brilarix.smartnotes.ui.note.NoteChecklistController;
import com.brilarix.smartnotes.ui.note.NoteController;
import com.brilarix.smartnotes.ui.notewidget.ListWidgetService;
import com.brilarix.smartnotes.ui.notewidget.NoteListWidgetProvider;
import com.brilarix.smartnotes.ui.notewidget.NoteWidgetProvider;
import com.brilarix.smartnotes.ui.onboard.OnboardController;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import push.PushMessage;

/** Home-screen widgets, push messages, OnboardController's splash. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsPushSplashTest {
    /**
     * JUnit builds a new instance for each test, so these fields are read again every time, but
     * getInstance can hand back the same objects, which is why setup empties them.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final NoteRepository repo = NoteRepository.getInstance(app);
    private final TagRepository tags = TagRepository.getInstance(app);
    private final AppWidgetManager manager = AppWidgetManager.getInstance(app);
    /**
     * Through this shadow the tests act as the launcher: createWidget binds an id, getViewFor
     * gives the widget's current view and getAppWidgetProviderFor gives its provider.
     */
    private final ShadowAppWidgetManager launcher = shadowOf(manager);

    @Before
    public void clearNotesAndTags() throws Exception {
        // The list becomes the varargs array of delete; with no notes an empty array is passed.
        repo.delete(repo.getNotes().toArray(new NoteEntity[0]));
        removeAllTags();
        // Each widget update inflates a new view, so a resize that picks another layout yields
        // that layout's views and the null checks on missing ids mean something.
        launcher.setAlwaysRecreateViewsDuringUpdate(true);
        // ThemePrefs keeps the preferences of the first test's application: no premium left over.
        ThemePrefs.getInstance(app).prefs.edit().putBoolean(app.getString(R.string.premium_key), false).commit();
    }

    /** Tags are left to no other test either (their store is the app's singleton too). */
    @After
    public void removeAllTags() throws InterruptedException {
        // Called from setup as well, so tags are cleared both before and after each test.
        TagsAndCalendarTest.removeAllTags(tags);
    }

    private NoteEntity note(String title, long modified, Integer... tagIds) {
        // The rows expected below read "text of " + title, so notes made here carry that text.
        return TagsAndCalendarTest.note(title, modified, -1, tagIds);
    }

    /** The list widget's factory, bound as the launcher binds it, with the widget's rows loaded. */
    private RemoteViewsService.RemoteViewsFactory factory(int widgetId) {
        // The widget id rides on the bind intent, as from the launcher, so the factory can load
        // that widget's own settings.
        Intent bind = new Intent(app, ListWidgetService.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        RemoteViewsService.RemoteViewsFactory factory =
                Robolectric.buildService(ListWidgetService.class, bind).create().get().onGetViewFactory(bind);
        // onCreate, then onDataSetChanged, is the order the system uses before asking for getCount
        // and getViewAt.
        factory.onCreate();
        factory.onDataSetChanged();
        return factory;
    }

    /** The rows the list widget's factory gives for the widget, as "title|text" lines. */
    private String listRows(int widgetId) {
        RemoteViewsService.RemoteViewsFactory factory = factory(widgetId);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < factory.getCount(); i++) {
            // apply inflates the RemoteViews into a real view; the FrameLayout only supplies a
            // parent.
            View row = factory.getViewAt(i).apply(app, new FrameLayout(app));
            // With the notes shopping (2000) and plan (1000) this yields "shopping|text of
            // shopping\nplan|text of plan\n".
            out.append(((TextView) row.findViewById(android.R.id.text1)).getText()).append('|')
                    .append(((TextView) row.findViewById(android.R.id.text2)).getText()).append('\n');
        }
        return out.toString();
    }

    /** The launcher resizes the widget and tells its provider, as Android does. */
    private View resize(int widgetId, int widthDp, int heightDp) {
        Bundle options = new Bundle();
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, widthDp);
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, heightDp);
        // The options are stored before the provider is called, so the manager's options match the
        // bundle the provider receives.
        manager.updateAppWidgetOptions(widgetId, options);
        launcher.getAppWidgetProviderFor(widgetId).onAppWidgetOptionsChanged(app, manager, widgetId, options);
        // This is the view from the provider's latest updateAppWidget call.
        return launcher.getViewFor(widgetId);
    }

    // ---- widgets

    @Test
    public void configuringAWidgetWithATagShowsThatTagsNotesInTheList() throws Exception {
        NoteTag work = TagsAndCalendarTest.tag("Work");
        NoteTag home = TagsAndCalendarTest.tag("Home");
        note("plan", 1000, work.getId());
        note("shopping", 2000, home.getId());
        // The widget starts on the list layout; the configuration screen gets the new id below.
        int widgetId = launcher.createWidget(NoteListWidgetProvider.class, R.layout.widget_layout_list);
        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setClass(app, NoteWidgetConfigure.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        NoteWidgetConfigure screen = Robolectric.buildActivity(NoteWidgetConfigure.class, configure).setup().get();

        // The tag spinner stays disabled until the categories choice is clicked.
        assertFalse(screen.spinner.isEnabled());
        screen.findViewById(R.id.widget_config_categories).performClick();
        assertTrue(screen.spinner.isEnabled());
        // The expected rows hold only shopping, so position 1 must be the Home tag.
        screen.spinner.setSelection(1);
        screen.findViewById(R.id.widget_config_confirm).performClick();

        // A configuration screen must return RESULT_OK with the widget id, or the launcher drops
        // the new widget.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(widgetId, shadowOf(screen).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        assertTrue(screen.isFinishing());
        // After configuring, the rows carry no date, unlike the unconfigured widget in the
        // tapped-row test.
        assertEquals("shopping|text of shopping\n", listRows(widgetId));

        // The same widget is configured again, now for all notes.
        NoteWidgetConfigure again = Robolectric.buildActivity(NoteWidgetConfigure.class, configure).setup().get();
        again.findViewById(R.id.widget_config_notes).performClick();
        again.findViewById(R.id.widget_config_confirm).performClick();
        // Newest first: shopping (modified 2000) comes before plan (1000).
        assertEquals("shopping|text of shopping\nplan|text of plan\n", listRows(widgetId));
        // The choices outlast the process: a new one starts with the static defaults.
        WidgetSettings.showTimestamps = true;
        // The rows still have no dates, so the stored choice wins over the static field.
        assertEquals("shopping|text of shopping\nplan|text of plan\n", listRows(widgetId));
    }

    @Test
    public void configureWithoutAWidgetIdFinishesAndWithoutTagsHidesTheTagChoice() {
        // With no widget id extra the screen finishes at once; setup removed every tag, so both
        // tag controls are GONE.
        NoteWidgetConfigure screen = Robolectric.buildActivity(NoteWidgetConfigure.class).setup().get();
        assertTrue(screen.isFinishing());
        assertEquals(View.GONE, screen.radioGroup.getVisibility());
        assertEquals(View.GONE, screen.spinner.getVisibility());
    }

    @Test
    public void aTappedListRowOpensItsNoteFromTheDashboard() throws Exception {
        note("plan", 1000);
        int widgetId = launcher.createWidget(NoteListWidgetProvider.class, R.layout.widget_layout_list);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("onboarded", true).commit();
        // Timestamps are on until a configuration turns them off: the date comes before the text.
        String rows = listRows(widgetId);
        // Here text2 holds the date, a newline and the text, so the rows end in "\ntext of
        // plan\n"; rows is the failure message.
        assertTrue(rows, rows.startsWith("plan|") && rows.endsWith("\ntext of plan\n"));

        // The launcher shows the factory's row in the widget's list, marked as a list row; a tap
        // on it sends the list's template intent (the dashboard) with the row's fill-in (the note).
        ListView list = resize(widgetId, 250, 250).findViewById(R.id.widget_list);
        RemoteViews row = factory(widgetId).getViewAt(0);
        row.addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD);
        // Doing the launcher's part: a one-item adapter whose getView returns the factory's row
        // puts that row into the widget's list.
        list.setAdapter(new ArrayAdapter<String>(app, 0, new String[]{"plan"}) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return row.apply(app, parent);
            }
        });
        // A ListView makes its children only on layout, so without measure and layout
        // getChildAt(0) would be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 500, 500);
        list.getChildAt(0).findViewById(android.R.id.text1).performClick();
        // Each next-started-activity call removes the intent it returns, so this is the tap's
        // intent.
        Intent tapped = shadowOf(app).getNextStartedActivity();
        assertEquals("action_widget", tapped.getAction());
        assertTrue(tapped.hasExtra("note_bundle"));
        DashboardController dashboard = Robolectric.buildActivity(DashboardController.class, tapped).setup().get();
        // Runs the work the dashboard posted, which starts the editor.
        ShadowLooper.idleMainLooper();
        Intent editor = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(NoteController.class.getName(), editor.getComponent().getClassName());
    }

    @Test
    public void theQuickAddButtonsOpenTheEditorInTheirModes() {
        int widgetId = launcher.createWidget(NoteWidgetProvider.class, R.layout.widget_layout);
        // At 250 by 250 dp the single-note widget shows all six buttons (see the sizes test).
        View widget = resize(widgetId, 250, 250);
        // buttons and actions pair by index; index 1, the checklist, is the only one opening
        // NoteChecklistController.
        int[] buttons = {R.id.add, R.id.checklist, R.id.mic, R.id.draw, R.id.camera, R.id.files};
        String[] actions = {"action_widget_add", "action_widget_checklist", "action_widget_mic",
                "action_widget_draw", "action_widget_take_photo", "action_widget_attachment"};
        for (int i = 0; i < buttons.length; i++) {
            widget.findViewById(buttons[i]).performClick();
            // Each loop pops only its own click's intent.
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(actions[i], started.getAction());
            assertEquals(widgetId, started.getIntExtra("widget_id", -1));
            assertEquals((i == 1 ? NoteChecklistController.class : NoteController.class).getName(),
                    started.getComponent().getClassName());
        }

        // Opening the editor in mic mode directly must show a dialog as soon as it is set up.
        Intent mic = new Intent(app, NoteController.class).setAction("action_widget_mic").putExtra("widget_id", widgetId);
        Robolectric.buildActivity(NoteController.class, mic).setup();
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theWidgetSizesPickTheirLayouts() {
        int single = launcher.createWidget(NoteWidgetProvider.class, R.layout.widget_layout);
        // A 100 dp width picks the layout with the list button, 250 dp the one with the files
        // button.
        assertNotNull(resize(single, 100, 250).findViewById(R.id.list));
        assertNotNull(resize(single, 250, 250).findViewById(R.id.files));

        int list = launcher.createWidget(NoteListWidgetProvider.class, R.layout.widget_layout_list);
        // The small layout's one button opens the notes list.
        resize(list, 100, 40).findViewById(R.id.list).performClick();
        assertEquals(DashboardController.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The list widget picks by both sides: 250 by 40 gives the buttons and no list, 250 by 250
        // the list and no buttons.
        View shortWide = resize(list, 250, 40);
        assertNotNull(shortWide.findViewById(R.id.files));
        assertNull(shortWide.findViewById(R.id.widget_list));
        View tall = resize(list, 250, 250);
        assertNotNull(tall.findViewById(R.id.widget_list));
        assertNull(tall.findViewById(R.id.files));
    }

    // ---- push messages

    private static PushMessage message(String... keysAndValues) {
        // Arguments go in key, value pairs; an odd count makes keysAndValues[i + 1] throw.
        Bundle extras = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            extras.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return new PushMessage(extras);
    }

    @Test
    public void aPushWithNotificationAndDataPostsANotificationThatOpensTheDashboard() throws Exception {
        FirebaseService service = Robolectric.buildService(FirebaseService.class).create().get();
        // The gcm.n. keys form the notification part of an FCM message; the other keys are its
        // data part.
        service.onMessageReceived(message("from", "sender", "gcm.n.title", "Hello", "gcm.n.body", "World", "note_id", "3", "kind", "news"));

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        // The notification uses the default channel id and that channel exists, which Android 8
        // and later need before they show it.
        assertEquals(app.getString(R.string.default_notification_channel_id), posted.getChannelId());
        assertNotNull(notifications.getNotificationChannel(posted.getChannelId()));
        assertEquals("Hello", shadowOf(posted).getContentTitle().toString());
        assertEquals("World", shadowOf(posted).getContentText().toString());

        // Sending the content intent stands for the user's tap; the started activity is recorded.
        posted.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(DashboardController.class.getName(), opened.getComponent().getClassName());
        // Data keys reach the dashboard as extras; notification keys do not.
        assertEquals("3", opened.getStringExtra("note_id"));
        assertEquals("news", opened.getStringExtra("kind"));
        assertNull(opened.getStringExtra("gcm.n.title"));
    }

    @Test
    public void aPushWithoutDataPostsNothingAndADataOnlyPushPostsAnUntitledNotification() {
        FirebaseService service = Robolectric.buildService(FirebaseService.class).create().get();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // A notification part with no data posts nothing.
        service.onMessageReceived(message("gcm.n.title", "Hello", "gcm.n.body", "World"));
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());

        // A data part alone posts one notification with no title.
        service.onMessageReceived(message("note_id", "3"));
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        assertNull(shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentTitle());
    }

    // ---- OnboardController's splash

    @Test
    public void theSplashGoesOnToTheOnboardingPagesAfterItsDelay() {
        OnboardController splash = Robolectric.buildActivity(OnboardController.class).setup().get();
        // The pager is still null, so the onboarding pages come only after the delay.
        assertNull(splash.viewPager);
        // Moving the main looper's clock ahead one second runs the delayed step.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        ViewPager pages = splash.viewPager;
        assertNotNull(pages);
        assertTrue(pages.getAdapter().getCount() > 1);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The dialog shown over the pages is dismissed before the next button is used.
        ShadowDialog.getLatestDialog().dismiss();
        splash.nextButton.performClick();
        ShadowLooper.idleMainLooper();
        // The next button moves the pager from page 0 to page 1.
        assertEquals(1, pages.getCurrentItem());
    }

    @Test
    public void anOnboardedStartGoesToTheDashboardAndAPremiumSessionStaysOnTheSplash() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("onboarded", true).commit();
        // The int note_id must reach the dashboard unchanged.
        Intent launch = new Intent(app, OnboardController.class).putExtra("note_id", 4);
        OnboardController splash = Robolectric.buildActivity(OnboardController.class, launch).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DashboardController.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("note_id", -1));
        assertTrue(splash.isFinishing());

        // Premium is turned on for the second launch; setup turns it off for the next test.
        ThemePrefs.getInstance(app).prefs.edit().putBoolean(app.getString(R.string.premium_key), true).commit();
        OnboardController premium = Robolectric.buildActivity(OnboardController.class, launch).setup().get();
        // Even after two seconds a premium session starts nothing and stays open.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(shadowOf(premium).getNextStartedActivity());
        assertFalse(premium.isFinishing());
    }
}
