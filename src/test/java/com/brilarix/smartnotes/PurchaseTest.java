/*
 * Robolectric tests that open the premium screen and a tag screen from the dashboard drawer and
 * check a cancelled buy, a reported purchase and a failed ad load. Before each test the ThemePrefs
 * singleton is rebuilt for this test's application, and the three database singletons are swapped
 * out so this application opens its own, emptied note store. After each test every opened activity
 * is destroyed, the saved singletons are put back, and the purchase and ad flags are reset.
 * openFromDrawer taps a drawer row on a new dashboard, checks which activity it started, and
 * builds that activity from the same intent, while settle lets background billing answers reach
 * the main thread.
 */
package com.brilarix.smartnotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import app.actions.ThemePrefs;
import app.notes.jobs.NoteRepository;
import app.notes.jobs.TagRepository;
import app.prefs.AppPrefs;
import app.settings.SettingsFragment;
import app.settings.ThemeFragment;
import app.themes.ThemeAdapter;

import com.brilarix.core.database.NoteBookDB;
import com.brilarix.core.database.notebook.NoteEntity;
import com.brilarix.smartnotes.ui.dashboard.DashboardController;
import com.brilarix.smartnotes.ui.notetag.TagsController;
import com.brilarix.smartnotes.ui.purchase.PurchaseController;
import com.brilarix.smartnotes.ui.settings.SettingsPrefActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The premium screen, a purchase through the billing stand-in, and the free version's ads. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Every controller set up by openFromDrawer is recorded here so closeActivities can take each
     * through the end of its lifecycle.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Holds the singletons found before the test, by the same index as DATABASE_SINGLETONS, so its
     * length of 3 must match that array.
     */
    private final Object[] first = new Object[3];
    /**
     * Both loops index this array and first with the same i, so the order here is the order of
     * restoring.
     */
    private static final Class<?>[] DATABASE_SINGLETONS = {NoteBookDB.class, NoteRepository.class, TagRepository.class};

    @After
    public void closeActivities() throws Exception {
        for (ActivityController<?> controller : opened) {
            // Pause, stop and destroy follow the lifecycle order that a running activity needs.
            controller.pause().stop().destroy();
        }
        for (int i = 0; i < first.length; i++) {
            SettingsBackupTest.swap(DATABASE_SINGLETONS[i], first[i]);
        }
        // The purchase must not outlive this test's application in the process-wide singletons.
        ThemePrefs.instance = null;
        // AdConfig is a process-wide singleton, so the free version with ads is restored for the
        // tests that follow.
        ads.AdConfig.getInstance().purchased = false;
        ads.AdConfig.getInstance().showAds = true;
    }

    @Before
    public void freshPreferences() throws Exception {
        // ThemePrefs keeps the first application's preferences in a static; each test has its own.
        ThemePrefs.instance = null;
        ((NoteApplication) app).consentInfo = ThemePrefs.getInstance(app);
        // So do the database singletons: this test opens its own and hands the first ones back.
        for (int i = 0; i < first.length; i++) {
            // Putting null in place makes the next getInstance build a new object for this
            // application; the old one is kept to be handed back afterwards.
            first[i] = SettingsBackupTest.swap(DATABASE_SINGLETONS[i], null);
        }
        NoteRepository repo = NoteRepository.getInstance(app);
        // Deleting every stored note gives each test an empty list, whatever an earlier test left
        // in this database.
        repo.delete(repo.getNotes().toArray(new NoteEntity[0]));
    }

    /** Lets the billing stand-in's background answers reach the main thread. */
    private static void settle() throws InterruptedException {
        // Thirty rounds of a 10 ms sleep give background threads about 300 ms, and draining the
        // main looper after each sleep runs whatever they posted by then.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    private boolean premium() {
        // Reads through ThemePrefs, which freshPreferences rebuilt for this test's application.
        return ThemePrefs.getInstance(app).isPremium(app);
    }

    private <T extends android.app.Activity> T openFromDrawer(int position, Class<T> type) {
        ActivityController<DashboardController> dashboard = Robolectric.buildActivity(DashboardController.class);
        // Both the dashboard and the activity it starts go into opened, so each call leaves two
        // activities to destroy.
        opened.add(dashboard.setup());
        DashboardTest.tapDrawerRow(dashboard.get(), position);
        Intent next = shadowOf(dashboard.get()).getNextStartedActivity();
        // Fails at once when the tapped row starts a different activity than the caller expects.
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Building from the started intent gives the new activity the same extras the dashboard
        // put in.
        ActivityController<T> controller = Robolectric.buildActivity(type, next);
        opened.add(controller.setup());
        return controller.get();
    }

    @Test
    public void premiumScreenShowsSlidesAndProductsAndABuyEndsUnpaid() throws Exception {
        PurchaseController screen = openFromDrawer(7, PurchaseController.class);
        settle();
        // After the billing answers arrive the pager has 4 slides and the product list holds 1
        // item.
        assertEquals(4, screen.pagerAdapter.getCount());
        assertEquals(1, screen.skuAdapter.items.size());
        // The footer text works as the buy button here.
        screen.findViewById(R.id.duo_view_footer_text).performClick();
        settle();
        StringBuilder billing = new StringBuilder();
        // All messages logged under the BillingClientLifecycle tag are joined, and the joined text
        // is also the assertion message, so a failure prints what billing logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("BillingClientLifecycle")) {
            billing.append(item.msg).append('\n');
        }
        assertTrue(billing.toString(), billing.toString().contains("onPurchasesUpdated: User canceled the purchase"));
        assertFalse(premium());
        // After a cancelled buy the button stays enabled, so the user can try again.
        assertTrue(screen.findViewById(R.id.duo_view_footer_text).isEnabled());
    }

    @Test
    public void aReportedPurchaseSetsPremiumAndUnlocksThePremiumThemes() throws Exception {
        PurchaseController screen = openFromDrawer(7, PurchaseController.class);
        settle();
        // Once a purchase is reported the premium flag is set and the buy button is disabled.
        NoteEditorTest.reportPurchase(app);
        assertTrue(premium());
        assertFalse(screen.findViewById(R.id.duo_view_footer_text).isEnabled());

        // A premium theme (position 10) is now applied at once instead of offering the redeem dialog.
        SettingsPrefActivity settings = openFromDrawer(9, SettingsPrefActivity.class);
        SettingsFragment list = (SettingsFragment) settings.getSupportFragmentManager().findFragmentById(R.id.settings);
        // Clicking the theme preference replaces the fragment in R.id.settings with ThemeFragment,
        // which is why the fragment is looked up again after settle.
        list.findPreference(list.getString(R.string.theme_key)).performClick();
        settle();
        ThemeFragment themes = (ThemeFragment) settings.getSupportFragmentManager().findFragmentById(R.id.settings);
        // Without a scroll, measure and layout the RecyclerView has no view holder for position
        // 10, and findViewHolderForAdapterPosition would return null.
        themes.recyclerView.scrollToPosition(10);
        themes.recyclerView.measure(0, 0);
        themes.recyclerView.layout(0, 0, 1000, 4000);
        // The static lock table has 20 entries, and entry 10 is no longer locked once premium is
        // set.
        assertTrue(ThemeAdapter.lockedThemes.length == 20 && !ThemeAdapter.lockedThemes[10]);
        themes.recyclerView.findViewHolderForAdapterPosition(10).itemView.performClick();
        settle();
        // No dialog means the theme was applied directly instead of offering the redeem dialog.
        assertNull(ShadowDialog.getLatestDialog());
        // The saved theme preference (-1 when nothing is saved) must equal the adapter's value for
        // position 10.
        assertEquals(((ThemeAdapter) themes.recyclerView.getAdapter()).themeValues[10],
                AppPrefs.getInstance(app).prefs.getInt(app.getString(R.string.theme_key), -1));
    }

    @Test
    public void aScreenThatLoadsAnAdShowsNoneAndCarriesOn() throws Exception {
        // Drawer row 6 starts the tag screen, which also loads an ad.
        TagsController tags = openFromDrawer(6, TagsController.class);
        settle();
        View ad = tags.findViewById(R.id.my_template);
        // the stand-in's load fails with "no fill", so the hidden ad container stays hidden
        assertFalse(ad.isShown());
        // A visible toolbar and an activity that is not finishing show that the failed ad load
        // leaves the screen usable.
        assertTrue(tags.findViewById(R.id.toolbar).isShown());
        assertFalse(tags.isFinishing());
    }
}
